/*
 * Mutable property accessor that reads and writes the int flags field of a FlagsHolder. It boxes
 * the value on get and accepts any Number on set. One shared instance is kept in flagsProperty.
 */
package unnamed;

public final class FlagsProperty extends MutablePropertyAccessor {
    public static final FlagsProperty flagsProperty = new FlagsProperty(FlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public FlagsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        FlagsHolder holder = (FlagsHolder) obj;
        return Integer.valueOf(holder.flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        FlagsHolder holder = (FlagsHolder) obj;
        holder.flags = ((Number) obj2).intValue();
    }
}
