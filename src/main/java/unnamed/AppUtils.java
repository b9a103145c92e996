/*
 * Collects unrelated static helpers and one abstract float read/write pair. The helpers cover:
 * mapping between key output-prefix types and variant enums, with static AES-CMAC key registration
 * objects built at class load; Android helpers that turn dp into pixels and rewrite
 * ConstraintLayout constraints; lenient string formatting; JSON error messages that trim long
 * input around an offset; reading class metadata annotations by reflection; building interface
 * proxies from maps; and splitting type arguments and parameters across nested declarations. The
 * methods share no state beyond the public static fields, so they can be called in any order once
 * the static initializer has run.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;

/**
 * Abstract only for the float read/write pair that subclasses implement; every other member is
 * static and needs no instance.
 */
public abstract class AppUtils implements FloatAccessor {
    /**
     * Public mutable tuning values: 3000 ms, 30000 ms and three attempts by default; other code
     * may reassign them at any time.
     */
    public static long shortDelayMillis = 3000L;
    public static long longDelayMillis = 30000L;
    public static int maxAttempts = 3;
    /**
     * Marked volatile so that a write on one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile boolean enabled = true;

    /**
     * Created during class initialisation, like the fields assigned in the static block below, so
     * all of them exist before any static method runs.
     */
    public static final PrimitiveKeyManager aesCmacKeyManager = new PrimitiveKeyManager(AesCmacKeyProto.class, new KeyFunction(12));
    public static final KeyTypeUrlHandler aesCmacTypeUrlHandler;
    public static final KeyFormatManager aesCmacFormatManager;
    public static final KeyFormatRegistry aesCmacFormatRegistry;
    public static final DeriverFactory deriverFactory;
    public static final ParametersReader parametersReader;
    public static final KeyGeneratorFactory keyGeneratorFactory;

    static {
        // Uses the same AES-CMAC type URL string as the format registry two lines below, which
        // ties both objects to one key type.
        aesCmacTypeUrlHandler = new KeyTypeUrlHandler("type.googleapis.com/google.crypto.tink.AesCmacKey", new KeyFunction(13));
        aesCmacFormatManager = new KeyFormatManager(AesCmacKeyFormatProto.class, new KeyFunction(14));
        aesCmacFormatRegistry = new KeyFormatRegistry("type.googleapis.com/google.crypto.tink.AesCmacKey", new KeyFunction(15));
        deriverFactory = new DeriverFactory(1);
        parametersReader = new ParametersReader();
        keyGeneratorFactory = new KeyGeneratorFactory(6);
    }

    /**
     * Maps each known OutputPrefixType onto the PaddingScheme constant of the same name by
     * identity comparison. Any other value, including null, falls through to the
     * GeneralSecurityException, whose message includes the value (for null it ends in "null").
     * toOutputPrefixType is the inverse mapping.
     */
    public static PaddingScheme toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        if (outputPrefixType == OutputPrefixType.TINK) {
            return PaddingScheme.TINK;
        }
        if (outputPrefixType == OutputPrefixType.RAW) {
            return PaddingScheme.RAW;
        }
        if (outputPrefixType == OutputPrefixType.LEGACY) {
            return PaddingScheme.LEGACY;
        }
        if (outputPrefixType == OutputPrefixType.CRUNCHY) {
            return PaddingScheme.CRUNCHY;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
    }

    /**
     * Pairs the parent of the given name parts with the short name of its unsafeName part.
     */
    public static ClassIdentifier toKeyDescriptor(ClassNameParts classNameParts) {
        return new ClassIdentifier(classNameParts.parent(), classNameParts.unsafeName.shortName());
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, so positive results
     * round to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px. Negative
     * inputs are truncated toward zero instead: -3 dp at 1.5 gives -4.0, so -4 px.
     */
    public static int dpToPx(Activity activity, int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5F);
    }

