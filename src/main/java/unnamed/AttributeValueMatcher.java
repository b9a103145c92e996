/*
 * Tests whether an element's attribute value contains a match for a regular expression, and
 * renders the test back as selector text. The selector evaluator base class supplies the web flag,
 * which picks both the lookup path and the output syntax.
 */
package unnamed;

public final class AttributeValueMatcher extends SelectorEvaluator {
    public final String attributeName;
    public final RegexPattern valueMatcher;

    public AttributeValueMatcher(String string, RegexPattern pattern) {
        super(0);
        // The name is normalized once here, so each later lookup and the toString output use the
        // same form.
        this.attributeName = StringNormalizer.normalize(string);
        this.valueMatcher = pattern;
    }

    @Override
    public final int cost() {
        // Fixed cost reported to the selector engine for this check.
        return 8;
    }

    @Override
    public final boolean matches(SelectorRoot root, DocumentElement element) {
        String value;
        // In web mode the value is resolved through AttributeLookup with a lookup context built
        // from the root. Otherwise the attribute key is normalized and read directly, yielding
        // null when the attribute is absent.
        if (this.web) {
            value = AttributeLookup.resolveAttribute(element, this.attributeName, AttributeLookup.lookupContext(root, element));
        } else {
            String key = AttributeKeys.normalize(this.attributeName);
            value = element.hasAttr(key) ? element.attr(key) : null;
        }
        // find() succeeds on a match anywhere in the value, so the pattern "ab" matches "xaby". A
        // missing attribute always fails.
        return value != null && this.valueMatcher.matcher(value).find();
    }

    @Override
    public final String toString() {
        if (!this.web) {
            // The plain form is written as [name~=pattern].
            return String.format("[%s~=%s]", this.attributeName, this.valueMatcher);
        }
        String value = this.valueMatcher.toString();
        // An empty group keeps a leading special character from being read as part of the selector
        String pattern = (value.isEmpty() || !StringNormalizer.isSpecialStart(value.charAt(0))) ? value : "(?:)" + value;
        return TextConcat.join(":matchesAttr(", SelectorEscaper.escape(this.attributeName), ", ", pattern, ")");
    }
}
