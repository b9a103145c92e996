/*
 * Serializes and deserializes JSON through a delegate adapter that is fetched lazily, unless a
 * flag tells it to skip reading or to write null. The first read or write that needs the delegate
 * asks the mapper for it and caches it for later calls.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class NullSafeDelegatingAdapter extends JsonTypeAdapter {
    /**
     * Volatile so that a delegate fetched on one thread is seen by others. Two threads racing may
     * both fetch one, and the last assignment is kept.
     */
    public volatile JsonTypeAdapter delegate;
    public final ExclusionTypeAdapterFactory type;
    /**
     * When true, read consumes the whole JSON value and returns null without consulting the
     * delegate.
     */
    public final boolean skipOnRead;
    /**
     * When true, write emits a JSON null for every object, including non-null ones.
     */
    public final boolean nullOnWrite;
    public final JsonMapper factory;
    public final TypeDescriptor excluder;

    public NullSafeDelegatingAdapter(ExclusionTypeAdapterFactory type, boolean skipOnRead, boolean nullOnWrite, JsonMapper factory, TypeDescriptor excluder) {
        this.type = type;
        this.skipOnRead = skipOnRead;
        this.nullOnWrite = nullOnWrite;
        this.factory = factory;
        this.excluder = excluder;
    }

    @Override
    public final Object read(JsonInputReader reader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        if (this.skipOnRead) {
            // Skipping rather than returning at once leaves the reader past the value, so parsing
            // of the next token continues correctly.
            reader.skipValue();
            return null;
        }
        JsonTypeAdapter nonNullValue = this.delegate;
        if (nonNullValue == null) {
            // The delegate is resolved from the type factory and descriptor only on first need.
            nonNullValue = this.factory.getDelegateAdapter(this.type, this.excluder);
            this.delegate = nonNullValue;
        }
        return nonNullValue.read(reader);
    }

    @Override
    public final void write(JsonOutputWriter writer, Object obj) throws IOException {
        if (this.nullOnWrite) {
            writer.nullValue();
            return;
        }
        JsonTypeAdapter nonNullValue = this.delegate;
        if (nonNullValue == null) {
            nonNullValue = this.factory.getDelegateAdapter(this.type, this.excluder);
            this.delegate = nonNullValue;
        }
        nonNullValue.write(writer, obj);
    }
}