    // Replaces each "%s" in order; arguments left over are appended in square brackets.
    public static String lenientFormat(String template, Object... args) {
        int argCount = args.length;
        int templateLength = template.length();
        // Capacity estimate: the template length plus 16 characters per argument.
        StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
        int argIndex = 0;
        int templateStart = 0;
        int totalArgs;
        // The loop stops at whichever comes first, all arguments used or no further placeholder.
        // Example: template "a %s b %s" with args (1, 2, 3) gives "a 1 b 2", and the unused 3 is
        // then appended as " [3]". With args (1) it gives "a 1 b %s". Only the template is
        // searched, so a "%s" inside an argument's text is never replaced.
        while (true) {
            totalArgs = args.length;
            if (argIndex >= totalArgs) {
                break;
            }
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(lenientToString(args[argIndex]));
            // Adding 2 skips both placeholder characters, so the next search starts after this
            // placeholder.
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        builder.append(template, templateStart, template.length());
        // totalArgs is always set before the loop exits, so here it equals args.length.
        if (argIndex < totalArgs) {
            String separator = " [";
            while (argIndex < args.length) {
                builder.append(separator);
                builder.append(lenientToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Configuration.screenHeightDp is already in dp, so the pixel result follows the current
     * density and orientation.
     */
    public static int screenHeightPx(Activity activity) {
        return dpToPx(activity, activity.getResources().getConfiguration().screenHeightDp);
    }

    /**
     * Never lets a toString failure escape. A null value gives "null". If toString throws an
     * Exception, the method logs a warning with that exception and returns a placeholder such as
     * "<Foo@1b6d3586 threw java.lang.RuntimeException>". An Error thrown by toString is not
     * caught.
     */
    public static String lenientToString(Object value) {
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        } catch (Exception e) {
            // Rebuilds the default class@hex form of Object.toString from System.identityHashCode,
            // so no overridden hashCode is called on the failing object.
            String className = value.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(value));
            int classNameLength = className.length();
            int hashLength = String.valueOf(hash).length();
            String objectName = StringConcat.buildString(new StringBuilder(classNameLength + 1 + hashLength), className, "@", hash);
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(objectName), e);
            String exceptionName = e.getClass().getName();
            // The extra 8 reserves room for the leading "<" (1 character) and " threw " (7
            // characters); the +1 on the next capacity is for the closing ">".
            int prefixLength = objectName.length() + 8;
            int exceptionNameLength = exceptionName.length();
            StringBuilder builder = new StringBuilder(prefixLength + exceptionNameLength + 1);
            StringBuilders.appendAll(builder, "<", objectName, " threw ", exceptionName);
            return builder.append(">").toString();
        }
    }

    /**
     * Width counterpart of screenHeightPx; it converts Configuration.screenWidthDp through dpToPx.
     */
    public static int screenWidthPx(Activity activity) {
        return dpToPx(activity, activity.getResources().getConfiguration().screenWidthDp);
    }

    /**
     * Implemented by subclasses to read a float from the given target object.
     */
    public abstract float readFloatValue(Object obj);

    /**
     * Implemented by subclasses to store a float on the given target object.
     */
    public abstract void writeFloatValue(Object obj, float value);

    /**
     * Binds the configuration, the request options, a module built from the dependencies and
     * several fresh helper objects onto the builder, then applies withDefaults, enables it and
     * binds the scope last. The configuration is wrapped with Optional.of, so passing null throws
     * NullPointerException. Each call creates its own module and request id.
     */
    public static final AdComponentBuilder configureAdComponent(AdComponentBuilder builder, AdConfiguration configuration,
            ads_mobile_sdk.ma3 requestOptions, AdEventHandler eventHandler, ads_mobile_sdk.gg1 dependencies,
            ads_mobile_sdk.iz0 scope) {
        Optional configurationOptional = Optional.of(configuration);
        // The request id is the decimal string of RandomSource.DEFAULT.nextInt(Integer.MAX_VALUE),
        // drawn again on every call.
        String requestId = String.valueOf(RandomSource.DEFAULT.nextInt(Integer.MAX_VALUE));
        Optional emptyOptional = Optional.empty();
        // Unpacks the four dependency fields in the order the module constructor takes them, along
        // with the generated id and an empty Optional.
        ads_mobile_sdk.bi1 client = dependencies.a;
        TaskScheduler scheduler = dependencies.b;
        DispatcherProvider dispatcherProvider = dependencies.c;
        ads_mobile_sdk.iz0 dependencyScope = dependencies.d;
        ads_mobile_sdk.fg1 module = new ads_mobile_sdk.fg1(client, requestOptions, configurationOptional, requestId, false,
                scheduler, dispatcherProvider, dependencyScope, emptyOptional);
        // Each bind result is cast back to AdComponentBuilder before the next call. Seven binds
        // come first, then withDefaults, then setEnabled(true), and the scope wrapper is bound
        // last.
        return (AdComponentBuilder) ((AdComponentBuilder) ((AdComponentBuilder) ((AdComponentBuilder) ((AdComponentBuilder)
                ((AdComponentBuilder) ((AdComponentBuilder) ((AdComponentBuilder) ((AdComponentBuilder) ((AdComponentBuilder)
                builder.bind(configuration)).bind(requestOptions))
                .bind(new ads_mobile_sdk.a53())).bind(new ads_mobile_sdk.uq1())).bind(module)).bind(false))
                .bind(new ads_mobile_sdk.h63())).withDefaults()).setEnabled(true)).bind(new ads_mobile_sdk.cc(scope));
    }

    /**
     * Returns a new Bundle copied from bundle1, or an empty one when bundle1 is null, and overlays
     * a few keys taken from bundle2. Only top-level puts are made on the copy, so bundle1 keeps
     * its own mappings. bundle2 must be non-null, because its getters are called unconditionally.
     */
    public static Bundle mergeBundles(Bundle bundle1, Bundle bundle2) {
        Bundle fromPartial;

        // On API 26 and later, deepCopy also copies nested Bundles. Earlier releases use the copy
        // constructor, which copies only the top-level mappings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bundle bundle = bundle1 != null ? bundle1.deepCopy() : null;
            fromPartial = bundle != null ? bundle : new Bundle();
        } else {
            fromPartial = bundle1 != null ? new Bundle(bundle1) : new Bundle();
        }

        // A copy with _newBundle set to true is copied once more; the flag stays in the new copy.
        if (fromPartial.getBoolean("_newBundle")) {
            fromPartial = new Bundle(fromPartial);
        }

        fromPartial.putInt("gw", 1);
        // mad_hac is always written, so when bundle2 lacks it, null overrides any mad_hac copied
        // from bundle1.
        fromPartial.putString("mad_hac", bundle2.getString("mad_hac"));

        // adJson is stored under _ad only when it is non-empty, so a missing or empty adJson keeps
        // any _ad already copied from bundle1.
        if (!TextUtils.isEmpty(bundle2.getString("adJson"))) {
            fromPartial.putString("_ad", bundle2.getString("adJson"));
        }

        fromPartial.putBoolean("_noRefresh", true);

        return fromPartial;
    }

    /**
     * Builds the exception without throwing it. Passing -1 to truncateJsonInput means an output of
     * 200 or more characters is shown as "....." followed by its last 60 characters.
     */
    public static final JsonEncodingException invalidFloatingPointException(Number value, String output) {
        return new JsonEncodingException("Unexpected special floating-point value " + value +
                ". By default, non-finite floating point values are prohibited because they do not conform JSON specification" +
                ". It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                "Current output: " + truncateJsonInput(output, -1));
    }

    /**
     * A non-negative offset is put in the message prefix and centres the input excerpt. A negative
     * offset leaves out the prefix. Example: offset 5 and message "Expected quote" on a short
     * input give "Unexpected JSON token at offset 5: Expected quote\nJSON input: " followed by the
     * whole input.
     */
    public static final JsonDecodingException unexpectedTokenException(int i, CharSequence input, String message) {
        String jsonInput = message + "\nJSON input: " + truncateJsonInput(input, i);
        return new JsonDecodingException(i >= 0
                ? StringConcat.concat("Unexpected JSON token at offset ", i, ": ", jsonInput)
                : jsonInput);
    }

    /**
     * Inputs under 200 characters are returned unchanged. For longer inputs with an offset, up to
     * 30 characters on each side of the offset are kept, and each side that was cut gets ".....".
     * Example, length 500: offset 100 gives "....." + chars 70..129 + "....."; offset 10 gives
     * chars 0..39 + "....." with no leading marker. With -1, the result is "....." plus the last
     * 60 characters.
     */
    public static final CharSequence truncateJsonInput(CharSequence charSequence, int i) {
        if (charSequence.length() >= 200) {
            if (i != -1) {
                int start = i - 30;
                int end = i + 30;
                String str = start <= 0 ? "" : ".....";
                String str2 = end >= charSequence.length() ? "" : ".....";
                StringBuilder sb = ChartDataUtil.newBuilder(str);
                // Clamps the window to [0, length], so offsets near either end of the input still
                // produce a valid subsequence.
                sb.append(charSequence.subSequence(start < 0 ? 0 : start, end > charSequence.length() ? charSequence.length() : end).toString());
                sb.append(str2);
                return sb.toString();
            } else if (charSequence.length() - 60 > 0) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(".....");
                sb2.append(charSequence.subSequence(charSequence.length() - 60, charSequence.length()).toString());
                return sb2.toString();
            }
        }

        return charSequence;
    }

    /**
     * Splits the type's flat argument list between a class and its enclosing classes. Starting at
     * startIndex, each descriptor takes as many arguments as it declares type parameters, and the
     * recursion continues outward only while the descriptor is inner. Example: arguments [A, B,
     * C], an inner class with 1 parameter inside an outer class with 2 parameters: the inner class
     * gets [A], and the outer class gets [B, C] and ends the chain.
     */
    public static final InnerTypeChain buildTypeChain(ClassInfo type, InnerClassDescriptor descriptor, int startIndex) {
        // A null descriptor, which includes a container that is not an InnerClassDescriptor, or an
        // error type ends the chain with null.
        if (descriptor == null || ErrorTypes.isError(descriptor)) {
            return null;
        }

        int size = descriptor.getDeclaredTypeParameters().size() + startIndex;

        if (descriptor.isInner()) {
            List subList = type.getArguments().subList(startIndex, size);
            DeclarationNode container = descriptor.getContainingDeclaration();
            return new InnerTypeChain(descriptor, subList, buildTypeChain(type, container instanceof InnerClassDescriptor ? (InnerClassDescriptor) container : null, size));
        }

        // The outermost class is expected to consume the rest of the list, so a count mismatch is
        // passed to DescriptorChecks.checkArgumentCount. If that returns, the slice still runs
        // from startIndex to the end.
        if (size != type.getArguments().size()) {
            DescriptorChecks.checkArgumentCount(descriptor);
        }

        return new InnerTypeChain(descriptor, type.getArguments().subList(startIndex, type.getArguments().size()), null);
    }

    /**
     * Clones the parent ConstraintLayout's current constraints, adds one connection from view to
     * view2 with margin i converted by ViewTintHelper.dpToPx, and applies the set back. It does
     * nothing when the parent is not a ConstraintLayout. Both views need ids, because a view
     * without one reports View.NO_ID.
     */
    public static final void connectBottomToTopOf(View view, View view2, int i) {
        int targetId = view2.getId();
        ViewParent parent = view.getParent();
        ConstraintLayout layout = parent instanceof ConstraintLayout ? (ConstraintLayout) parent : null;
        if (layout != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning first keeps every existing constraint, so applyTo changes only the one
            // connection added here.
            constraintSet.clone(layout);
            int id = view.getId();
            constraintSet.connect(id, 4, targetId, 3, ViewTintHelper.dpToPx(i));
            constraintSet.applyTo(layout);
        }
    }

    /**
     * Uses the same clone, connect and apply sequence as connectBottomToTopOf, passing side code 1
     * for both view and view2.
     */
    public static final void connectStartToStartOf(View view, View view2, int i) {
        int targetId = view2.getId();
        ViewParent parent = view.getParent();
        ConstraintLayout layout = parent instanceof ConstraintLayout ? (ConstraintLayout) parent : null;
        if (layout != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            int id = view.getId();
            constraintSet.connect(id, 1, targetId, 1, ViewTintHelper.dpToPx(i));
            constraintSet.applyTo(layout);
        }
    }

    /**
     * Same sequence, with side code 1 on view and 2 on view2.
     */
    public static final void connectStartToEndOf(View view, View view2, int i) {
        int targetId = view2.getId();
        ViewParent parent = view.getParent();
        ConstraintLayout layout = parent instanceof ConstraintLayout ? (ConstraintLayout) parent : null;
        if (layout != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            int id = view.getId();
            constraintSet.connect(id, 1, targetId, 2, ViewTintHelper.dpToPx(i));
            constraintSet.applyTo(layout);
        }
    }

    /**
     * Same sequence, with side code 2 on view and 1 on view2.
     */
    public static final void connectEndToStartOf(View view, View view2, int i) {
        int targetId = view2.getId();
        ViewParent parent = view.getParent();
        ConstraintLayout layout = parent instanceof ConstraintLayout ? (ConstraintLayout) parent : null;
        if (layout != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            int id = view.getId();
            constraintSet.connect(id, 2, targetId, 1, ViewTintHelper.dpToPx(i));
            constraintSet.applyTo(layout);
        }
    }

    /**
     * Same sequence, with side code 2 for both views.
     */
    public static final void connectEndToEndOf(View view, View view2, int i) {
        int targetId = view2.getId();
        ViewParent parent = view.getParent();
        ConstraintLayout layout = parent instanceof ConstraintLayout ? (ConstraintLayout) parent : null;
        if (layout != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            int id = view.getId();
            constraintSet.connect(id, 2, targetId, 2, ViewTintHelper.dpToPx(i));
            constraintSet.applyTo(layout);
        }
    }

    /**
     * Same sequence, with side code 3 on view and 4 on view2. It is a no-op when the parent is not
     * a ConstraintLayout.
     */
    public static final void connectTopToBottomOf(View view, View view2, int i) {
        int targetId = view2.getId();
        ViewParent parent = view.getParent();
        ConstraintLayout layout = parent instanceof ConstraintLayout ? (ConstraintLayout) parent : null;
        if (layout != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            int id = view.getId();
            constraintSet.connect(id, 3, targetId, 4, ViewTintHelper.dpToPx(i));
            constraintSet.applyTo(layout);
        }
    }

    /**
     * Reads the class's declared annotations into a header reader and returns ReflectClassInfo
     * when a usable header results, or null otherwise. Only the metadata annotation and, unless
     * IGNORE_OLD_METADATA is set, the first annotation listed in HEADER_KINDS are visited; once
     * headerKind is set, later old-style annotations are skipped.
     */
    public static ReflectClassInfo readClassMetadata(Class type) {
        ClassHeaderReader reader = new ClassHeaderReader();
        // Clears every reader field first, so the null checks after the loop reflect only what the
        // annotations supplied.
        reader.metadataVersion = null;
        reader.extraString = null;
        int compatible = 0;
        reader.extraInt = 0;
        reader.data = null;
        reader.strings = null;
        reader.incompatibleData = null;
        reader.headerKind = null;

        for (Annotation annotation : type.getDeclaredAnnotations()) {
            Class annotationType = ClassMappings.javaClass(ClassMappings.annotationClass(annotation));
            ClassIdentifier annotationClassId = ClassIds.classIdOf(annotationType);
            AnnotationArgumentVisitor processor;

            if (annotationClassId.asFqName().equals(MetadataNames.METADATA)) {
                processor = new DragCallbackAdapter(reader);
            } else if (!ClassHeaderReader.IGNORE_OLD_METADATA && reader.headerKind == null) {
                HeaderKind kind = (HeaderKind) ClassHeaderReader.HEADER_KINDS.get(annotationClassId);
                if (kind != null) {
                    reader.headerKind = kind;
                    processor = new PairHolder2(reader, 18);
                } else {
                    processor = null;
                }
            } else {
                processor = null;
            }

            if (processor != null) {
                ViewTintHelper.visitAnnotation(processor, annotation, annotationType);
            }
        }

        MetadataVersionBase supported = JvmMetadataVersionInfo.CURRENT;
        ClassHeader result;

        // The labelled block lets one case leave early with a null result. A result exists only
        // when both a header kind and a metadata version were read.
        headerRead: {
            if (reader.headerKind != null && reader.metadataVersion != null) {
                // (extraInt & 8) != 0 is passed as the strict-semantics flag of the version.
                JvmMetadataVersionInfo version = new JvmMetadataVersionInfo(reader.metadataVersion, (reader.extraInt & 8) != 0);
                MetadataVersionBase limit;
                // Strict versions are bounded by CURRENT; other versions use the higher of CURRENT
                // and FALLBACK as their bound.
                if (version.strictSemantics) {
                    limit = supported;
                } else {
                    limit = JvmMetadataVersionInfo.FALLBACK;
                }
                int limitMajor = limit.major;
                int supportedMajor = supported.major;
                if (limitMajor > supportedMajor || limitMajor >= supportedMajor && limit.minor > supported.minor) {
                    supported = limit;
                }
                int minor = version.minor;
                int major = version.major;
                // Versions 0.x and 1.0 are never compatible; others only up to the supported version.
                if ((major != 1 || minor != 0) && major != 0) {
                    int maxMajor = supported.major;
                    // The flag becomes 1 when the version exceeds the bound and is then flipped,
                    // so it ends at 1 only for versions at or below the bound. Example, bound 2.1:
                    // version 2.0 stays 0 and flips to 1 (compatible); version 2.3 becomes 1 and
                    // flips to 0.
                    if (major > maxMajor || major >= maxMajor && minor > supported.minor) {
                        compatible = 1;
                    }
                    compatible ^= 1;
                }
                // For an incompatible version, data is moved into incompatibleData and cleared,
                // while the strings and the other fields are kept.
                if (compatible == 0) {
                    reader.incompatibleData = reader.data;
                    reader.data = null;
                } else {
                    HeaderKind kind = reader.headerKind;
                    // For these three kinds, a compatible header with no data gives null. Other
                    // kinds are accepted with null data.
                    if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART)
                            && reader.data == null) {
                        result = null;
                        break headerRead;
                    }
                }
                result = new ClassHeader(reader.headerKind, version, reader.data, reader.incompatibleData, reader.strings,
                        reader.extraString, reader.extraInt);
            } else {
                result = null;
            }
        }

