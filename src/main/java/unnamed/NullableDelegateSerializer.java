/*
 * Makes another serializer accept null: reading checks for a present value before delegating, and
 * writing emits a null marker for null. Two instances are equal when their delegates are equal,
 * and hashCode returns the delegate's hash, which keeps the two consistent.
 */
package unnamed;

public final class NullableDelegateSerializer implements ValueSerializer {
    public final ValueSerializer delegate;
    public final NullableDescriptor descriptor;

    public NullableDelegateSerializer(ValueSerializer valueSerializer) {
        // A null delegate throws NullPointerException here, before its descriptor is read.
        valueSerializer.getClass();
        this.delegate = valueSerializer;
        // The nullable descriptor is built once, and every descriptor call returns that same
        // object.
        this.descriptor = new NullableDescriptor(valueSerializer.descriptor());
    }

    @Override
    public final Object read(ScriptContext scriptContext) {
        scriptContext.getClass();
        if (scriptContext.hasValue()) {
            return scriptContext.readValue(this.delegate);
        }
        // With no value present the delegate is never called.
        return null;
    }

    @Override
    public final void write(ValueWriter valueWriter, Object obj) {
        if (obj != null) {
            valueWriter.writeValue(this.delegate, obj);
        } else {
            valueWriter.writeNull();
        }
    }

    @Override
    public final TypeDescriptor descriptor() {
        return this.descriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NullableDelegateSerializer.class != obj.getClass() || !CoroutineIntrinsics.areEqual(this.delegate, ((NullableDelegateSerializer) obj).delegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
