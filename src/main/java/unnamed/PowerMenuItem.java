/*
 * Menu entry holding a title and a mutable selected flag, with equality, hashing and text built
 * from those two fields.
 */
package unnamed;

public final class PowerMenuItem {
    public boolean selected;
    public final String title;

    public PowerMenuItem(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PowerMenuItem)) {
                return false;
            }

            PowerMenuItem item = (PowerMenuItem) other;
            if (!CoroutineIntrinsics.areEqual(title, item.title)) {
                return false;
            }

            if (selected != item.selected) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        String titleValue = title;
        int titleHash;
        // A null title hashes as 0, so equals and hashCode both accept null titles.
        if (titleValue == null) {
            titleHash = 0;
        } else {
            titleHash = titleValue.hashCode();
        }

        // Title hash h and selected flag s give (h*31 + s)*31, which combineHash folds with the
        // fixed values shown; a null title that is selected passes 31.
        return SqlStringsKt.combineHash(0, (titleHash * 31 + (selected ? 1 : 0)) * 31, 29791);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PowerMenuItem(title=");
        builder.append(title);
        builder.append(", isSelected=");
        // The builder, the flag and a fixed tail describing the unset icon, description and tag
        // are handed to appendAndClose to finish the string.
        return SqlTextKt.appendAndClose(", iconRes=0, icon=null, iconContentDescription=null, tag=null)", builder, selected);
    }
}
