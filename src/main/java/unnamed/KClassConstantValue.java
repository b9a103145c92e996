/*
 * Constant value for a class literal, built from a class id plus an array dimension count or from
 * a prebuilt value. getType returns a class-reference type whose single type argument is the
 * literal's class, wrapped in array types once per dimension. An error type is used instead when
 * the class cannot be found.
 */
package unnamed;

public final class KClassConstantValue extends ConstantValueHolder {
    public KClassConstantValue(ClassIdentifier classId, int arrayDimensions) {
        super(new ClassValueEntry(new ClassLiteralRef(classId, arrayDimensions)));
    }

    @Override
    public final JavaType getType(ParentContext parentContext) {
        parentContext.getClass();
        TypeAttributesSet.Companion.getClass();
        TypeAttributesSet attributes = TypeAttributesSet.EMPTY;
        TypeParameterHolder holder = parentContext.getTypeParameterHolder();
        holder.getClass();
        Instance kClassDescriptor = holder.getBuiltInClass(BuiltInNames.CLASS_REFERENCE.asFqName());
        Object value = this.value;
        // The stored value is either a type entry, whose type is used as it is, or a class entry
        // that still has to be resolved; any other kind is reported as unexpected.
        ClassValueKind kind = (ClassValueKind) value;
        JavaType argumentType;
        if (kind instanceof TypeValueEntry) {
            argumentType = ((TypeValueEntry) value).type;
        } else {
            if (!(kind instanceof ClassValueEntry)) {
                MultiFunctionAdapter.throwUnexpected();
                return null;
            }
            ClassLiteralRef literal = ((ClassValueEntry) value).literal;
            ClassIdentifier classId = literal.classId;
            int dimensions = literal.arrayDimensions;
            Instance classDescriptor = CommonUtils.findClass(parentContext, classId);
            // An unresolved class becomes an error type that carries the class id and the
            // dimension count, so the call still returns a type instead of failing.
            if (classDescriptor == null) {
                String[] strArr = {classId.toString(), String.valueOf(dimensions)};
                argumentType = ErrorTypes.createErrorType(ErrorKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, strArr);
            } else {
                ClassInfo classInfo = classDescriptor.getDefaultClassInfo();
                classInfo.getClass();
                ResolvedType classType = TypeUtilsExt.wrapType(classInfo);
                // Each pass adds one array level: for class C with dimensions 2, the loop yields
                // an array of arrays of C, and with 0 it yields C itself.
                for (int i = 0; i < dimensions; i++) {
                    classType = parentContext.getTypeParameterHolder().getArrayType(classType);
                }
                argumentType = classType;
            }
        }
        return TypeFactory.createSimpleType(attributes, kClassDescriptor, SingletonList.of(new TypeProjectionEntry(argumentType)));
    }

    public KClassConstantValue(Object value) {
        super(value);
    }
}
