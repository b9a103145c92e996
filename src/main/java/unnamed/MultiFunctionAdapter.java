/*
 * A single object that implements several one-method interfaces, where the kind chosen at
 * construction selects the branch inside each method. Each crypto method checks only one kind (0
 * to 4) and sends every other value to its XChaCha default. apply() checks kinds 14 to 16 and 22
 * to 25. Passing a kind meant for one interface to another interface's method therefore runs that
 * method's default branch. The static helpers each build a message from their arguments and throw,
 * so a call to one never returns.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.NoWhenBranchMatchedException;

public final class MultiFunctionAdapter implements KeyParsingStep, ParametersSerializingStep, ParametersParsingStep, KeySerializingStep, PrimitiveFactory, com.mbridge.msdk.tracker.f, EventFunction {
    public final int kind;

    /**
     * The kind is never checked against a range here; any int is accepted and picks a default
     * branch where no case matches.
     */
    public MultiFunctionAdapter(int kind) {
        this.kind = kind;
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwInvalidReadResult(int result, Object stream) {
        // String.valueOf turns a null stream into the text "null" rather than throwing.
        String description = String.valueOf(stream);
        // Example: result -2 with stream s gives "s#read(byte[]) returned invalid result: -2",
        // followed by a line break and the second sentence.
        throw new IllegalStateException(
                description + "#read(byte[]) returned invalid result: " + result + "\nThe InputStream implementation is buggy."
        );
    }

    public static void throwIllegalState(int value, String prefix) {
        // Example: value 5 with prefix "bad size: " gives the message "bad size: 5".
        throw new IllegalStateException((new StringBuilder(prefix)).append(value).toString());
    }

    public static void throwIllegalArgument(long value, String prefix) {
        throw new IllegalArgumentException((new StringBuilder(prefix)).append(value).toString());
    }

    public static void throwPeerUnverified(Object value, String prefix) throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException((new StringBuilder(prefix)).append(value).toString());
    }

    public static void throwFileNotFound(String message) throws FileNotFoundException {
        throw new FileNotFoundException(message);
    }

    public static void throwIoException(String prefix, Object first, Object second, Object third) throws IOException {
        // The three values are appended in order with no separators, so the prefix or the values
        // must carry any spacing.
        throw new IOException((new StringBuilder(prefix)).append(first).append(second).append(third).toString());
    }

    public static void throwWrapped(Throwable cause) {
        // With a non-null cause, the new exception's message is the cause's toString().
        throw new IllegalArgumentException(cause);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwRuntime(Object value, String prefix) {
        throw new RuntimeException((new StringBuilder(prefix)).append(value).toString());
    }

    public static void throwNumberFormat(Object value, String prefix) {
        throw new NumberFormatException((new StringBuilder(prefix)).append(value).toString());
    }

    @Override
    public CryptoKey getPrimitive(RemoteLogger serialization) throws GeneralSecurityException {
        // Kind 4 parses a ChaCha key, and every other kind parses an XChaCha key.
        switch (kind) {
            case 4:
                return ChaChaSerialization.parseKey(serialization);
            default:
                return XChaChaSerialization.parseKey(serialization);
        }
    }

    @Override
    public Object apply(Object value) {
        // The cast runs before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the kind is.
        com.applovin.impl.n5 event = (com.applovin.impl.n5) value;

        switch (kind) {
            case 14:
                return com.applovin.impl.sdk.ad.b.C(event);
            case 15:
                return com.applovin.impl.sdk.ad.b.p(event);
            case 16:
                return com.applovin.impl.sdk.ad.b.F(event);
            case 22:
                return com.applovin.impl.c3.y(event);
            case 23:
                return com.applovin.impl.c3.v(event);
            case 24:
                return com.applovin.impl.c3.t(event);
            case 25:
                return com.applovin.impl.c3.w(event);
            default:
                return com.applovin.impl.c3.u(event);
        }
    }

    @Override
    public ParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        switch (kind) {
            case 1:
                return ChaChaSerialization.serializeParameters((ChaChaParameters) parameters);
            default:
                // For any kind other than 1, builds an XChaCha serialization from the type URL,
                // the parameters' variant mapped to an output prefix type, and a freshly built key
                // format; parameters of another class fail the cast.
                return ParametersSerialization.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", XChaChaSerialization.toOutputPrefixType(((XChaChaParameters) parameters).variant), XChaChaKeyFormat.newBuilder().build());
        }
    }

    @Override
    public Parameters parseParameters(ParametersSerialization serialization) throws GeneralSecurityException {
        switch (kind) {
            case 2:
                return ChaChaSerialization.parseParameters(serialization);
            default:
                return XChaChaSerialization.parseParameters(serialization);
        }
    }

    @Override
    public RemoteLogger serializeKey(CryptoKey key) throws GeneralSecurityException {
        switch (kind) {
            case 3:
                return ChaChaSerialization.serializeKey((ChaChaKey) key);
            default:
                return XChaChaSerialization.serializeKey((XChaChaKey) key);
        }
    }

    @Override
    public Object createPrimitive(CryptoKey key) throws GeneralSecurityException {
        switch (kind) {
            case 0:
                return ChaChaAead.fromChaChaKey((ChaChaKey) key);
            default:
                XChaChaKey xChaChaKey = (XChaChaKey) key;
                ChaChaAead aead;
                try {
                    // If the availability check throws, a ChaCha AEAD is built directly from the
                    // raw key bytes and output prefix, with 1 passed to the cipher; otherwise
                    // fromXChaChaKey builds it.
                    CipherAvailability.ensureAvailable();
                } catch (GeneralSecurityException e) {
                    byte[] keyBytes = ((ByteSequence) xChaChaKey.secretBytes.bytes).toByteArray();
                    byte[] outputPrefix = xChaChaKey.outputPrefix.toByteArray();
                    aead = new ChaChaAead(new ChaChaCipher(keyBytes, 1), outputPrefix);
                    return aead;
                }
                aead = ChaChaAead.fromXChaChaKey(xChaChaKey);
                return aead;
        }
    }

    @Override
    public boolean a(com.mbridge.msdk.tracker.e event) {
        // Passes the event unchanged to the static check and returns that check's answer.
        return com.mbridge.msdk.config.component.common.metrics.a.b(event);
    }
}