        return result == null ? null : new ReflectClassInfo(type, result);
    }

    /**
     * Builds a ChannelFlowBuilder over the block in the given scope with BufferMode.DEFAULT and
     * returns it through FlowOperators.wrap.
     */
    public static FlowSource createFlow(ScopeContext scope, SuspendBlock block) {
        return FlowOperators.wrap(new ChannelFlowBuilder(scope, BufferMode.DEFAULT, 9, block));
    }

    /**
     * Creates a dynamic proxy that implements only the given type, loaded by that type's class
     * loader. Calls on it go to ProxyInvocationHandler, which receives the values map, the method
     * list and two LazyValue helpers built from the same map. type must be an interface, or
     * Proxy.newProxyInstance throws IllegalArgumentException.
     */
    public static final Object createProxy(Class type, Map values, List methods) {
        LazyValue dictionary = new LazyValue(new MapLookupFunction(values, 3));
        LazyValue methodResolver = new LazyValue(new ClassMapFunction(2, type, values));
        Object proxyInstance = Proxy.newProxyInstance(
                type.getClassLoader(),
                new Class[] { type },
                new ProxyInvocationHandler(type, values, methodResolver, dictionary, methods));

        return proxyInstance;
    }

    /**
     * Each map key must name a no-argument method declared directly on type. Otherwise
     * getDeclaredMethod throws NoSuchMethodException, and the catch rethrows it unwrapped as an
     * undeclared checked exception. A key that is not a String fails with ClassCastException,
     * which is rethrown the same way. The method list follows the map's key iteration order.
     */
    public static Object createProxyFromMap(Class type, Map values) {
        try {
            Iterable keys = (Iterable) values.keySet();
            // The list is sized to the key count when that is available, otherwise 10.
            ArrayList methods = new ArrayList<>(CollectionSizing.collectionSizeOrDefault(keys, 10));

            for (String key : (Iterable<String>) keys) {
                methods.add(type.getDeclaredMethod(key, new Class[0]));
            }

            return createProxy(type, values, methods);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Splits a slash-separated name into a dotted package and a class name, for example "a/b/C"
     * into package "a.b" and class "C". The last slash is searched for up to the first backtick,
     * or the end when there is none, so slashes after a backtick are not treated as package
     * separators. Backticks are removed from the class part only, and a name without a slash gets
     * an empty package.
     */
    public static ClassIdentifier parseClassId(String text, boolean local) {
        int backtickIndex = StringSearch.indexOf(text, '`', 0, 6);
        int slashIndex = StringSearch.lastIndexOf(backtickIndex == -1 ? text.length() : backtickIndex, 4, text, "/");
        String packageName = "";
        String className;
        if (slashIndex == -1) {
            className = StringReplace.replace(text, "`", "");
        } else {
            packageName = text.substring(0, slashIndex).replace('/', '.');
            slashIndex++;
            className = StringReplace.replace(text.substring(slashIndex), "`", "");
        }
        return new ClassIdentifier(new ClassNameParts(packageName), new ClassNameParts(className), local);
    }

    /**
     * Returns the declared type parameters, extended with wrapped copies of the parameters of
     * enclosing declarations when the descriptor is inner or sits inside a callable. Example:
     * declared [T] in a function with [R] inside a class with [K] gives [T, copy of R, copy of K].
     * Each copy is bound to this descriptor and given the declared count.
     */
    public static final List collectTypeParameters(InnerClassDescriptor descriptor) {
        List declared = descriptor.getDeclaredTypeParameters();
        if (!descriptor.isInner() && !(descriptor.getContainingDeclaration() instanceof CallableInfo)) {
            return declared;
        }
        int flags = DescriptorDefaults.flags;
        ParentFunction parents = ParentFunction.INSTANCE;
        // Walks the parent chain, skipping the descriptor itself, and keeps the type parameters
        // allowed by the take and filter predicates.
        List outerParameters = SequenceUtils.toList(new FlatMappedSequence(new FilteredSequence(
                new PrefixSequence(SequenceUtils.drop(SequenceUtils.generate(parents, descriptor), 1), DescriptorPredicates.TAKE_CONDITION),
                true, DescriptorPredicates.FILTER_CONDITION), TypeParameterSelector.INSTANCE, IteratorFunction.INSTANCE));

        // Walks the same chain again to find the first ClassDescriptorInfo ancestor; when there is
        // none, classParameters stays null and becomes an empty list below.
        Iterator iterator = SequenceUtils.drop(SequenceUtils.generate(parents, descriptor), 1).iterator();
        List classParameters;
        Object candidate;
        do {
            boolean hasNext = iterator.hasNext();
            classParameters = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!(candidate instanceof ClassDescriptorInfo));
        ClassifierInfo classDescriptor = (ClassDescriptorInfo) candidate;
        if (classDescriptor != null) {
            TypeConstructorInfo typeConstructor = classDescriptor.getTypeConstructor();
            if (typeConstructor != null) {
                classParameters = typeConstructor.getParameters();
            }
        }
        if (classParameters == null) {
            classParameters = EmptyList.INSTANCE;
        }
        // When nothing was borrowed, the declared list is returned unchanged through a fresh
        // getter call.
        if (outerParameters.isEmpty() && classParameters.isEmpty()) {
            return descriptor.getDeclaredTypeParameters();
        }
        ArrayList combined = CollectionUtils.plus((Collection) outerParameters, (Iterable) classParameters);
        ArrayList arrayList = new ArrayList<>(CollectionSizing.collectionSizeOrDefault(combined, 10));
        for (TypeParameterInfo typeParameter : (ArrayList<TypeParameterInfo>) combined) {
            arrayList.add(new InnerCopyTypeParameter(typeParameter, descriptor, declared.size()));
        }
        return CollectionUtils.plus((Collection) declared, arrayList);
    }

    /**
     * Strips inline wrappers recursively through element 0 until it reaches a non-inline
     * descriptor. A descriptor whose kind equals ErrorStatus.NETWORK_ERROR is passed to
     * ContextualLookup.resolveContextual; that call's result is discarded and the descriptor
     * itself is returned. module is only passed along through the recursion.
     */
    public static final SerialTypeDescriptor unwrapInlineType(SerialTypeDescriptor descriptor, SerializerModule module) {
        if (CoroutineIntrinsics.areEqual(descriptor.getKind(), ErrorStatus.NETWORK_ERROR)) {
            ContextualLookup.resolveContextual(descriptor);
            return descriptor;
        }

        if (descriptor.isInline()) {
            return unwrapInlineType(descriptor.getElementDescriptor(0), module);
        }

        return descriptor;
    }

    /**
     * Chooses the JSON encoding in this order: polymorphic kinds, then list, then map; anything
     * else is an object. Map keys are first unwrapped from inline types. Only a scalar key kind,
     * or one equal to ErrorStatus.TIMEOUT_ERROR, is accepted; any other key kind throws
     * JsonEncodingException.
     */
    public static final EncodingMode classifyDescriptor(JsonContext json, SerialTypeDescriptor descriptor) {
        DescriptorKind kind = descriptor.getKind();
        if (kind instanceof PolyKind) {
            return EncodingMode.POLY_OBJ;
        }
        if (CoroutineIntrinsics.areEqual(kind, StructureKinds.LIST)) {
            return EncodingMode.LIST;
        }
        if (CoroutineIntrinsics.areEqual(kind, StructureKinds.MAP)) {
            SerialTypeDescriptor keyDescriptor = unwrapInlineType(descriptor.getElementDescriptor(0), json.module);
            DescriptorKind keyKind = keyDescriptor.getKind();

            if (!(keyKind instanceof ScalarKind) && !CoroutineIntrinsics.areEqual(keyKind, ErrorStatus.TIMEOUT_ERROR)) {
                throw new JsonEncodingException("Value of type '" + keyDescriptor.getSerialName()
                        + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                        + keyDescriptor.getKind()
                        + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
            }
            return EncodingMode.MAP;
        }
        return EncodingMode.OBJ;
    }

    /**
     * Reports the value through JsonTokenReader.failWithDefaults. The throw null that follows runs
     * only if that call returns, and it then raises NullPointerException.
     */
    public static final void throwNonFiniteNumber(JsonTokenReader reader, Number number) {
        StringBuilder sb = new StringBuilder();
        sb.append("Unexpected special floating-point value ");
        sb.append(number);
        sb.append(". By default, non-finite floating point values are prohibited because they do not conform JSON specification");
        JsonTokenReader.failWithDefaults(reader, sb.toString(), 0, 2);
        throw null;
    }

    /**
     * Reports the error at position - 1, the character just before the reader's current position,
     * and passes the allowTrailingCommas hint as a separate argument.
     */
    public static final void throwTrailingCommaError(JsonTokenReader reader, String str) {
        String message = "Trailing comma before the end of JSON ".concat(str);
        reader.fail(reader.position - 1, message, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.");
        throw null;
    }

    /**
     * Returns true when any parameter type's binary name equals
     * MarkerTypes.INSTANCE.descriptor.name; a constructor with no parameters gives false.
     */
    public static final boolean hasContextParameter(Constructor constructor) {
        for (Class<?> aClass : constructor.getParameterTypes()) {
            if (aClass.getName().equals(MarkerTypes.INSTANCE.descriptor.name)) return true;
        }
        return false;
    }

    /**
     * Inverse of toVariant. The first check calls equals on the argument, so a null scheme throws
     * NullPointerException rather than GeneralSecurityException.
     */
    public static OutputPrefixType toOutputPrefixType(PaddingScheme paddingScheme) throws GeneralSecurityException {
        if (paddingScheme.equals(PaddingScheme.TINK)) {
            return OutputPrefixType.TINK;
        }
        if (paddingScheme == PaddingScheme.RAW) {
            return OutputPrefixType.RAW;
        }
        if (paddingScheme == PaddingScheme.CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        }
        if (paddingScheme == PaddingScheme.LEGACY) {
            return OutputPrefixType.LEGACY;
        }
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(paddingScheme)));
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Java infers T as RuntimeException at the call site, so callers need no throws clause.
        // The cast is erased at runtime, so the original Throwable propagates unchanged, and the
        // declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
