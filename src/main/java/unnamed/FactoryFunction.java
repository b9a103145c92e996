/*
 * Function whose behaviour is chosen by the kind fixed at construction. Some kinds convert the
 * input through casts, text extraction, name lookups or builder release; others ignore the input
 * and return a new empty container. Kinds 11, 12 and the default still cast the input and call
 * getClass on it, so a wrong or null input throws before any container is created.
 */
package unnamed;

import com.fasterxml.jackson.databind.ext.NioPathDeserializer;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class FactoryFunction implements Function {
    public final int kind;

    public FactoryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Class.cast throws ClassCastException unless the input is a ProtoElement, and a
                // null input comes back as null.
                return ProtoElement.class.cast((ProtoInput) obj);
            case 1:
                // Returns a read-only view, so later changes to the underlying list still show
                // through it.
                return Collections.unmodifiableList((List) obj);
            case 2:
                {
                    ProtoInput protoInput = (ProtoInput) obj;
                    // Text nodes yield their text, line breaks yield a newline
                    return protoInput instanceof TextInput ? ((TextInput) protoInput).getText() : protoInput.hasName("br") ? "\n" : "";
                }
            case 3:
                return NioPathDeserializer.a((String) obj);
            case 4:
                return ((ProtoInput) obj).getContent();
            case 5:
                return ((AnnotatedMethod) obj).getFullName();
            case 6:
                return new ArrayList();
            case 7:
                {
                    BuilderHolder holder = (BuilderHolder) obj;
                    String text = StringPool.releaseBuilder(holder.builder);
                    // Clearing the field means the holder no longer refers to a builder that has
                    // already been handed back to the pool.
                    holder.builder = null;
                    return text;
                }
            case 8:
                return new WeakHashMap();
            case 9:
                return new HashMap();
            case 10:
                return com.mbridge.msdk.config.dynamic.binddata.wrapper.a.b((String) obj);
            case 11:
                ((ads_mobile_sdk.ma3) obj).getClass();
                return new AtomicInteger(0);
            case 12:
                ((ads_mobile_sdk.ma3) obj).getClass();
                return new AtomicInteger(0);
            default:
                ((ads_mobile_sdk.n6) obj).getClass();
                return new ConcurrentHashMap();
        }
    }
}
