/*
 * Packs many unrelated small roles into one object that holds an int tag fixed by the constructor
 * and two untyped slots. Each constructor fills first and second for one role, and each method
 * casts them back to the types its role expects. The roles include a JSON parser transition table,
 * a keyset handle over protobuf keys, a fragment lifecycle relay, a file lock, gradient stops, an
 * emoji span collector, a serial future chain and a transport backend lookup. Callers must call
 * only the methods that match the constructor they used, or a cast fails with ClassCastException.
 * The keyset role (tag 18) is the most linked: fromProto builds it, getKeyEntry and
 * getPrimaryEntry validate entries, toKeysetProto serializes them back and getPrimitive combines
 * them through a registered wrapper.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.beust.klaxon.KlaxonException;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.data.model.IntentRequiredException;
import com.firebase.ui.auth.ui.email.WelcomeBackEmailLinkPrompt;
import com.firebase.ui.auth.ui.email.WelcomeBackPasswordPrompt;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.firebase_auth_api.zzafc;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.SDKInitStatusListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.security.GeneralSecurityException;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements several callback interfaces at once so one instance can be handed to different
 * frameworks. Only the interface methods that fit the role chosen by the constructor work; the
 * others cast the slots to the wrong types.
 */
public class ValueHolder implements OnSuccessListener, EmojiMatchCallback, AsyncSupplier, ClassDataLookup,
        InstanceProvider, CallbackContract, StackTraceTrimmer, SDKInitStatusListener, ServiceContract {
    /**
     * Role label fixed at construction. toString switches on it; the other methods do not check it
     * and assume their own role.
     */
    public final int tag;

    /**
     * Role-dependent slot. Its runtime type depends on the constructor, for example a token list,
     * a FragmentManager, an int[] of colors, a lock path string or a list of KeysetEntry.
     */
    public Object first;
    /**
     * Second role-dependent slot. Some methods fill or replace it later: lockFile stores the open
     * FileChannel, findBackendFactory caches its backend map and writeEntries keeps the next
     * extension entry here.
     */
    public Object second;

    /**
     * Builds the JSON parser role: first is the list handed to each ParseWorld and second is a
     * table mapping (status, token type) pairs to processors. parseInput looks up every pair, and
     * any pair not put here makes it throw its "Expected ..." error, so supporting a new grammar
     * case means adding a put below.
     */
    public ValueHolder(final List list) {
        this.tag = 19;
        this.first = list;
        final ParserStateTable table = new ParserStateTable();
        this.second = table;
        final LexToken value = ValueToken.INSTANCE;
        // Entries are keyed by a token's getType(), so any token the lexer yields matches the
        // entry registered for its type.
        final LexToken valueType = value.getType();
        final TokenProcessor initValue = TokenProcessor.INIT_VALUE;
        final ParserStatus init = ParserStatus.INIT;
        // At INIT the parser accepts a bare value, an opening brace or an opening bracket; any
        // other first token fails.
        table.put(init, valueType, initValue);
        final LexToken leftBrace = LeftBraceToken.INSTANCE;
        table.put(init, leftBrace.getType(), TokenProcessor.INIT_LEFT_BRACE);
        final LexToken leftBracket = LeftBracketToken.INSTANCE;
        table.put(init, leftBracket.getType(), TokenProcessor.INIT_LEFT_BRACKET);
        final LexToken endType = EndToken.INSTANCE.getType();
        final TokenProcessor finishedEnd = TokenProcessor.FINISHED_END;
        // END has a processor only in IN_FINISHED_VALUE, so input that ends inside an object, an
        // array or after a key fails in parseInput.
        table.put(ParserStatus.IN_FINISHED_VALUE, endType, finishedEnd);
        final LexToken comma = CommaToken.INSTANCE;
        final LexToken commaType = comma.getType();
        final TokenProcessor objectComma = TokenProcessor.OBJECT_COMMA;
        // Inside an object the parser accepts a comma, a value (the key) or the closing brace.
        final ParserStatus inObject = ParserStatus.IN_OBJECT;
        table.put(inObject, commaType, objectComma);
        table.put(inObject, value.getType(), TokenProcessor.OBJECT_VALUE);
        table.put(inObject, RightBraceToken.INSTANCE.getType(), TokenProcessor.OBJECT_RIGHT_BRACE);
        final LexToken colonType = ColonToken.INSTANCE.getType();
        final TokenProcessor pairKeyColon = TokenProcessor.PAIR_KEY_COLON;
        // After a key the parser accepts the colon, then a scalar value, an array or a nested
        // object.
        final ParserStatus pairKey = ParserStatus.PASSED_PAIR_KEY;
        table.put(pairKey, colonType, pairKeyColon);
        table.put(pairKey, value.getType(), TokenProcessor.PAIR_KEY_VALUE);
        table.put(pairKey, leftBracket.getType(), TokenProcessor.PAIR_KEY_LEFT_BRACKET);
        table.put(pairKey, leftBrace.getType(), TokenProcessor.PAIR_KEY_LEFT_BRACE);
        final LexToken arrayCommaType = comma.getType();
        final TokenProcessor arrayComma = TokenProcessor.ARRAY_COMMA;
        // Inside an array the parser accepts a comma, a scalar, the closing bracket, or a nested
        // object or array.
        final ParserStatus inArray = ParserStatus.IN_ARRAY;
        table.put(inArray, arrayCommaType, arrayComma);
        table.put(inArray, value.getType(), TokenProcessor.ARRAY_VALUE);
        table.put(inArray, RightBracketToken.INSTANCE.getType(), TokenProcessor.ARRAY_RIGHT_BRACKET);
        table.put(inArray, leftBrace.getType(), TokenProcessor.ARRAY_LEFT_BRACE);
        table.put(inArray, leftBracket.getType(), TokenProcessor.ARRAY_LEFT_BRACKET);
    }

    /**
     * Keeps only the tag. Both slots stay null, and the flag argument is not used.
     */
    public ValueHolder(final int tag, final boolean flag) {
        this.tag = tag;
    }

    /**
     * Stores one object with the given tag and leaves second null. lockFile and findBackendFactory
     * read a null second as "not created yet".
     */
    public ValueHolder(final Object first, final int tag) {
        this.tag = tag;
        this.first = first;
        this.second = null;
    }

    /**
     * Role for tag 28's toString: second supplies the simple class name used as the header, and
     * first collects the "name=value" strings added by add. Example: add(5, "x") followed by
     * toString gives "Foo{x=5}" when second is an instance of Foo.
     */
    public ValueHolder(final Object second) {
        this.tag = 28;
        this.second = second;
        this.first = new ArrayList<>();
    }

    /**
     * General constructor. fromProto calls it with tag 18, an unmodifiable list of KeysetEntry and
     * an empty HashMap; chainFuture calls it with tag 6, a runner and the supplier.
     */
    public ValueHolder(final int tag, final Object first, final Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the Firebase Auth sign-in bundles for provider id first: first is the main bundle of
     * string extras and second is the bundle stored under the custom-params key.
     */
    public ValueHolder(final String first, final FirebaseAuth second) {
        this.tag = 27;
        final Bundle bundle = new Bundle();
        this.first = bundle;
        final Bundle bundle2 = new Bundle();
        this.second = bundle2;
        final AppInstance app = second.a;
        // checkNotDeleted runs before each read of the app's options and name, so an app that was
        // deleted fails before any key is written.
        app.checkNotDeleted();
        bundle.putString("com.google.firebase.auth.KEY_API_KEY", app.options.apiKey);
        bundle.putString("com.google.firebase.auth.KEY_PROVIDER_ID", first);
        bundle.putBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS", bundle2);
        // Adds the auth library's client version string to the bundle.
        bundle.putString("com.google.firebase.auth.internal.CLIENT_VERSION", zzafc.zza().zzb());
        bundle.putString("com.google.firebase.auth.KEY_TENANT_ID", second.a());
        final AppInstance app2 = second.a;
        app2.checkNotDeleted();
        bundle.putString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME", app2.name);
        // The custom auth domain key is always written, with a null value.
        bundle.putString("com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN", null);
    }

    /**
     * Fragment lifecycle relay role: first is the manager whose events are relayed and second is
     * the list of registered callbacks. A CopyOnWriteArrayList lets iteration run while callbacks
     * are added or removed.
     */
    public ValueHolder(final FragmentManager fragmentManager) {
        this.tag = 10;
        this.first = fragmentManager;
        this.second = new CopyOnWriteArrayList<>();
    }

    /**
     * Stack trace trimming role: first is the array of trimmers, and second is the fallback
     * TrimStrategy that trim uses when a trace still has more than 1024 frames.
     */
    public ValueHolder(final StackTraceTrimmer[] trimmers) {
        this.tag = 23;
        this.first = trimmers;
        this.second = new TrimStrategy(22);
    }

    /**
     * File lock role: first is the path with ".lck" appended, so "data/db" becomes "data/db.lck".
     * second stays null until lockFile opens the channel.
     */
    public ValueHolder(final String path) {
        this.tag = 8;
        this.first = path.concat(".lck");
    }

    /**
     * Email provider lookup role used by onSuccess: first is the email being checked and second is
     * the view model that receives the result.
     */
    public ValueHolder(final SignInViewModel viewModel, final String email) {
        this.tag = 3;
        this.second = viewModel;
        this.first = email;
    }

    /**
     * Picks the slot contents by tag. Tag 14 gets two SparseIntArrays and tag 29 gets two
     * AtomicIntegers. Every other tag gets the serial future role: first holds the tail of the
     * chain and second a ServiceHandle.
     */
    public ValueHolder(final int tag) {
        this.tag = tag;
        switch (tag) {
            case 14:
                this.first = new SparseIntArray();
                this.second = new SparseIntArray();
                return;
            case 29:
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                return;
            default:
                // The chain starts from a future that is already complete, so the first
                // chainFuture call can run at once instead of waiting.
                this.first = new AtomicReference<>(CompletedFuture.VOID);
                this.second = new ServiceHandle(25);
                return;
        }
    }

    /**
     * Stores the map and a memoized function made by a lock-based store. The string argument is
     * the store's label.
     */
    public ValueHolder(final Map first) {
        this.tag = 26;
        this.first = first;
        this.second = new LockBasedStore("Java nullability annotation states").memoize(new BoundLambda(this, 19));
    }

    /**
     * Wraps a single animator in a new AnimatorSet; first stays null.
     */
    public ValueHolder(final Animator animator) {
        this.tag = 9;
        this.first = null;
        final AnimatorSet second = new AnimatorSet();
        this.second = second;
        second.play(animator);
    }

    /**
     * Gradient role: copies the colors into an int[] and the positions into a float[], index by
     * index. positions needs at least as many elements as colors. An element of the wrong boxed
     * type throws ClassCastException, and a null element throws NullPointerException when unboxed.
     */
    public ValueHolder(final ArrayList colors, final ArrayList positions) {
        this.tag = 13;
        final int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = (Integer) colors.get(i);
            ((float[]) this.second)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two-stop gradient: start color at 0 and end color at 1.
     */
    public ValueHolder(final int startColor, final int endColor) {
        this.tag = 13;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0F, 1.0F};
    }

    /**
     * Three-stop gradient with the center color at the midpoint, 0.5.
     */
    public ValueHolder(final int startColor, final int centerColor, final int endColor) {
        this.tag = 13;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Emoji EditText role: attaches an EmojiWatcher as a text listener, then installs one editable
     * factory that every EditText in the process shares.
     */
    public ValueHolder(final EditText editText) {
        this.tag = 4;
        this.first = editText;
        final EmojiWatcher second = new EmojiWatcher(editText);
        this.second = second;
        editText.addTextChangedListener(second);
        // Double-checked locking. The outer null test skips the lock once the factory exists, and
        // the inner test stops two threads that both passed the outer test from each creating a
        // factory.
        if (EmojiEditableFactory.instance == null) {
            final Object lock = EmojiEditableFactory.LOCK;
            synchronized (lock) {
                if (EmojiEditableFactory.instance == null) {
                    final EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        // Looks up a platform-internal class by name without initializing it (the
                        // false argument). Any failure is swallowed, so watcherClass keeps its
                        // previous value and creation of the factory still finishes.
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EmojiEditableFactory.class.getClassLoader());
                    } catch (final Throwable e) {
                        // ignored
                    }
                    // The instance is published inside the lock, after the class lookup has been
                    // attempted.
                    EmojiEditableFactory.instance = factory;
                }
            }
        }
        // Every EditText passed here gets the same shared factory instance.
        editText.setEditableFactory(EmojiEditableFactory.instance);
    }

    /**
     * Extension writer role: first iterates the message's extension entries, and second holds the
     * next entry to write, or null when there are none. writeEntries moves both forward.
     */
    public ValueHolder(final ExtendableMessage message) {
        this.tag = 12;
        final ExtensionFieldSet extensions = message.extensions;
        final Iterator iterator = ((EntrySetView) extensions.fields.entrySet()).iterator();
        this.first = iterator;
        if (iterator.hasNext()) {
            this.second = (Map.Entry) iterator.next();
        }
    }

    /**
     * Counts how many complete groups of groupSize fit in count items. For a positive groupSize,
     * filled stays between 0 and groupSize - 1, so the final test never adds a group and the
     * result is count / groupSize rounded down: 7 items in groups of 3 gives 2, and 9 gives 3. A
     * groupSize of 0 or less takes the other branch on every step and returns count + 1.
     */
    public static int countGroups(final int count, final int groupSize) {
        int filled = 0;
        int groups = 0;
        for (int i = 0; i < count; i++) {
            if (++filled == groupSize) {
                groups++;
                filled = 0;
            } else if (filled > groupSize) {
                groups++;
                filled = 1;
            }
        }
        return filled + 1 > groupSize ? groups + 1 : groups;
    }

    /**
     * Treats only enum ordinals 1, 2 and 3 as usable. Every other ordinal, including 0, is
     * rejected.
     */
    public static boolean isUsableStatus(final KeyStatusProto status) {
        final int ordinal = status.ordinal();
        return ordinal == 1 || ordinal == 2 || ordinal == 3;
    }

    /**
     * Converts a key proto into a SerializedKey. A RAW output prefix gives a null id requirement;
     * any other prefix carries the key id, so key 42 with a non-RAW prefix yields id requirement
     * 42.
     */
    public static SerializedKey parseKeyInfo(final KeyProto keyProto) {
        final int keyId = keyProto.getKeyId();
        Integer value;
        if (keyProto.getOutputPrefixType() == OutputPrefixTypeProto.RAW) {
            value = null;
        }
        else {
            value = keyId;
        }
        return SerializedKey.create(keyProto.getKeyData().getTypeUrl(), keyProto.getKeyData().getValue(),
                ProtoEnums.fromProtoMaterial(keyProto.getKeyData().getKeyMaterialType()),
                ProtoEnums.fromProtoPrefix(keyProto.getOutputPrefixType()), value);
    }

    /**
     * Throws on the first key whose material type is unknown, symmetric or asymmetric private,
     * naming its type URL. A keyset passes only if every key has some other material type, and an
     * empty keyset passes.
     */
    public static void rejectKeyMaterial(final KeysetProto keyset) throws GeneralSecurityException {
        for (final KeyProto keyProto : (Iterable<KeyProto>) keyset.getKeyList()) {
            if (keyProto.getKeyData().getKeyMaterialType() == KeyMaterialTypeProto.UNKNOWN_KEYMATERIAL
                    || keyProto.getKeyData().getKeyMaterialType() == KeyMaterialTypeProto.SYMMETRIC
                    || keyProto.getKeyData().getKeyMaterialType() == KeyMaterialTypeProto.ASYMMETRIC_PRIVATE) {
                throw new GeneralSecurityException(StringConcat.concat("keyset contains key material of type ",
                        keyProto.getKeyData().getKeyMaterialType().name(), " for type url ",
                        keyProto.getKeyData().getTypeUrl()));
            }
        }
    }

    /**
     * Turns a keyset proto into a tag-18 holder holding an unmodifiable KeysetEntry list and an
     * empty annotation map. Each key is parsed with the default config. When
     * validateKeysetsOnParsing is off, a key that fails to parse is kept as an UnparsedKey marked
     * unparsed; when it is on, the exception propagates. With validation on, an unusable status, a
     * duplicate id or a missing primary rejects the whole keyset. A keyset with no keys always
     * fails.
     */
    public static final ValueHolder fromProto(final KeysetProto keyset) throws GeneralSecurityException {
        final ParsingConfig config = Configs.DEFAULT;
        if (keyset.getKeyCount() > 0) {
            final ArrayList list = new ArrayList<>(keyset.getKeyCount());
            final Iterator iterator = keyset.getKeyList().iterator();
            int hasPrimary;
            while (true) {
                final boolean hasNext = iterator.hasNext();
                // hasPrimary is reset on each pass, so after the loop it is 0; only the strict
                // checks below set it.
                hasPrimary = 0;
                if (!hasNext) {
                    break;
                }
                final KeyProto keyProto = (KeyProto) iterator.next();
                final int keyId = keyProto.getKeyId();
                boolean unparsed;
                CryptoKey key;
                try {
                    final SerializedKey serialized = parseKeyInfo(keyProto);
                    // KeySerializationConfig.class equals itself, so the first branch is always
                    // taken and this is Configs.DEFAULT cast to KeySerializationConfig. The null
                    // test below fires only if that default is null.
                    final KeySerializationConfig serializationConfig = (KeySerializationConfig) (KeySerializationConfig.class.equals(KeySerializationConfig.class)
                            ? KeySerializationConfig.class.cast(config)
                            : KeySerializationConfig.class.equals(LenientKeyConfig.class)
                            && !((AtomicBoolean) TinkFlags.validateKeysetsOnParsing.enabled).get()
                            ? KeySerializationConfig.class.cast(new LenientKeyConfig()) : null);
                    if (serializationConfig == null) {
                        throw new GeneralSecurityException("Passed in configuration cannot be used to serialize into proto keyset format.");
                    }
                    key = serializationConfig.parseKey(serialized);
                    unparsed = false;
                }
                catch (final GeneralSecurityException ex) {
                    // the lenient config is null when keysets are validated on parsing
                    if ((LenientKeyConfig.class.equals(KeySerializationConfig.class) ? LenientKeyConfig.class.cast(config)
                            : LenientKeyConfig.class.equals(LenientKeyConfig.class)
                            && !((AtomicBoolean) TinkFlags.validateKeysetsOnParsing.enabled).get()
                            ? LenientKeyConfig.class.cast(new LenientKeyConfig()) : null) == null) {
                        // When no lenient config exists, the parse error ends fromProto and the
                        // caller sees the original exception.
                        throw ex;
                    }
                    // The lenient path keeps the raw serialization, so getPrimitive can later
                    // report the type URL of the key that failed.
                    key = new UnparsedKey(parseKeyInfo(keyProto));
                    unparsed = true;
                }
                // The status check applies only in strict mode. In lenient mode, keys with an
                // unusable status stay in the list and getKeyEntry rejects them later.
                if ((LenientKeyConfig.class.equals(KeySerializationConfig.class) ? LenientKeyConfig.class.cast(config)
                        : LenientKeyConfig.class.equals(LenientKeyConfig.class)
                        && !((AtomicBoolean) TinkFlags.validateKeysetsOnParsing.enabled).get()
                        ? LenientKeyConfig.class.cast(new LenientKeyConfig()) : null) == null
                        && !isUsableStatus(keyProto.getStatus())) {
                    Failures.securityFailure("Parsing of a single key failed (wrong status) and Tink is configured via validateKeysetsOnParsing to reject such keysets.");
                    return null;
                }
                // An entry is marked primary when its id matches the keyset's primary id, so
                // repeated ids can produce several primary entries; the strict duplicate check
                // below rejects those.
                list.add(new KeysetEntry(key, keyProto.getStatus(), keyId, keyId == keyset.getPrimaryKeyId(), unparsed));
            }
            // The list is wrapped as unmodifiable, so entries cannot be added or removed through
            // this holder.
            final List unmodifiableList = Collections.unmodifiableList(list);
            if ((LenientKeyConfig.class.equals(KeySerializationConfig.class) ? LenientKeyConfig.class.cast(config)
                    : LenientKeyConfig.class.equals(LenientKeyConfig.class)
                    && !((AtomicBoolean) TinkFlags.validateKeysetsOnParsing.enabled).get()
                    ? LenientKeyConfig.class.cast(new LenientKeyConfig()) : null) == null) {
                // Strict-mode checks: ids must be unique and some entry must be primary. For ids
                // [5, 7, 5], the second 5 throws.
                final HashSet set = new HashSet<>();
                for (final KeysetEntry entry : (List<KeysetEntry>) unmodifiableList) {
                    final int id = entry.id;
                    if (set.contains(id)) {
                        throw new GeneralSecurityException(TextJoin.wrapInt(id, "KeyID ", " is duplicated in the keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing."));
                    }
                    set.add(id);
                    if (entry.isPrimary) {
                        hasPrimary = 1;
                    }
                }
                if (hasPrimary == 0) {
                    Failures.securityFailure("Primary key id not found in keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing.");
                    return null;
                }
            }
            // The map in second starts empty; getPrimitive looks up AnnotationKey in it.
            return new ValueHolder(18, unmodifiableList, new HashMap());
        }
        // Reached only when getKeyCount() is 0.
        Failures.securityFailure("empty keyset");
        return null;
    }

    /**
     * Clears only the first SparseIntArray of a tag-14 holder; the second keeps its entries.
     */
    public void clearSpans() {
        ((SparseIntArray) this.first).clear();
    }

    /**
     * Takes an exclusive lock on the ".lck" file kept in first, creating parent directories as
     * needed. The open channel is stored in second, so repeat calls do nothing once the lock is
     * held.
     */
    public void lockFile() throws IOException {
        final String str = (String) this.first;
        // second doubles as the held flag: non-null means a channel is already open and locked.
        if ((FileChannel) this.second == null) {
            try {
                final File file = new File(str);
                final File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // FileOutputStream creates the file, or truncates it if it exists.
                final FileChannel fileChannel = new FileOutputStream(file).getChannel();
                this.second = fileChannel;
                if (fileChannel != null) {
                    // FileChannel.lock blocks until the exclusive lock is granted; the lock lasts
                    // as long as the channel stays open.
                    fileChannel.lock();
                }
            }
            catch (final Throwable t) {
                // second is still null if opening the stream failed. Only a channel that did open
                // is closed, and then second is reset so a later call starts from scratch.
                final AbstractInterruptibleChannel fileChannel2 = (FileChannel) this.second;
                if (fileChannel2 != null) {
                    fileChannel2.close();
                }
                this.second = null;
                // The failure is passed to Failures.ioFailure with the path and the original
                // throwable.
                Failures.ioFailure(TextJoin.concat3("Unable to lock file: '", str, "'."), t);
                return;
            }
        }
    }

    /**
     * Stores a non-null update as the latest value in the UpdateState held in first, then pushes a
     * new snapshot to the callback in second. A null update changes nothing and sends nothing.
     */
    public void setHandler(final StateUpdate d) {
        final UpdateState state = (UpdateState) this.first;
        if (d != null) {
            state.latest = d;
            ((OneArgCallable) this.second).invoke(state.snapshot());
        }
    }

    /**
     * Table-driven JSON parse loop. Each step takes the token the lexer pushed back, if any, or
     * else reads the next one; records the line; and runs the processor registered for (current
     * status, token type), which returns the next ParseWorld. It returns world.result after the
     * END token is processed. If no processor matches, it throws an error listing the token types
     * valid in the current status.
     */
    public Object parseInput(final StringReader stringReader) {
        final ParserStateTable table = (ParserStateTable) this.second;
        final JsonLexer lexer = new JsonLexer(stringReader);
        final List values = (List) this.first;
        final ParserStatus init = ParserStatus.INIT;
        ParseWorld world = new ParseWorld(init, values);
        LexToken token;
        HashMap transitions;
        while (true) {
            token = lexer.peeked;
            if (token == null) {
                token = null;
            }
            else {
                // The pushed-back token is cleared as it is taken, so it is consumed only once.
                lexer.peeked = null;
            }
            if (token == null) {
                // The lexer is read only when no token was pushed back.
                token = lexer.nextToken();
            }
            DebugLog.log(token, "Token: ");
            // The line is copied before dispatch so processors and the error message see where the
            // current token came from.
            world.line = lexer.line;
            final ParserStatus status = world.status;
            final LexToken tokenType = token.getType();
            // A new key is built for every step, so the lookup depends on TransitionKey equality
            // over status and token type.
            final TransitionKey key = new TransitionKey(status, tokenType);
            transitions = table.transitions;
            final TwoArgCallable processor = (TwoArgCallable) transitions.get(key);
            if (processor == null) {
                break;
            }
            world = (ParseWorld) processor.invoke(world, token);
            // The END check comes after the processor runs, so END must have a registered
            // processor in the current status, or the loop exits to the error instead.
            if (token instanceof EndToken) {
                return world.result;
            }
        }
        // Collects the token types valid in the failing status; in IN_OBJECT these are the comma,
        // value and right-brace types.
        final Set keys = transitions.keySet();
        final ArrayList list = new ArrayList<>();
        for (final Object candidate : (Iterable) keys) {
            if (((TransitionKey) candidate).status == world.status) {
                list.add(candidate);
            }
        }
        final ArrayList list2 = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
        for (final TransitionKey key : (ArrayList<TransitionKey>) list) {
            list2.add(key.tokenType.toString());
        }
        final String str;
        // Joins several names with commas and " or " before the last: [A, B, C] becomes "A, B or
        // C", and [A, B] becomes "A or B". A single name is used as is, and with no names the text
        // is empty.
        if (list2.size() != 1) {
            final StringBuilder sb = new StringBuilder();
            final Iterator iterator3 = IterableIndexing.withIndex(list2).iterator();
            while (true) {
                final IndexingIterator indexing = (IndexingIterator) iterator3;
                if (!indexing.source.hasNext()) {
                    break;
                }
                final IndexedItem item = (IndexedItem) indexing.next();
                final int index = item.index;
                if (index == list2.size() - 1) {
                    sb.append(" or ");
                }
                else if (index > 0) {
                    sb.append(", ");
                }
                sb.append((String) item.value);
            }
            str = sb.toString();
        }
        else {
            str = (String) list2.get(0);
        }
        // The message combines the expected types, the actual token, the line, and the raw status
        // and token pair. It is thrown as KlaxonException so callers catch the JSON library's own
        // error type.
        final StringBuilder sb2 = new StringBuilder("Expected ");
        sb2.append(str);
        sb2.append(", not '");
        sb2.append(token);
        sb2.append("' at line ");
        sb2.append(world.line);
        sb2.append("\n   (internal error: \"No processor found for: (");
        sb2.append(world.status);
        sb2.append(", ");
        sb2.append(token);
        sb2.append(")\"");
        throw new KlaxonException(sb2.toString());
    }

    /**
     * Queues callable to run only after the previously chained task has finished. It swaps a new
     * PendingFuture into first as the chain's tail, and a listener on the old tail starts this
     * task through the runner. The cleanup listener, attached directly to both the returned future
     * and the task, receives the pending tail, the old tail, the returned future and the runner.
     */
    public ListenableFuture chainFuture(final AsyncSupplier callable, final Executor executor) {
        final SequencedRunner runner = new SequencedRunner(RunState.NOT_RUN);
        runner.executor = executor;
        runner.owner = this;
        // Tag-6 holder pairing the runner with the callable. Its call starts the callable only if
        // the runner moves from NOT_RUN to STARTED.
        final ValueHolder first = new ValueHolder(6, runner, callable);
        final PendingFuture pending = new PendingFuture();
        // getAndSet makes the swap atomic, so concurrent callers each get a different predecessor
        // and the tasks form a single line.
        final ListenableFuture listenableFuture = (ListenableFuture) ((AtomicReference) this.first).getAndSet(pending);
        final TrustedTask task = new TrustedTask();
        task.task = new AsyncRunTask(task, first);
        // The task is handed to the runner only when the old tail completes; this is what orders
        // the chain.
        listenableFuture.addListener(task, runner);
        final ListenableFuture f = FuturesUtil.nonCancelling(task);
        final SequenceCleanup cleanup = new SequenceCleanup(task, pending, listenableFuture, f, runner, 1);
        final DirectRunner direct = DirectRunner.INSTANCE;
        // The cleanup runs on the completing thread through the direct runner, for both the
        // returned future and the underlying task.
        f.addListener(cleanup, direct);
        task.addListener(cleanup, direct);
        return f;
    }

    /**
     * Writes extension fields in stored order until it reaches one whose number is at least i, and
     * leaves that entry in second for the next call. With extensions 3 and 10 and i = 5, only
     * field 3 is written. The iterator must return entries in ascending field number for this
     * cutoff to work.
     */
    public void writeEntries(final int i, final ProtoOutput output) {
        final Iterator iterator = (Iterator) this.first;
        while ((Map.Entry) this.second != null) {
            final ExtensionDescriptor descriptor = (ExtensionDescriptor) ((Map.Entry) this.second).getKey();
            if (descriptor.number >= i) {
                return;
            }
            final Object value = ((Map.Entry) this.second).getValue();
            final ExtensionFieldSet defaults = ExtensionFieldSet.DEFAULT;
            final WireFieldType type = descriptor.fieldType;
            final int number = descriptor.number;
            // A repeated extension holds a List, and each element is written with its own tag.
            if (descriptor.isRepeated) {
                final List list = (List) value;
                for (final Object next : list) {
                    // Group fields are framed by a start tag with wire type 3 and an end tag with
                    // wire type 4 around the nested message, with no length prefix.
                    if (type == WireFieldType.GROUP) {
                        final ProtoMessage message = (ProtoMessage) next;
                        output.writeTag(number, 3);
                        message.writeTo(output);
                        output.writeTag(number, 4);
                    }
                    else {
                        // Other types write a tag with the type's own wire type, followed by the
                        // element encoded by ExtensionFieldSet.writeElement.
                        output.writeTag(number, type.wireType);
                        ExtensionFieldSet.writeElement(output, type, next);
                    }
                }
            }
            else if (type == WireFieldType.GROUP) {
                final ProtoMessage message2 = (ProtoMessage) value;
                output.writeTag(number, 3);
                message2.writeTo(output);
                output.writeTag(number, 4);
            }
            else {
                output.writeTag(number, type.wireType);
                ExtensionFieldSet.writeElement(output, type, value);
            }
            // The iterator moves forward only after a write, so second always holds the next
            // unwritten entry, or null when all are written, which ends the loop.
            if (iterator.hasNext()) {
                this.second = (Map.Entry) iterator.next();
            }
            else {
                this.second = null;
            }
        }
    }

    /**
     * Collects emoji match spans. A match with bit 0x4 set in its flags is skipped, and every path
     * returns true.
     */
    @Override
    public boolean handleMatch(final CharSequence charSequence, final int n, final int n2, final EmojiMatch match) {
        if ((match.flags & 0x4) > 0) {
            return true;
        }
        // The span builder is created on the first recorded match. It wraps the text itself when
        // the text is already Spannable, or a new SpannableString otherwise, so getResult stays
        // null if nothing was recorded.
        if ((SpanBuilder) this.first == null) {
            this.first = new SpanBuilder((charSequence instanceof Spannable) ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        final EmojiMarkerSpan span = new EmojiMarkerSpan(match);
        ((SpanBuilder) this.first).setSpan(span, n, n2, 33);
        return true;
    }

    /**
     * Appends "s=value" to the tag-28 list. The value goes through String.valueOf, so null becomes
     * "null", and the builder is sized to the exact length; add(3, "count") stores "count=3".
     */
    public void add(final Object o, final String s) {
        final int length = s.length();
        final String value = String.valueOf(o);
        final int valueLength = value.length();
        final String entry = TextJoin.appendAll(new StringBuilder(length + 1 + valueLength), s, "=", value);
        ((ArrayList) this.first).add(entry);
    }

    /**
     * Runs the wrapped callable at most once. If compareAndSet finds the runner already past
     * NOT_RUN, it returns the shared cancelled future when there is one, otherwise a new
     * CancelledFuture.
     */
    @Override
    public ListenableFuture call() {
        final AtomicReference runner = (SequencedRunner) this.first;
        final int marker = SequencedRunner.MARKER;
        if (!runner.compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
            final CancelledFuture shared = CancelledFuture.shared;
            if (shared != null) {
                return shared;
            }
            return new CancelledFuture();
        }
        return ((AsyncSupplier) this.second).call();
    }

    /**
     * Builds ECDSA private key data only after checking it against the public key. Both the public
     * key data and the private value must be set. The value must lie in 1 to order - 1, and the
     * curve must be NIST P-256, P-384 or P-521. The generator multiplied by the value must equal
     * the stored public point. Any failed check goes to Failures.securityFailure and returns null.
     */
    public EcdsaPrivateKeyData buildPrivateKey() {
        if ((EcdsaPublicKeyData) this.first == null) {
            Failures.securityFailure("Cannot build without a ecdsa public key");
            return null;
        }
        if ((BoxedValue) this.second == null) {
            Failures.securityFailure("Cannot build without a private value");
            return null;
        }
        final BigInteger privateValue = (BigInteger) ((BoxedValue) this.second).value;
        final ECPoint publicPoint = ((EcdsaPublicKeyData) this.first).publicPoint;
        final CurveSpec curveSpec = ((EcdsaPublicKeyData) this.first).parameters.curve;
        final BigInteger order = curveSpec.spec.getOrder();
        // Range check against the generator's order: 0, a negative value or the order itself are
        // all rejected as invalid.
        if (privateValue.signum() <= 0 || privateValue.compareTo(order) >= 0) {
            Failures.securityFailure("Invalid private value");
            return null;
        }
        final ECParameterSpec spec = curveSpec.spec;
        // Only the three named NIST curves are accepted, compared by their full parameter spec.
        if (!EcMath.sameSpec(spec, EcMath.P256) && !EcMath.sameSpec(spec, EcMath.P384) && !EcMath.sameSpec(spec, EcMath.P521)) {
            Failures.securityFailure("spec must be NIST P256, P384 or P521");
            return null;
        }
        if (privateValue.signum() != 1) {
            Failures.securityFailure("k must be positive");
            return null;
        }
        if (privateValue.compareTo(spec.getOrder()) < 0) {
            final EllipticCurve curve = spec.getCurve();
            final ECPoint generator = spec.getGenerator();
            // Checks that the generator lies on the curve before it is used in the multiplication.
            EcMath.checkOnCurve(generator, curve);
            final BigInteger curveA = spec.getCurve().getA();
            final BigInteger modulus = EcMath.fieldModulus(curve);
            // Projective coordinates avoid a modular inverse on each step. The accumulator starts
            // at the point at infinity and the addend at the generator.
            ProjectivePoint accumulator = EcMath.toProjective(ECPoint.POINT_INFINITY, modulus);
            ProjectivePoint addend = EcMath.toProjective(generator, modulus);
            // Montgomery ladder over the bits of the private value
            for (int i = privateValue.bitLength(); i >= 0; --i) {
                // Each bit does one addition and one doubling, keeping addend equal to accumulator
                // plus the generator. For value 5 (binary 101), the top zero bit leaves the pair
                // at (O, G); then bit 2 gives (G, 2G), bit 1 gives (2G, 3G) and bit 0 gives (5G,
                // 6G).
                if (privateValue.testBit(i)) {
                    accumulator = EcMath.addPoints(accumulator, addend, curveA, modulus);
                    addend = EcMath.doublePoint(addend, curveA, modulus);
                }
                else {
                    addend = EcMath.addPoints(accumulator, addend, curveA, modulus);
                    accumulator = EcMath.doublePoint(accumulator, curveA, modulus);
                }
            }
            ECPoint point;
            // A Z coordinate of zero means the point at infinity.
            if (accumulator.z.equals(BigInteger.ZERO)) {
                point = ECPoint.POINT_INFINITY;
            }
            else {
                // Converts Jacobian coordinates back to affine with one inverse of Z: x = X/Z² and
                // y = Y/Z³.
                final BigInteger modInverse = accumulator.z.modInverse(modulus);
                final BigInteger mod = modInverse.multiply(modInverse).mod(modulus);
                point = new ECPoint(accumulator.x.multiply(mod).mod(modulus),
                        accumulator.y.multiply(mod).mod(modulus).multiply(modInverse).mod(modulus));
            }
            // Checks that the computed point lies on the curve before the comparison.
            EcMath.checkOnCurve(point, curve);
            // Only a value whose multiple of the generator equals the public point is accepted;
            // any other value is reported as invalid.
            if (point.equals(publicPoint)) {
                return new EcdsaPrivateKeyData((EcdsaPublicKeyData) this.first, (BoxedValue) this.second);
            }
            Failures.securityFailure("Invalid private value");
            return null;
        }
        else {
            Failures.securityFailure("k must be smaller than the order of the generator");
            return null;
        }
    }

    /**
     * Traces of 1024 frames or fewer are returned unchanged. A longer trace goes through the first
     * trimmer in first, and if the result is still longer than 1024 frames, through the
     * TrimStrategy in second.
     */
    @Override
    public StackTraceElement[] trim(final StackTraceElement[] array) {
        if (array.length <= 1024) {
            return array;
        }
        final StackTraceTrimmer[] trimmers = (StackTraceTrimmer[]) this.first;
        StackTraceElement[] array2 = array;
        for (int i = 0; i < 1; ++i) {
            final StackTraceTrimmer trimmer = trimmers[i];
            if (array2.length <= 1024) {
                break;
            }
            array2 = trimmer.trim(array);
        }
        if (array2.length > 1024) {
            return ((TrimStrategy) this.second).trim(array2);
        }
        return array2;
    }

    /**
     * When this manager has a parent fragment, forwards the attach event to the parent manager's
     * lifecycle dispatcher with true as the flag. It then checks the registered callback list: an
     * empty list ends the call, a null first entry ends in throw null (a NullPointerException),
     * and any other entry reaches Checks.fail.
     */
    public void notifyAttached(final Fragment fragment, final boolean b) {
        final Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            final FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.notifyAttached(fragment, true);
        }
        // registered callbacks are not dispatched here
        final Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.fail();
        }
    }

    /**
     * Same relay and callback-list check as notifyAttached, for the created event; it also reads
     * the host from the manager before relaying.
     */
    public void notifyCreated(final Fragment fragment, final boolean b) {
        final FragmentManager manager = (FragmentManager) this.first;
        final androidx.fragment.app.r host = manager.x.b;
        final Fragment parent = manager.mParent;
        if (parent != null) {
            final FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.notifyCreated(fragment, true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.fail();
        }
    }

    /**
     * Builds a ContextService from the Context boxed in first and whatever the provider in second
     * returns, cast to ServiceHandle; the result is not cached here.
     */
    @Override
    public Object get() {
        final Context context = (Context) ((BoxedValue) this.first).value;
        final Object service = ((ValueProvider) this.second).get();
        return new ContextService(context, (ServiceHandle) service);
    }

    /**
     * Returns the span builder handleMatch created, or null if no match was recorded.
     */
    @Override
    public Object getResult() {
        return (SpanBuilder) this.first;
    }

    /**
     * Same relay and callback-list check as notifyAttached, for the destroyed event.
     */
    public void notifyDestroyed(final Fragment fragment, final boolean b) {
        final Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            final FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.notifyDestroyed(fragment, true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.fail();
        }
    }

    /**
     * Same relay and callback-list check as notifyAttached, for the paused event.
     */
    public void notifyPaused(final Fragment fragment, final boolean b) {
        final Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            final FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.notifyPaused(fragment, true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.fail();
        }
    }

    /**
     * Same relay and callback-list check as notifyAttached, for the resumed event.
     */
    public void notifyResumed(final Fragment fragment, final boolean b) {
        final Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            final FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.notifyResumed(fragment, true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.fail();
        }
    }

    /**
     * Same relay and callback-list check as notifyAttached, for the started event.
     */
    public void notifyStarted(final Fragment fragment, final boolean b) {
        final Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            final FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.notifyStarted(fragment, true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.fail();
        }
    }

    /**
     * Same as notifyCreated, for the stopped event, including the host read before relaying.
     */
    public void notifyStopped(final Fragment fragment, final boolean b) {
        final FragmentManager manager = (FragmentManager) this.first;
        final androidx.fragment.app.r host = manager.x.b;
        final Fragment parent = manager.mParent;
        if (parent != null) {
            final FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.notifyStopped(fragment, true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.fail();
        }
    }

    /**
     * Same relay and callback-list check as notifyAttached, for the pre-attach event.
     */
    public void notifyPreAttached(final Fragment fragment, final boolean b) {
        final Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            final FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.notifyPreAttached(fragment, true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.fail();
        }
    }

    /**
     * Same relay and callback-list check as notifyAttached, for the saved-state event.
     */
    public void notifySaved(final Fragment fragment, final boolean b) {
        final Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            final FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.notifySaved(fragment, true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.fail();
        }
    }

    /**
     * Same as notifyAttached for the activity-created event, also passing the saved-state bundle
     * on to the parent's dispatcher.
     */
    public void notifyActivityCreated(final Fragment fragment, final Bundle bundle, final boolean b) {
        final Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            final FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.notifyActivityCreated(fragment, bundle, true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.fail();
        }
    }

    /**
     * Wraps the SDK's failure message in an ad error with code 105, passes it to the
     * initialization callback in second, then logs it under the adapter's TAG.
     */
    @Override
    public void onInitFail(final String s) {
        final AdErrorInfo error = AdErrors.create(105, s);
        ((ads_mobile_sdk.InitializationCallbackAdapter) (InitializationCallback) this.second).onInitializationFailed(error);
        Log.w(MintegralMediationAdapter.TAG, error.toString());
    }

    /**
     * Before reporting success, sets the SDK's COPPA status to true for the Context in first when
     * the current request settings' childDirected value is 2. Any other value leaves that status
     * untouched.
     */
    @Override
    public void onInitSuccess() {
        final Context context = (Context) this.first;
        final MBridgeSDK sdk = MintegralMediationAdapter.d;
        final int state = MediationState.value;
        RequestSettings.current();
        RequestSettings.current();
        if (RequestSettings.current().childDirected == 2) {
            sdk.setCoppaStatus(context, true);
        }
        ((ads_mobile_sdk.InitializationCallbackAdapter) (InitializationCallback) this.second).onInitializationSucceeded();
    }

    /**
     * Handles the sign-in method found for the email in first. A null result means no provider is
     * known and gives a FirebaseUiException failure. "password" and "emailLink", matched ignoring
     * case, go to their welcome-back prompts with a pre-built response; any other provider id goes
     * to the IdP prompt with the user attached. Every branch sets a failure carrying an
     * IntentRequiredException, so the observer gets an intent and a request code (104, 112 or 103)
     * instead of a signed-in user.
     */
    @Override
    public void onSuccess(final Object o) {
        final String s = (String) o;
        final SignInViewModel viewModel = (SignInViewModel) this.second;
        if (s == null) {
            Log.w("EmailProviderResponseHa", "No providers known for user (" + (String) this.first + ") this email address may be reserved.");
            viewModel.setResult(ResultState.failure(new FirebaseUiException(0)));
            return;
        }
        if ("password".equalsIgnoreCase(s)) {
            final Application b = viewModel.application;
            // getClass() here works as a null check: it throws NullPointerException if the view
            // model has no application.
            b.getClass();
            final AuthFlowArguments arguments = (AuthFlowArguments) viewModel.arguments;
            final String email = (String) this.first;
            final AuthUser user = new AuthUser("password", email, null, null, null);
            final IdpResult response = new ResponseBuilder(user).build();
            final int h = WelcomeBackPasswordPrompt.h;
            final Intent intent = IntentHelper.createIntent(b, WelcomeBackPasswordPrompt.class, arguments).putExtra("extra_idp_response", response);
            viewModel.setResult(ResultState.failure(new IntentRequiredException(intent, 104)));
            return;
        }
        if ("emailLink".equalsIgnoreCase(s)) {
            final Application b2 = viewModel.application;
            b2.getClass();
            final AuthFlowArguments arguments = (AuthFlowArguments) viewModel.arguments;
            final String email = (String) this.first;
            final AuthUser user = new AuthUser("emailLink", email, null, null, null);
            final IdpResult response = new ResponseBuilder(user).build();
            final int e = WelcomeBackEmailLinkPrompt.e;
            final Intent intent = IntentHelper.createIntent(b2, WelcomeBackEmailLinkPrompt.class, arguments).putExtra("extra_idp_response", response);
            viewModel.setResult(ResultState.failure(new IntentRequiredException(intent, 112)));
            return;
        }
        final Application b3 = viewModel.application;
        b3.getClass();
        final AuthFlowArguments arguments = (AuthFlowArguments) viewModel.arguments;
        final String email = (String) this.first;
        final AuthUser user = new AuthUser(s, email, null, null, null);
        final int f = WelcomeBackIdpPrompt.f;
        // The IdP branch sends a null response extra and passes the provider and email through
        // "extra_user".
        final Intent intent = IntentHelper.createIntent(b3, WelcomeBackIdpPrompt.class, arguments).putExtra("extra_idp_response", (Parcelable) null)
                .putExtra("extra_user", user);
        viewModel.setResult(ResultState.failure(new IntentRequiredException(intent, 103)));
    }

    /**
     * Same relay and callback-list check as notifyAttached, for the view-created event.
     */
    public void notifyViewCreated(final Fragment fragment, final boolean b) {
        final Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            final FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.notifyViewCreated(fragment, true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.fail();
        }
    }

    /**
     * Finds the Kotlin class file for classId through the finder boxed in first, at the current
     * metadata version. Returns null when nothing is found, otherwise the class data the resolver
     * in second reads from that file.
     */
    @Override
    public ClassDataResult findClassData(final ClassIdentifier classId) {
        final BoxedValue finder = (BoxedValue) this.first;
        final DescriptorResolver resolver = (DescriptorResolver) this.second;
        resolver.getComponents().configuration.getClass();
        final KotlinClassFile found = ClassFileLookup.findClass(finder, classId, MetadataVersions.CURRENT);
        if (found == null) {
            return null;
        }
        ClassIds.of(found.javaClass).equals(classId);
        return resolver.readClassData(found);
    }

    /**
     * Same relay and callback-list check as notifyAttached, for the detached event.
     */
    public void notifyDetached(final Fragment fragment, final boolean b) {
        final Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            final FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.notifyDetached(fragment, true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.fail();
        }
    }

    /**
     * Same as notifyAttached for the view-state event, also passing the view on to the parent's
     * dispatcher.
     */
    public void notifyViewStateChanged(final Fragment fragment, final View view, final boolean b) {
        final Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            final FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.notifyViewStateChanged(fragment, view, true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.fail();
        }
    }

    /**
     * Same relay and callback-list check as notifyAttached, for the view-destroyed event.
     */
    public void notifyViewDestroyed(final Fragment fragment, final boolean b) {
        final Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            final FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.notifyViewDestroyed(fragment, true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.fail();
        }
    }

    /**
     * Prints according to the tag. Tag 28 prints "Name{a=1, b=2}" from second's simple class name
     * and first's entries. Tag 18 prints the keyset info built by toKeysetProto and rethrows a
     * serialization failure as IllegalArgumentException. Tag 6 delegates to the wrapped callable,
     * and every other tag uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.tag) {
            default: {
                return super.toString();
            }
            case 28: {
                final StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                final ArrayList list = (ArrayList) this.first;
                // The separator is skipped after the last entry, so two entries print as "x=1,
                // y=2" and an empty list prints "Name{}".
                for (int size = list.size(), i = 0; i < size; ++i) {
                    sb.append((String) list.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            }
            case 18: {
                com.google.crypto.tink.shaded.protobuf.d keysetProto;
                try {
                    keysetProto = this.toKeysetProto();
                }
                catch (final GeneralSecurityException cause) {
                    throw new IllegalArgumentException("Cannot get keyset info: key cannot be serialized", cause);
                }
                return keysetProto.toString();
            }
            case 6: {
                return ((AsyncSupplier) this.second).toString();
            }
        }
    }

    /**
     * Maps a backend name to a new CctBackendFactory instance. The first call reads the metadata
     * of the TransportBackendDiscovery service and caches a name-to-class map in second, and later
     * calls reuse that map even if it came out empty. Unknown names return null, and reflection
     * failures are logged and also return null.
     */
    public CctBackendFactory findBackendFactory(final String s) {
        if ((Map) this.second == null) {
            final Context context = (Context) this.first;
            BaseBundle bundle;
            try {
                final PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                }
                else {
                    // 128 is PackageManager.GET_META_DATA; without it, serviceInfo.metaData would
                    // not be filled in.
                    final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    }
                    else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            }
            catch (final PackageManager.NameNotFoundException ex) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map map;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                // The empty map is cached as well, so missing metadata is not read again on every
                // lookup.
                map = Collections.EMPTY_MAP;
            }
            else {
                final HashMap backends = new HashMap<>();
                for (final String key : bundle.keySet()) {
                    final Object value = bundle.get(key);
                    // Only string values under keys starting with "backend:" count. substring(8)
                    // removes that eight-character prefix to get the class name, so key
                    // "backend:com.x.Factory" with value "a, b" maps both "a" and "b" to
                    // "com.x.Factory".
                    if (value instanceof String && key.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty parts; those and any blank names are
                        // dropped after trimming. If a name appears under several keys, the last
                        // put wins, and the order of the bundle's keys is not fixed.
                        final String[] names = ((String) value).split(",", -1);
                        for (final String name : names) {
                            final String trimmed = name.trim();
                            if (!trimmed.isEmpty()) {
                                backends.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                map = backends;
            }
            this.second = map;
        }
        // A null lookup covers both a name that was never registered and a map that came out
        // empty.
        final String s2 = (String) ((Map) this.second).get(s);
        if (s2 == null) {
            return null;
        }
        try {
            // Needs a no-argument constructor. A class that is not a CctBackendFactory subclass
            // makes asSubclass throw ClassCastException, and that exception is not caught here.
            return (CctBackendFactory) Class.forName(s2).asSubclass(CctBackendFactory.class).getDeclaredConstructor((Class<?>[]) new Class[0]).newInstance(new Object[0]);
        }
        catch (final ClassNotFoundException ex) {
            Log.w("BackendRegistry", "Class " + s2 + " is not found.", (Throwable) ex);
        }
        catch (final IllegalAccessException ex2) {
            Log.w("BackendRegistry", "Could not instantiate " + s2 + ".", (Throwable) ex2);
        }
        catch (final InstantiationException ex3) {
            Log.w("BackendRegistry", "Could not instantiate " + s2 + ".", (Throwable) ex3);
        }
        catch (final NoSuchMethodException ex4) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(s2), (Throwable) ex4);
        }
        catch (final InvocationTargetException ex5) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(s2), (Throwable) ex5);
        }
        return null;
    }

    /**
     * Returns the entry at i only if i is in range, its status is usable and it parsed correctly.
     * Otherwise it reports through Failures.indexFailure or StateChecks.illegalState and returns
     * null, so keys kept by lenient parsing cannot be read through this method.
     */
    public KeysetEntry getKeyEntry(final int i) {
        final List list = (List) this.first;
        if (i < 0 || i >= list.size()) {
            Failures.indexFailure(TextJoin.wrapTwoInts(i, list.size(), "Invalid index ", " for keyset of size "));
            return null;
        }
        final KeysetEntry entry = (KeysetEntry) list.get(i);
        if (!isUsableStatus(entry.protoStatus)) {
            StateChecks.illegalState(TextJoin.wrapInt(i, "Keyset-Entry at position ", " has wrong status"));
            return null;
        }
        if (entry.parseFailed) {
            StateChecks.illegalState(TextJoin.wrapInt(i, "Keyset-Entry at position ", " didn't parse correctly"));
            return null;
        }
        return (KeysetEntry) list.get(i);
    }

    /**
     * Serializes each entry again with the default config into a KeyProto (type URL, value,
     * material type, status, id and prefix), and sets the primary id from the entry marked
     * primary. It then reduces that keyset to a KeysetInfoProto, which keeps only type URL,
     * status, prefix and id per key and no key material.
     */
    public KeysetInfoProto toKeysetProto() throws GeneralSecurityException {
        final ProtoBuilder keysetBuilder = KeysetProto.newBuilder();
        final Iterator iterator = ((List) this.first).iterator();
        KeysetProto keyset;
        while (true) {
            if (!iterator.hasNext()) {
                keyset = (KeysetProto) keysetBuilder.build();
                break;
            }
            final KeysetEntry entry = (KeysetEntry) iterator.next();
            final CryptoKey key = entry.getKey();
            final int id = entry.id;
            final KeyStatusProto status = entry.protoStatus;
            final boolean equals = KeySerializationConfig.class.equals(KeySerializationConfig.class);
            keyset = null;
            // As in fromProto, the class compared with itself always selects the first branch, so
            // this is Configs.DEFAULT.
            final KeySerializationConfig config = (KeySerializationConfig) (equals ? KeySerializationConfig.class.cast(Configs.DEFAULT)
                    : KeySerializationConfig.class.equals(LenientKeyConfig.class)
                    && !((AtomicBoolean) TinkFlags.validateKeysetsOnParsing.enabled).get()
                    ? KeySerializationConfig.class.cast(new LenientKeyConfig()) : null);
            if (config == null) {
                Failures.securityFailure("Passed in configuration cannot be used to parse and serialize proto keysets.");
                break;
            }
            final SerializedKey serialized = config.serializeKey(key);
            final Integer idRequirement = key.getIdRequirement();
            // A key whose id requirement differs from its entry id is rejected; for example,
            // requirement 7 on entry id 9.
            if (idRequirement != null && idRequirement.intValue() != id) {
                Failures.securityFailure("Wrong ID set for key with ID requirement");
                break;
            }
            final ProtoBuilder keyBuilder = KeyProto.newBuilder();
            final ProtoBuilder keyDataBuilder = KeyDataProto.newBuilder();
            final String typeUrl = (String) serialized.typeUrl;
            // Each setter call is preceded by prepare() on the builder whose instance it changes.
            keyDataBuilder.prepare();
            KeyDataProto.setTypeUrl((KeyDataProto) keyDataBuilder.instance, typeUrl);
            final ByteStringValue value = (ByteStringValue) serialized.value;
            keyDataBuilder.prepare();
            KeyDataProto.setValue((KeyDataProto) keyDataBuilder.instance, value);
            final KeyMaterialTypeProto materialType = ProtoEnums.toProtoMaterial((KeyMaterialKind) serialized.keyMaterialType);
            keyDataBuilder.prepare();
            KeyDataProto.setKeyMaterialType((KeyDataProto) keyDataBuilder.instance, materialType);
            keyBuilder.prepare();
            KeyProto.setKeyData((KeyProto) keyBuilder.instance, (KeyDataProto) keyDataBuilder.build());
            keyBuilder.prepare();
            KeyProto.setStatus((KeyProto) keyBuilder.instance, status);
            keyBuilder.prepare();
            KeyProto.setKeyId((KeyProto) keyBuilder.instance, id);
            final OutputPrefixTypeProto prefixType = ProtoEnums.toProtoPrefix((OutputPrefixKind) serialized.outputPrefix);
            keyBuilder.prepare();
            KeyProto.setOutputPrefixType((KeyProto) keyBuilder.instance, prefixType);
            final KeyProto keyProto = (KeyProto) keyBuilder.build();
            keysetBuilder.prepare();
            KeysetProto.addKey((KeysetProto) keysetBuilder.instance, keyProto);
            // If several entries are marked primary, each one overwrites the field, so the last
            // one's id is kept.
            if (entry.isPrimary) {
                keysetBuilder.prepare();
                KeysetProto.setPrimaryKeyId((KeysetProto) keysetBuilder.instance, id);
            }
        }
        final int registryMarker = RegistryInit.STATE;
        // The info proto copies only the primary id and per-key metadata from the keyset just
        // built.
        final ProtoBuilder infoBuilder = KeysetInfoProto.newBuilder();
        final int primaryKeyId = keyset.getPrimaryKeyId();
        infoBuilder.prepare();
        KeysetInfoProto.setPrimaryKeyId((KeysetInfoProto) infoBuilder.instance, primaryKeyId);
        for (final KeyProto keyProto : (Iterable<KeyProto>) keyset.getKeyList()) {
            final ProtoBuilder keyInfoBuilder = KeyInfoProto.newBuilder();
            final String typeUrl = keyProto.getKeyData().getTypeUrl();
            keyInfoBuilder.prepare();
            KeyInfoProto.setTypeUrl((KeyInfoProto) keyInfoBuilder.instance, typeUrl);
            final KeyStatusProto status = keyProto.getStatus();
            keyInfoBuilder.prepare();
            KeyInfoProto.setStatus((KeyInfoProto) keyInfoBuilder.instance, status);
            final OutputPrefixTypeProto prefixType = keyProto.getOutputPrefixType();
            keyInfoBuilder.prepare();
            KeyInfoProto.setOutputPrefixType((KeyInfoProto) keyInfoBuilder.instance, prefixType);
            final int keyId = keyProto.getKeyId();
            keyInfoBuilder.prepare();
            KeyInfoProto.setKeyId((KeyInfoProto) keyInfoBuilder.instance, keyId);
            final KeyInfoProto keyInfo = (KeyInfoProto) keyInfoBuilder.build();
            infoBuilder.prepare();
            KeysetInfoProto.addKeyInfo((KeysetInfoProto) infoBuilder.instance, keyInfo);
        }
        return (KeysetInfoProto) infoBuilder.build();
    }

    /**
     * Returns the first non-null entry marked primary if it is ENABLED. A primary that is not
     * enabled fails at once, without looking further, and having no primary at all is reported as
     * "no valid primary".
     */
    public KeysetEntry getPrimaryEntry() {
        for (final KeysetEntry entry : (List<KeysetEntry>) this.first) {
            if (entry != null && entry.isPrimary) {
                if (entry.status == KeyStatus.ENABLED) {
                    return entry;
                }
                StateChecks.illegalState("Keyset has primary which isn't enabled");
                return null;
            }
        }
        StateChecks.illegalState("Keyset has no valid primary");
        return null;
    }

    /**
     * Requires at least one ENABLED entry. Every entry must then have parsed and have a usable
     * status, and at most one enabled entry may be primary. It fetches the wrapper registered for
     * TargetPrimitive from the global registry and builds the result by the wrapper's kind: 0
     * delegates to PrimitiveWrappers, 1 to 3 need a valid primary, and any other kind builds a
     * prefix map of every enabled key.
     */
    public Object getPrimitive() throws GeneralSecurityException {
        final KeyStatus enabled = KeyStatus.ENABLED;
        final List list = (List) this.first;
        int n = 0;
        int i = 0;
        while (true) {
            final int size = list.size();
            Object result = null;
            if (i >= size) {
                break;
            }
            // The outer loop only looks for the first ENABLED entry. Once found, the rest of the
            // body runs once and returns.
            if (((KeysetEntry) list.get(i)).status == enabled) {
                int j = 0;
                while (j < list.size()) {
                    // A failed entry aborts the whole call. If entry 2 was kept as an UnparsedKey,
                    // the message gives index 2 and its serialized type URL; any other key type
                    // reports "(unknown)".
                    if (!((KeysetEntry) list.get(j)).parseFailed && isUsableStatus(((KeysetEntry) list.get(j)).protoStatus)) {
                        j++;
                        continue;
                    }
                    final CryptoKey failedKey = ((KeysetEntry) list.get(j)).key;
                    String s;
                    if (failedKey instanceof UnparsedKey) {
                        final SerializedKey serialized = ((UnparsedKey) failedKey).serialization;
                        final Object keyMaterial = serialized.keyMaterialType;
                        s = (String) serialized.typeUrl;
                    }
                    else {
                        s = "(unknown)";
                    }
                    throw new GeneralSecurityException("Key parsing of key with index " + j + " and type_url " + s + " failed, unable to get primitive");
                }
                final int registryMarker = RegistryInit.STATE;
                int n2 = 0;
                // Counts enabled primaries and stops at the second one. getKeyEntry checks each
                // index again along the way.
                for (int k = 0; k < list.size(); k++) {
                    final KeysetEntry keyEntry = this.getKeyEntry(k);
                    if (keyEntry.status == enabled && keyEntry.isPrimary) {
                        if (n2 != 0) {
                            Failures.securityFailure("keyset contains multiple primary keys");
                            return null;
                        }
                        n2 = 1;
                    }
                }
                final WrapperRegistry registry = (WrapperRegistry) RegistryHolders.GLOBAL.current.get();
                final HashMap wrappers = registry.wrappers;
                // With no wrapper registered for TargetPrimitive, the call throws
                // GeneralSecurityException.
                if (!wrappers.containsKey(TargetPrimitive.class)) {
                    throw new GeneralSecurityException("No wrapper found for ".concat(String.valueOf(TargetPrimitive.class)));
                }
                final PrimitiveWrapperInfo wrapper = (PrimitiveWrapperInfo) wrappers.get(TargetPrimitive.class);
                // The factory pairs the registry with the chosen wrapper and builds one primitive
                // for each entry it is given.
                final PrimitiveFactory factory = new PrimitiveFactory(17, registry, wrapper);
                switch (wrapper.kind) {
                    case 0:
                        result = PrimitiveWrappers.wrap(this, factory);
                        break;
                    case 1:
                        if (PrimaryChecks.hasValidPrimary(this)) {
                            final KeysetEntry primary = this.getPrimaryEntry();
                            final PrefixMapBuilder builder = new PrefixMapBuilder(20);
                            // n is still 0 here, so every entry is visited. Each ENABLED key's
                            // primitive is added under its output prefix; a key that is neither a
                            // PrefixedKey nor an UnparsedKey has no known prefix and stops the
                            // build.
                            for (; n < ((List) this.first).size(); n++) {
                                final KeysetEntry keyEntry2 = this.getKeyEntry(n);
                                if (keyEntry2.status.equals(KeyStatus.ENABLED)) {
                                    final PrefixedPrimitive primitive = (PrefixedPrimitive) factory.create(keyEntry2);
                                    final CryptoKey key = keyEntry2.getKey();
                                    OutputPrefix prefix;
                                    if (key instanceof PrefixedKey) {
                                        prefix = ((PrefixedKey) key).getOutputPrefix();
                                    }
                                    else {
                                        if (!(key instanceof UnparsedKey)) {
                                            throw new GeneralSecurityException(StringConcat.concat("Cannot get output prefix for key of class ",
                                                    key.getClass().getName(), " with parameters ",
                                                    String.valueOf(key.getParameters())));
                                        }
                                        prefix = ((UnparsedKey) key).getOutputPrefix();
                                    }
                                    builder.add(prefix, primitive);
                                }
                            }
                            final PrefixedPrimitive primaryPrimitive = (PrefixedPrimitive) factory.create(primary);
                            builder.build();
                            result = new PrefixedPrimitive();
                            break;
                        }
                        Failures.securityFailure("keyset doesn't contain a valid primary key");
                        break;
                    case 2:
                        if (PrimaryChecks.hasValidPrimary(this)) {
                            final PrefixMapBuilder builder = new PrefixMapBuilder(20);
                            // Same walk as kind 1, but each enabled key adds a placeholder under
                            // its prefix instead of its primitive.
                            for (; n < ((List) this.first).size(); n++) {
                                final KeysetEntry keyEntry2 = this.getKeyEntry(n);
                                if (keyEntry2.status.equals(KeyStatus.ENABLED)) {
                                    final KeyedPrimitive primitive = (KeyedPrimitive) factory.create(keyEntry2);
                                    final CryptoKey key = keyEntry2.getKey();
                                    OutputPrefix prefix;
                                    if (key instanceof PrefixedKey) {
                                        prefix = ((PrefixedKey) key).getOutputPrefix();
                                    }
                                    else {
                                        if (!(key instanceof UnparsedKey)) {
                                            throw new GeneralSecurityException(StringConcat.concat("Cannot get output prefix for key of class ",
                                                    key.getClass().getName(), " with parameters ",
                                                    String.valueOf(key.getParameters())));
                                        }
                                        prefix = ((UnparsedKey) key).getOutputPrefix();
                                    }
                                    builder.add(prefix, new PrefixPlaceholder(8));
                                }
                            }
                            // Continues only when the annotation map has no AnnotationKey entry;
                            // fromProto leaves the map empty, so keysets built there pass.
                            if (((Map) this.second).get(AnnotationKey.class) == null) {
                                final KeyedPrimitive primaryPrimitive = (KeyedPrimitive) factory.create(this.getPrimaryEntry());
                                this.getPrimaryEntry();
                                builder.build();
                                result = new KeyedPrimitive();
                                break;
                            }
                            Checks.fail();
                            break;
                        }
                        Failures.securityFailure("keyset doesn't contain a valid primary key");
                        break;
                    case 3:
                        if (PrimaryChecks.hasValidPrimary(this)) {
                            // Kind 3 uses only the primary key, binding its primitive to the
                            // primary id.
                            if (((Map) this.second).get(AnnotationKey.class) == null) {
                                final PrimaryPrimitive primitive = (PrimaryPrimitive) factory.create(this.getPrimaryEntry());
                                final int primaryId = this.getPrimaryEntry().id;
                                new PrimaryKeyBinding(primitive, primaryId);
                                result = new PrimaryPrimitiveWrapper();
                                break;
                            }
                            Checks.fail();
                            break;
                        }
                        Failures.securityFailure("keyset doesn't contain a valid primary key");
                        break;
                    default: {
                        // Default kind: each enabled key's primitive is stored with its key id
                        // under its output prefix, so the built map can find the right key by the
                        // prefix of its output.
                        final PrefixMapBuilder builder = new PrefixMapBuilder(20);
                        for (; n < ((List) this.first).size(); n++) {
                            final KeysetEntry keyEntry2 = this.getKeyEntry(n);
                            if (keyEntry2.status.equals(KeyStatus.ENABLED)) {
                                final TargetPrimitive primitive = (TargetPrimitive) factory.create(keyEntry2);
                                final CryptoKey key = keyEntry2.getKey();
                                OutputPrefix prefix;
                                // This branch takes prefixes from OutputPrefixedKey rather than
                                // PrefixedKey; UnparsedKey is still accepted as the fallback.
                                if (key instanceof OutputPrefixedKey) {
                                    prefix = ((OutputPrefixedKey) key).getOutputPrefix();
                                }
                                else {
                                    if (!(key instanceof UnparsedKey)) {
                                        throw new GeneralSecurityException(StringConcat.concat("Cannot get output prefix for key of class ",
                                                key.getClass().getName(), " with parameters ",
                                                String.valueOf(key.getParameters())));
                                    }
                                    prefix = ((UnparsedKey) key).getOutputPrefix();
                                }
                                final int id = keyEntry2.id;
                                builder.add(prefix, new IdentifiedPrimitive(primitive, id));
                            }
                        }
                        // The prefix map is built only when no AnnotationKey entry is present, as
                        // in the other kinds.
                        if (((Map) this.second).get(AnnotationKey.class) == null) {
                            final PrefixMap prefixMap = builder.build();
                            result = new PrefixMapPrimitive(prefixMap);
                            break;
                        }
                        Checks.fail();
                        break;
                    }
                }
                return result;
            }
            i++;
        }
        // Reached when no entry is ENABLED, which includes an empty list.
        Failures.securityFailure("keyset must contain at least one ENABLED key");
        return null;
    }
}
