/*
 * Reads an enum-valued bit field from an int of packed flags. The constructor sizes the field from
 * the number of entries it is given. get masks those bits out at the offset and returns the entry
 * whose getNumber matches.
 */
package unnamed;

public final class EnumFlagField extends FlagField {
    public final EnumNumber[] enumEntries;

    public EnumFlagField(int offset, EnumNumber[] entries) {
        super(offset, bitWidth(entries));
        this.enumEntries = entries;
    }

    // number of bits needed to store the highest entry index
    private static int bitWidth(EnumNumber[] entries) {
        if (entries == null) {
            ArgumentChecks.reportNull("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
            throw null;
        }
        int maxIndex = entries.length - 1;
        if (maxIndex == 0) {
            return 1;
        }
        // Scans from the top bit down. For 5 entries, maxIndex is 4 (0b100), the first set bit is
        // 2 and the width is 3.
        for (int bit = 31; bit >= 0; bit--) {
            if (((1 << bit) & maxIndex) != 0) {
                return bit + 1;
            }
        }
        ErrorMessages.throwWithClassName(entries.getClass(), "Empty enum: ");
        throw null;
    }

    @Override
    public Object get(int flags) {
        // Example: offset 2 and width 3 give mask 0b11100, which is 28. Flags 22 (0b10110) then
        // yield number 5. Returns null if no entry has that number.
        int mask = ((1 << this.bitWidth) - 1) << this.offset;
        int number = (flags & mask) >> this.offset;
        for (EnumNumber entry : this.enumEntries) {
            if (entry.getNumber() == number) {
                return entry;
            }
        }
        return null;
    }
}
