/*
 * Wraps a lazily found value adapter with two switches. When nullOnRead is set, reading skips the
 * whole JSON value and yields null; when nullOnWrite is set, writing emits a JSON null instead of
 * the object. Otherwise the delegate is looked up from the registry by field and type, cached, and
 * reused.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class NullSafeTypeAdapter extends ValueAdapter {
    public final AdapterSource annotatedField;
    /**
     * Volatile, so a delegate cached by one thread is seen by others; two threads arriving first
     * may each look it up, and the later write wins.
     */
    public volatile ValueAdapter delegate;
    public final AdapterRegistry factory;
    public final boolean nullOnRead;
    public final boolean nullOnWrite;
    public final TypeDescriptor typeToken;

    public NullSafeTypeAdapter(AdapterSource adapterSource, boolean z, boolean z2, AdapterRegistry adapterRegistry, TypeDescriptor typeDescriptor) {
        this.annotatedField = adapterSource;
        this.nullOnRead = z;
        this.nullOnWrite = z2;
        this.factory = adapterRegistry;
        this.typeToken = typeDescriptor;
    }

    @Override
    public final Object read(JsonInput reader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        if (this.nullOnRead) {
            reader.skipValue();
            return null;
        }
        ValueAdapter adapter = this.delegate;
        if (adapter == null) {
            adapter = this.factory.findAdapter(this.annotatedField, this.typeToken);
            this.delegate = adapter;
        }
        return adapter.read(reader);
    }

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        if (this.nullOnWrite) {
            writer.writeNull();
            return;
        }
        ValueAdapter adapter = this.delegate;
        if (adapter == null) {
            adapter = this.factory.findAdapter(this.annotatedField, this.typeToken);
            this.delegate = adapter;
        }
        adapter.write(writer, obj);
    }
}
