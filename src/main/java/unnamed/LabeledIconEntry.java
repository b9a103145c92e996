/*
 * Holds an icon entry's id, label, short label, icon and two flags. Equality and hashing are keyed
 * on the id whenever one is set.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class LabeledIconEntry {
  public String id;
  public CharSequence label;
  public String shortLabel;
    public IconCompat icon;
    public boolean isLongLived;
    public boolean isEnabled;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof LabeledIconEntry)) return false;
        LabeledIconEntry other = (LabeledIconEntry) obj;
        // Without ids on both sides, entries are compared by content.
        if (id == null && other.id == null) {
            return Objects.equals(Objects.toString(label),
                    Objects.toString(other.label))
                    && (Objects.equals(shortLabel, other.shortLabel))
                    && (Boolean.valueOf(isLongLived).equals(other.isLongLived)
                    && (Boolean.valueOf(isEnabled).equals(other.isEnabled)));
        }

        // When only one side has an id, this comparison fails, so an entry without an id never
        // equals one that has an id.
        return Objects.equals(id, other.id);
    }

    @Override
    public final int hashCode() {
        if (id != null){
            return id.hashCode();
        }
        // Without an id, the hash mixes the label, the short label and both flags. The icon takes
        // part in neither equals nor hashCode.
        return Objects.hash(label, shortLabel, isLongLived, isEnabled);
    }


  }
