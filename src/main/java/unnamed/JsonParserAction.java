/*
 * Transitions of a stack-based JSON parser, with one shared instance per kind. Each invoke takes
 * the parse context and the current token, changes the context's value and status stacks, current
 * map, status or result, and returns the same context so steps can be chained. What a step does
 * follows its kind; OBJECT_START, for instance, opens an array under a pending key. A key popped
 * for an object entry must be a String, or a KlaxonException is thrown. The last kind instead
 * takes two token patterns and always answers true.
 */
package unnamed;

import com.beust.klaxon.KlaxonException;

import java.util.Objects;

public final class JsonParserAction extends FunctionBase implements BiAction {
    public static final JsonParserAction ARRAY_END;
    public static final JsonParserAction ARRAY_FINISH;
    public static final JsonParserAction ARRAY_START;
    public static final JsonParserAction ARRAY_VALUE;
    public static final JsonParserAction KEY_END;
    public static final JsonParserAction KEY_START;
    public static final JsonParserAction LAST_PAIR_VALUE;
    public static final JsonParserAction OBJECT_END;
    public static final JsonParserAction OBJECT_FINISH;
    public static final JsonParserAction OBJECT_START;
    public static final JsonParserAction OBJECT_VALUE;
    public static final JsonParserAction PAIR_FINISH;
    public static final JsonParserAction PAIR_KEY;
    public static final JsonParserAction PAIR_VALUE;
    public static final JsonParserAction PASSED_PAIR;
    public static final JsonParserAction ROOT_END;
    public static final JsonParserAction ROOT_VALUE;
    /**
     * Case selector of invoke; the static block assigns 0 to 16, and any value outside 0 to 15
     * reaches the pattern branch.
     */
    public final int kind;

    static {
        // The first argument, 2 for every constant, goes to FunctionBase; the second is the kind.
        JsonParserAction jsonParserAction = new JsonParserAction(2, 0);
        OBJECT_START = jsonParserAction;
        JsonParserAction jsonParserAction2 = new JsonParserAction(2, 1);
        OBJECT_VALUE = jsonParserAction2;
        JsonParserAction jsonParserAction3 = new JsonParserAction(2, 2);
        OBJECT_END = jsonParserAction3;
        JsonParserAction jsonParserAction4 = new JsonParserAction(2, 3);
        ARRAY_START = jsonParserAction4;
        JsonParserAction jsonParserAction5 = new JsonParserAction(2, 4);
        ARRAY_VALUE = jsonParserAction5;
        JsonParserAction jsonParserAction6 = new JsonParserAction(2, 5);
        ARRAY_END = jsonParserAction6;
        JsonParserAction jsonParserAction7 = new JsonParserAction(2, 6);
        KEY_START = jsonParserAction7;
        JsonParserAction jsonParserAction8 = new JsonParserAction(2, 7);
        KEY_END = jsonParserAction8;
        JsonParserAction jsonParserAction9 = new JsonParserAction(2, 8);
        PAIR_KEY = jsonParserAction9;
        JsonParserAction jsonParserAction10 = new JsonParserAction(2, 9);
        PAIR_VALUE = jsonParserAction10;
        JsonParserAction jsonParserAction11 = new JsonParserAction(2, 10);
        ROOT_VALUE = jsonParserAction11;
        JsonParserAction jsonParserAction12 = new JsonParserAction(2, 11);
        ROOT_END = jsonParserAction12;
        JsonParserAction jsonParserAction13 = new JsonParserAction(2, 12);
        PASSED_PAIR = jsonParserAction13;
        JsonParserAction jsonParserAction14 = new JsonParserAction(2, 13);
        ARRAY_FINISH = jsonParserAction14;
        JsonParserAction jsonParserAction15 = new JsonParserAction(2, 14);
        OBJECT_FINISH = jsonParserAction15;
        JsonParserAction jsonParserAction16 = new JsonParserAction(2, 15);
        PAIR_FINISH = jsonParserAction16;
        JsonParserAction jsonParserAction17 = new JsonParserAction(2, 16);
        LAST_PAIR_VALUE = jsonParserAction17;
    }

