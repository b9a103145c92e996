/*
 * Resolves class identifiers to descriptor references. Each identifier and lookup context are
 * wrapped in a ClassRequest and passed to a function that the environment's storage builds around
 * an IndexedCallback bound to this factory. KNOWN_KEYS holds one identifier, built from the
 * default class name's package part and short name.
 */
package unnamed;

import java.util.Set;

public final class ClientRequestFactory {
    public static final Set KNOWN_KEYS;
    public final ClientEnvironment environment;
    public final MemoizedFunction requestFactory;

    static {
        ClassNameParts classNameParts = ClassIdFactory.DEFAULT.toNameParts();
        KNOWN_KEYS = CollectionUtils.setOf(new ClassIdentifier(classNameParts.packagePart(), classNameParts.shortName.asString()));
    }

    public ClientRequestFactory(ClientEnvironment clientEnvironment) {
        this.environment = clientEnvironment;
        // The environment field is assigned before this line, so the callback handed a reference
        // to this factory can already reach it.
        this.requestFactory = clientEnvironment.storage.createMemoizedFunction(new IndexedCallback(this, 7));
    }

    public final ClassDescriptorRef resolveClass(ClassIdentifier classIdentifier, ClassLookupContext lookupContext) {
        // Throws NullPointerException on a null identifier before any request is built.
        classIdentifier.getClass();
        ClassRequest request = new ClassRequest(classIdentifier, lookupContext);
        return (ClassDescriptorRef) this.requestFactory.invoke(request);
    }
}
