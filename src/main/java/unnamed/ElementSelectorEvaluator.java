/*
 * Tests a single element against one string, with the kind choosing the test: 0 class, 1 and 5 id,
 * 2 tag name, 3 tag-name suffix, 4 tag-name prefix, and 6 to 10 text containment over different
 * text sources. The constructor prepares the stored value for its kind once, so matches compares
 * against it directly, and toString prints the selector syntax for that kind. When the web flag is
 * set, the class, id and tag tests consult the root's name normalization and document settings
 * instead of fixed lower-case rules.
 */
package unnamed;

import java.util.stream.Collector;
import java.util.stream.Stream;

public final class ElementSelectorEvaluator extends BaseEvaluator {
    public final int kind;
    public final String value;

    /**
     * Stores the value exactly as given for every kind; the boolean only picks this overload and
     * is not read.
     */
    public ElementSelectorEvaluator(String value, int kind, boolean z) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 5 keeps the value unchanged and kind 6 normalizes it. Kinds 7 and 8 first pass it
     * through StringHelper.appendText into a pooled builder and then normalize the result. All
     * other kinds lower-case it with TextNormalizer.lowerCase unless web is set.
     */
    public ElementSelectorEvaluator(String value, int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.value = value;
                return;
            case 6:
                this.value = TextNormalizer.normalize(value);
                return;
            case 7:
                StringBuilder b = StringHelper.borrowBuilder();
                StringHelper.appendText(value, b, false);
                this.value = TextNormalizer.normalize(StringHelper.releaseBuilder(b));
                return;
            case 8:
                StringBuilder b2 = StringHelper.borrowBuilder();
                StringHelper.appendText(value, b2, false);
                this.value = TextNormalizer.normalize(StringHelper.releaseBuilder(b2));
                return;
            default:
                this.value = (web ? 1 : 0) != 0 ? value : TextNormalizer.lowerCase(value);
                return;
        }
    }

    /**
     * Returns a relative cost for this test: 1 for tag, 2 for id, 8 for class, 10 for kinds 8 and
     * 10, and the base class's value for every other kind.
     */
    @Override
    public int cost() {
        switch (this.kind) {
            case 0:
                return 8;
            case 1:
                return 2;
            case 2:
                return 1;
            case 8:
                return 10;
            case 10:
                return 10;
            default:
                return super.cost();
        }
    }

    /**
     * The first element is the root used to look up document settings and naming rules; the second
     * is the candidate being tested.
     */
    @Override
    public final boolean matches(DomElement element, DomElement element2) {
        String classAttr;
        boolean z = web;
        boolean z3 = true;
        switch (this.kind) {
            case 0:
                if ((z ? 1 : 0) != 0) {
                    String[] strArr = SelectorHelper.TOKENS;
                    if (element2.attributesSize() != 0 && !this.value.isEmpty()) {
                        if (SelectorHelper.usesNormalizedNames(element, element2)) {
                            classAttr = element2.attributes().get("class");
                        } else {
                            classAttr = element2.attributes().getIgnoreCase("class");
                        }
                        // Settings are cached per root element; fall back to the element's own lookup
                        SettingsCacheEntry entry = (SettingsCacheEntry) SelectorHelper.settingsCache.get();
                        DocumentSettings settings;
                        if (entry != null && entry.root == element) {
                            settings = entry.settings;
                        } else {
                            settings = element.documentSettings();
                        }
                        // Settings mode 2 selects hasClass mode 2; any other mode, or no settings
                        // at all, selects mode 1.
                        return SelectorHelper.hasClass(settings != null && settings.mode == 2 ? 2 : 1, classAttr, this.value);
                    }
                } else if (!(element2.attributesSize() == 0 || this.value.isEmpty())) {
                    String classValue = element2.attributes().get("class");
                    int length = classValue.length();
                    int length2 = this.value.length();
                    // Without web, length decides the path. A class attribute shorter than the
                    // name cannot contain it. An equal length means the whole attribute must equal
                    // the name ignoring case, and a longer attribute is scanned by hasClass mode
                    // 3. For value "btn", class "btn" takes the equality check and "big btn" takes
                    // the scan.
                    if (length >= length2) {
                        if (length == length2) {
                            return this.value.equalsIgnoreCase(classValue);
                        }
                        return SelectorHelper.hasClass(3, classValue, this.value);
                    }
                }
                return false;
            case 1:
                if ((z ? 1 : 0) != 0) {
                    String id = SelectorHelper.attributeValue(element2, "id", SelectorHelper.usesNormalizedNames(element, element2));
                    if (id == null) {
                        return false;
                    }
                    SettingsCacheEntry entry2 = (SettingsCacheEntry) SelectorHelper.settingsCache.get();
                    DocumentSettings settings2;
                    if (entry2 != null && entry2.root == element) {
                        settings2 = entry2.settings;
                    } else {
                        settings2 = element.documentSettings();
                    }
                    // Under settings mode 2 the id is compared case-insensitively, otherwise
                    // exactly; a missing id attribute has already returned false.
                    if (settings2 == null || settings2.mode != 2) {
                        z3 = false;
                    }
                    if (z3) {
                        return TextNormalizer.equalsIgnoreCase(id, this.value);
                    }
                    return id.equals(this.value);
                }
                AttributeSet attributeSet = element2.attributeMap;
                // An element without attributes is given the empty string rather than null as its
                // id, so the equals call never sees null.
                if (!this.value.equals(attributeSet != null ? attributeSet.get("id") : "")) {
                    return false;
                }
                return true;
            case 2:
                if ((z ? 1 : 0) != 0) {
                    // With normalized names the tag is checked against the lower-cased value;
                    // otherwise the tag's own name must equal the value exactly.
                    return SelectorHelper.usesNormalizedNames(element, element2) ? element2.isTag(TextNormalizer.lowerCase(this.value)) : element2.tag.name.equals(this.value);
                }
                return element2.isTag(this.value);
            case 3:
                if ((z ? 1 : 0) != 0 && !SelectorHelper.usesNormalizedNames(element, element2)) {
                    // Web mode without normalized names compares the raw tag name
                    // case-sensitively; every other path compares the normal name against the
                    // lower-cased value.
                    return element2.tag.name.endsWith(this.value);
                }
                return element2.tag.normalName.endsWith(TextNormalizer.lowerCase(this.value));
            case 4:
                if ((z ? 1 : 0) != 0 && !SelectorHelper.usesNormalizedNames(element, element2)) {
                    return element2.tag.name.startsWith(this.value);
                }
                return element2.tag.normalName.startsWith(TextNormalizer.lowerCase(this.value));
            case 5:
                String idValue;
                if ((z ? 1 : 0) != 0) {
                    idValue = SelectorHelper.attributeValue(element2, "id", SelectorHelper.usesNormalizedNames(element, element2));
                } else {
                    AttributeSet idAttributes = element2.attributeMap;
                    idValue = idAttributes != null ? idAttributes.get("id") : "";
                }
                return this.value.equals(idValue);
            case 6:
                element2.getClass();
                StringBuilder b = StringHelper.borrowBuilder();
                // Collects the element's text with a TextCollector into a pooled builder, then
                // normalizes it before the substring test.
                new TextCollector(b, 24).collect(element2);
                return TextNormalizer.normalize(StringHelper.releaseBuilder(b)).contains(this.value);
            case 7:
                // Kinds 7 and 8 differ only in their source, the element's own text versus its
                // full text; both are normalized.
                return TextNormalizer.normalize(element2.ownText()).contains(this.value);
            case 8:
                return TextNormalizer.normalize(element2.text()).contains(this.value);
            case 9:
                Stream map = element2.childNodes.stream().map(new FactoryFunction(2));
                String[] strArr2 = StringHelper.CACHED_STRINGS;
                // Joins the child nodes, each mapped by FactoryFunction(2), through a collector
                // and tests the joined string for the value without normalizing it.
                if (!((String) map.collect(Collector.of(() -> new StringAccumulator(""), new AccumulatorAppender(), new AccumulatorCombiner(), new FactoryFunction(7), new Collector.Characteristics[0]))).contains(this.value)) {
                    return false;
                }
                return true;
            default:
                element2.getClass();
                // Works like kind 9, but over the TextLeaf nodes that NodeStreams.ofType yields
                // for the element rather than over its child nodes.
                Stream map2 = NodeStreams.ofType(element2, TextLeaf.class).map(new FactoryFunction(2));
                String[] strArr3 = StringHelper.CACHED_STRINGS;
                if (!((String) map2.collect(Collector.of(() -> new StringAccumulator(""), new AccumulatorAppender(), new AccumulatorCombiner(), new FactoryFunction(7), new Collector.Characteristics[0]))).contains(this.value)) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public String toString() {
        // Kind 5 has no case here and prints through the base toString.
        switch (this.kind) {
            case 0:
                return StringConcat.concat(".", this.value);
            case 1:
                return StringConcat.concat("#", this.value);
            case 2:
                return "" + this.value;
            case 3:
                return StringConcat.concat("*|", this.value);
            case 4:
                return ListCopies.concatenate(this.value, "|*");
            case 6:
                return StringConcat.wrap(":containsData(", this.value, ")");
            case 7:
                return StringConcat.wrap(":containsOwn(", this.value, ")");
            case 8:
                return StringConcat.wrap(":contains(", this.value, ")");
            case 9:
                return StringConcat.wrap(":containsWholeOwnText(", this.value, ")");
            case 10:
                return StringConcat.wrap(":containsWholeText(", this.value, ")");
            default:
                return super.toString();
        }
    }
}