    public JsonParserAction(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * Every branch calls getClass on both arguments first, so a null context or token throws
     * NullPointerException before any stack changes.
     */
    @Override // unnamed.BiAction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        EmptyEntryMap emptyMap = EmptyEntryMap.INSTANCE;
        ParserStatus inObject = ParserStatus.IN_OBJECT;
        ParserStatus inArray = ParserStatus.IN_ARRAY;
        ParserStatus inFinishedValue = ParserStatus.IN_FINISHED_VALUE;
        switch (i) {
            case 0:
                JsonParseContext context = (JsonParseContext) obj;
                ParseToken token = (ParseToken) obj2;
                context.getClass();
                token.getClass();
                // The pending key and its status are popped here, and the key must be a String.
                // For input {"a":[ the key "a" is popped, an empty array is stored under it in the
                // enclosing map, and the array is pushed with IN_ARRAY so that later values land
                // in it.
                context.popStatus();
                Object key = context.popValue();
                if (key instanceof String) {
                    // currentMap is refreshed from the stack top before the put, so the entry goes
                    // into the innermost open object.
                    context.currentMap = context.topMap();
                    ArrayValue array = ArrayValues.create();
                    context.currentMap.put(key, array);
                    context.push(inArray, array);
                    return context;
                }
                throw new KlaxonException(Messages.describe(key, "Object keys must be strings, got: "));
            case 1:
                JsonParseContext context2 = (JsonParseContext) obj;
                ParseToken token2 = (ParseToken) obj2;
                context2.getClass();
                token2.getClass();
                context2.popStatus();
                Object key2 = context2.popValue();
                if (key2 instanceof String) {
                    context2.currentMap = context2.topMap();
                    // Same as kind 0, except that the new value is an object from
                    // ObjectValues.fromMap, pushed with IN_OBJECT.
                    ChartDictionary object = ObjectValues.fromMap(emptyMap);
                    context2.currentMap.put(key2, object);
                    context2.push(inObject, object);
                    return context2;
                }
                throw new KlaxonException(Messages.describe(key2, "Object keys must be strings, got: "));
            case 2:
                JsonParseContext context3 = (JsonParseContext) obj;
                ParseToken token3 = (ParseToken) obj2;
                context3.getClass();
                token3.getClass();
                // Kinds 2 and 14 change nothing and hand back the context.
                return context3;
            case 3:
                JsonParseContext context4 = (JsonParseContext) obj;
                ParseToken token4 = (ParseToken) obj2;
                context4.getClass();
                token4.getClass();
                // The token must be a ValueToken; its value, which is not null-checked here, is
                // appended to the innermost array.
                context4.topArray().add(((ValueToken) obj2).value);
                return context4;
            case 4:
                JsonParseContext context5 = (JsonParseContext) obj;
                ParseToken token5 = (ParseToken) obj2;
                context5.getClass();
                token5.getClass();
                // Closes the innermost container. If more than one value remains, the status and
                // value beneath it are dropped as well, and the status becomes the entry at index
                // 0 of the status stack; otherwise the status is IN_FINISHED_VALUE. For example,
                // with three values stacked, the first pop leaves two, so a second pop leaves one.
                context5.pop();
                if (context5.valueStack.size() > 1) {
                    context5.popStatus();
                    context5.popValue();
                    Object obj3 = context5.statusStack.get(0);
                    Objects.requireNonNull(obj3);
                    inFinishedValue = (ParserStatus) obj3;
                }
                context5.status = inFinishedValue;
                return context5;
            case 5:
                JsonParseContext context6 = (JsonParseContext) obj;
                ParseToken token6 = (ParseToken) obj2;
                context6.getClass();
                token6.getClass();
                // Kinds 5 and 6 nest an object or an array inside the innermost array and push it,
                // so the tokens that follow fill the nested value.
                ArrayValue array2 = context6.topArray();
                ChartDictionary object2 = ObjectValues.fromMap(emptyMap);
                array2.add(object2);
                context6.push(inObject, object2);
                return context6;
            case 6:
                JsonParseContext context7 = (JsonParseContext) obj;
                ParseToken token7 = (ParseToken) obj2;
                context7.getClass();
                token7.getClass();
                ArrayValue array3 = context7.topArray();
                ArrayValue array4 = ArrayValues.create();
                array3.add(array4);
                context7.push(inArray, array4);
                return context7;
            case 7:
                JsonParseContext context8 = (JsonParseContext) obj;
                ParseToken token8 = (ParseToken) obj2;
                context8.getClass();
                token8.getClass();
                Object obj4 = ((ValueToken) obj2).value;
                // Unlike kind 3, a null token value is rejected here with NullPointerException.
                Objects.requireNonNull(obj4);
                context8.push(inFinishedValue, obj4);
                return context8;
            case 8:
                JsonParseContext context9 = (JsonParseContext) obj;
                ParseToken token9 = (ParseToken) obj2;
                context9.getClass();
                token9.getClass();
                // Kinds 8 and 9 push an object or an array without adding it to any parent
                // container.
                context9.push(inObject, ObjectValues.fromMap(emptyMap));
                return context9;
            case 9:
                JsonParseContext context10 = (JsonParseContext) obj;
                ParseToken token10 = (ParseToken) obj2;
                context10.getClass();
                token10.getClass();
                context10.push(inArray, ArrayValues.create());
                return context10;
            case 10:
                JsonParseContext context11 = (JsonParseContext) obj;
                ParseToken token11 = (ParseToken) obj2;
                context11.getClass();
                token11.getClass();
                // The result is whatever value is on top at this point; the status stack is left
                // as it is.
                context11.result = context11.popValue();
                return context11;
            case 11:
                JsonParseContext context12 = (JsonParseContext) obj;
                ParseToken token12 = (ParseToken) obj2;
                context12.getClass();
                token12.getClass();
                context12.pop();
                return context12;
            case 12:
                JsonParseContext context13 = (JsonParseContext) obj;
                ParseToken token13 = (ParseToken) obj2;
                context13.getClass();
                token13.getClass();
                Object obj5 = ((ValueToken) obj2).value;
                Objects.requireNonNull(obj5);
                // Records a key that is waiting for its value, under status PASSED_PAIR_KEY; null
                // keys are rejected.
                context13.push(ParserStatus.PASSED_PAIR_KEY, obj5);
                return context13;
            case 13:
                JsonParseContext context14 = (JsonParseContext) obj;
                ParseToken token14 = (ParseToken) obj2;
                context14.getClass();
                token14.getClass();
                // Identical to kind 4.
                context14.pop();
                if (context14.valueStack.size() > 1) {
                    context14.popStatus();
                    context14.popValue();
                    Object obj6 = context14.statusStack.get(0);
                    Objects.requireNonNull(obj6);
                    inFinishedValue = (ParserStatus) obj6;
                }
                context14.status = inFinishedValue;
                return context14;
            case 14:
                JsonParseContext context15 = (JsonParseContext) obj;
                ParseToken token15 = (ParseToken) obj2;
                context15.getClass();
                token15.getClass();
                return context15;
            case 15:
                JsonParseContext context16 = (JsonParseContext) obj;
                ParseToken token16 = (ParseToken) obj2;
                context16.getClass();
                token16.getClass();
                context16.popStatus();
                // Completes a key-value pair: the pending key is popped, the token's value is put
                // under it in the innermost map, and the status is restored from index 0 of the
                // status stack without popping anything else. For example, after key "n", the
                // value 5 becomes the entry n=5.
                Object key3 = context16.popValue();
                if (key3 instanceof String) {
                    context16.currentMap = context16.topMap();
                    context16.currentMap.put(key3, ((ValueToken) obj2).value);
                    Object obj7 = context16.statusStack.get(0);
                    Objects.requireNonNull(obj7);
                    context16.status = (ParserStatus) obj7;
                    return context16;
                }
                throw new KlaxonException(Messages.describe(key3, "Object keys must be strings, got: "));
            default:
                TokenPattern pattern = (TokenPattern) obj;
                TokenPattern pattern2 = (TokenPattern) obj2;
                pattern.getClass();
                pattern2.getClass();
                // After the null checks both patterns are ignored, so every pair is accepted.
                return Boolean.TRUE;
        }
    }
}
