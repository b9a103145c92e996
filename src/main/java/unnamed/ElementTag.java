package unnamed;

import java.util.Objects;

public final class ElementTag implements Cloneable {
    public String name;
    public int optionFlags = 0;
    public int categoryFlags = 0;
    public final String canonicalName;
    public final String namespace;

    public ElementTag(String name, String canonicalName, String namespace) {
        this.name = name;
        this.canonicalName = canonicalName;
        this.namespace = namespace;
        computeCategories();
    }

    public final ElementTag clone() {
        try {
            return (ElementTag) super.clone();
        } catch (CloneNotSupportedException e) {
            ExceptionUtil.propagate(e);
            return null;
        }
    }

    public final boolean hasCategory(int category) {
        return (this.categoryFlags & category) != 0;
    }

    public final boolean hasOption(int option) {
        return (this.optionFlags & option) != 0;
    }

    public final boolean hasEmptyOption() {
        return (this.optionFlags & 2) != 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElementTag)) {
            return false;
        }
        ElementTag elementTag = (ElementTag) other;
        if (Objects.equals(this.name, elementTag.name) && Objects.equals(this.namespace, elementTag.namespace) && Objects.equals(this.canonicalName, elementTag.canonicalName) && this.optionFlags == elementTag.optionFlags) {
            return true;
        }
        return false;
    }

    public final boolean canSelfClose() {
        int options = this.optionFlags;
        return (options & 16) != 0 || (options & 2) != 0;
    }

    public final void addOptions(int options) {
        boolean valid;
        boolean checked = false;
        if ((options & 384) != 0) {
            String tagName = this.name;
            if (!tagName.isEmpty()) {
                if (TextUtil.isAsciiLetter(tagName.charAt(0))) {
                    valid = true;
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }
            int index = 0;
            while (true) {
                if (!valid || index >= tagName.length()) {
                    break;
                }
                char charAt = tagName.charAt(index);
                if (charAt != '<' && charAt != '>' && charAt != '/' && charAt != '\u0000' && charAt != 65533 && !TextUtil.isWhitespace(charAt)) {
                    valid = true;
                } else {
                    valid = false;
                }
                index++;
            }
            if (valid) {
                checked = true;
            }
            Checks.require("Data and RcData tag names must start with an ASCII letter and contain no whitespace, '<', '>', '/', null, or replacement characters", checked);
        }
        this.optionFlags = options | this.optionFlags | 1;
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{this.name, this.namespace});
    }

    public final void computeCategories() {
        String ns = this.namespace;
        ns.getClass();
        int categories = 0;
        int kind = -1;
        switch (ns.hashCode()) {
            case -1366912291:
                if (ns.equals("http://www.w3.org/1998/Math/MathML")) {
                    kind = 0;
                    break;
                }
                break;
            case 1354714299:
                if (ns.equals("http://www.w3.org/2000/svg")) {
                    kind = 1;
                    break;
                }
                break;
            case 1898053233:
                if (ns.equals("http://www.w3.org/1999/xhtml")) {
                    kind = 2;
                    break;
                }
                break;
        }
        String lookupName = this.canonicalName;
        switch (kind) {
            case 0:
                if (TextUtil.isOneOf(lookupName, TagCategories.MATHML_SPECIAL_TAGS)) {
                    categories = 65;
                }
                this.categoryFlags = categories;
                return;
            case 1:
                if (TextUtil.isOneOf(lookupName, TagCategories.SVG_SPECIAL_TAGS)) {
                    categories = 65;
                }
                this.categoryFlags = categories;
                return;
            case 2:
                int htmlCategories = 16;
                if (!TextUtil.isOneOf(lookupName, TagCategories.TAGS_WITH_FLAG_16)) {
                    htmlCategories = 0;
                }
                if (TextUtil.isOneOf(lookupName, TagCategories.TAGS_WITH_FLAG_32)) {
                    htmlCategories |= 32;
                }
                if (TextUtil.isOneOf(lookupName, TagCategories.TAGS_WITH_FLAG_1)) {
                    htmlCategories |= 1;
                }
                if (TextUtil.isOneOf(lookupName, TagCategories.TAGS_WITH_FLAG_2)) {
                    htmlCategories |= 2;
                }
                if (TextUtil.isOneOf(lookupName, TagCategories.TAGS_WITH_FLAG_4)) {
                    htmlCategories |= 4;
                }
                if (TextUtil.isOneOf(lookupName, TagCategories.TAGS_WITH_FLAG_8)) {
                    htmlCategories |= 8;
                }
                if (TextUtil.isOneOf(lookupName, TagCategories.TAGS_WITH_FLAG_64)) {
                    htmlCategories |= 64;
                }
                this.categoryFlags = htmlCategories;
                return;
            default:
                this.categoryFlags = 0;
                return;
        }
    }

    public final LexerState textState() {
        if (hasOption(128)) {
            return LexerState.Rcdata;
        }
        if (hasOption(256)) {
            return LexerState.Rawtext;
        }
        return null;
    }

    public final String toString() {
        return this.name;
    }
}
