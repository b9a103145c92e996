/*
 * Tests one simple selector condition on a DOM element, chosen by kind: class, id, tag name, tag
 * prefix or suffix, or a text or data search. The constructor prepares value once for its kind,
 * matches() applies the kind's comparison, and both branch on the inherited web flag. In web mode,
 * letter case depends on WebMatching.isCaseInsensitive and on the root's match settings, which are
 * read from WebMatching.settingsCache when it holds an entry for the same root. cost() and
 * toString() give a per-kind weight and the selector text.
 */
package unnamed;

import java.util.stream.Collector;
import java.util.stream.Stream;

public final class ElementEvaluator extends SelectorEvaluator {
    public final String value;
    public final int kind;

    public ElementEvaluator(String text, int kind) {
        super();
        // 0 -> class
        // 1 -> id
        // 2 -> tag
        // 3 -> tag name ends with
        // 4 -> tag name starts with
        // 5 -> id, compared as given
        // 6 -> containsData
        // 7 -> containsOwn
        // 8 -> contains
        // 9 -> containsWholeOwnText
        // 10 -> containsWholeText

        this.kind = kind;

        // The value is prepared once here so matches() can compare without redoing it. Kinds 1, 5,
        // 9 and 10 stay verbatim, 6 is normalised, and 7 and 8 collapse whitespace before normalising. All
        // other kinds are lowercased unless web is set.
        switch (this.kind) {
            case 1:
            case 5:
            case 9:
            case 10:
                this.value = text;
                break;
            case 6:
                this.value = TextNormalizer.normalize(text);
                break;
            case 7:
            case 8:
                StringBuilder builder = StringBuilders.borrow();
                StringBuilders.appendNormalizedWhitespace(text, builder, false);
                this.value = TextNormalizer.normalize(StringBuilders.release(builder));
                break;
            default:
                this.value = !web ? TextNormalizer.lowerCase(text) : text;
        }
    }

    /**
     * Stores value exactly as given, with none of the per-kind preparation done by the other
     * constructor, so the caller must pass a value already in the form matches() expects.
     */
    public ElementEvaluator(String value, int kind, boolean verbatim) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean matches(DomElement root, DomElement element) {
        switch (this.kind) {
            case 0: {
                if (!web) {
                    // An element with no attributes, or an empty class value, never matches.
                    if (element.attributeCount() != 0 && !this.value.isEmpty()) {
                        String className = element.attributes().getIgnoreCase("class");
                        int len_class = className.length();
                        int len_value = this.value.length();
                        // If the class attribute is shorter than the value, the result is false.
                        // At equal length it is a case-insensitive equality test; otherwise
                        // hasClassName searches in mode 3. For example, value "btn" against class
                        // "btn primary" gives 11 > 3, so mode 3 decides.
                        return len_class >= len_value && (len_class == len_value ? this.value.equalsIgnoreCase(className) : WebMatching.hasClassName(3, className, this.value));
                    } else {
                        return false;
                    }
                } else {
                    String[] names = WebMatching.NAMES;
                    if (element.attributeCount() != 0 && !this.value.isEmpty()) {
                        String className = WebMatching.isCaseInsensitive(root, element) ? element.attributes().getIgnoreCase("class") : element.attributes().get("class");
                        CachedSettings cached = (CachedSettings) WebMatching.settingsCache.get();
                        MatchSettings settings;
                        // Cached settings are reused only when they were stored for this same
                        // root; otherwise the root is asked directly.
                        if (cached != null && cached.root == root) {
                            settings = cached.settings;
                        } else {
                            settings = root.matchSettings();
                        }
                        // Settings with mode 2 select class matching mode 2; any other settings,
                        // or none, select mode 1.
                        return WebMatching.hasClassName(settings != null && settings.mode == 2 ? 2 : 1, className, this.value);
                    }
                    return false;
                }
            }
            case 1: {
                if (!web) {
                    AttributeSet attributes = element.attributes;
                    // The id is looked up by name ignoring case, and a missing attribute set
                    // counts as "", so a non-empty value cannot match.
                    return this.value.equals(attributes != null ? attributes.getIgnoreCase("id") : "");
                } else {
                    String id = WebMatching.attributeValue(element, "id", WebMatching.isCaseInsensitive(root, element));
                    // A missing id never matches in web mode.
                    if (id == null) {
                        return false;
                    }
                    CachedSettings cached = (CachedSettings) WebMatching.settingsCache.get();
                    MatchSettings settings;
                    if (cached != null && cached.root == root) {
                        settings = cached.settings;
                    } else {
                        settings = root.matchSettings();
                    }
                    // Mode 2 compares the id ignoring letter case; all other cases compare it
                    // exactly.
                    return settings != null && settings.mode == 2 ? TextNormalizer.equalsIgnoringCase(id, this.value) : id.equals(this.value);
                }
            }
            case 2:
                if (!web) {
                    return element.nameIs(this.value);
                } else {
                    // For case-insensitive elements the value is lowercased before nameIs;
                    // otherwise the raw tag name must equal value exactly.
                    return !WebMatching.isCaseInsensitive(root, element) ? element.tag.name.equals(this.value) : element.nameIs(TextNormalizer.lowerCase(this.value));
                }
            case 3: {
                // Normalised names are used unless web mode is on and the element is
                // case-sensitive. For example, value "Col" is lowercased to "col", which matches a
                // tag whose normalName is "td-col".
                boolean normalized = !(web && !WebMatching.isCaseInsensitive(root, element));
                String tagName = normalized ? element.tag.normalName : element.tag.name;
                return tagName.endsWith(normalized ? TextNormalizer.lowerCase(this.value) : this.value);
            }
            case 4: {
                boolean normalized = !(web && !WebMatching.isCaseInsensitive(root, element));
                String tagName = normalized ? element.tag.normalName : element.tag.name;
                return tagName.startsWith(normalized ? TextNormalizer.lowerCase(this.value) : this.value);
            }
            // Unlike kind 1 in web mode, the id is always compared exactly, whatever the match
            // settings.
            case 5: {
                String id;

                if (web) {
                    id = WebMatching.attributeValue(element, "id", WebMatching.isCaseInsensitive(root, element));
                } else {
                    AttributeSet attributes = element.attributes;
                    id = attributes != null ? attributes.getIgnoreCase("id") : "";
                }
                return this.value.equals(id);
            }
            case 6: {
                StringBuilder builder = StringBuilders.borrow();
                // The element's data is gathered into a borrowed builder, then normalised the same
                // way value was in the constructor before the substring test.
                new DataCollector(builder, 16).traverse(element);
                return TextNormalizer.normalize(StringBuilders.release(builder)).contains(this.value);
            }
            case 7:
                // Kinds 7 and 8 normalise only the element's text; value was already normalised in
                // the constructor.
                return TextNormalizer.normalize(element.ownText()).contains(this.value);
            case 8:
                return TextNormalizer.normalize(element.text()).contains(this.value);
            case 9: {
                // The children's texts are joined with no separator and searched without
                // normalising, which fits the verbatim value kept for kind 9.
                Stream stream = element.childNodes.stream().map(new NodeTextFunction(2));
                String[] shared = StringBuilders.SHARED_STRINGS;
                return ((String) stream.collect(Collector.of(() -> new TextJoiner(""), new TextJoinerAdder(), new TextJoinerMerger(), new NodeTextFunction(7),
                        new Collector.Characteristics[0]))).contains(this.value);
            }
            default: {
                // case 10
                Stream stream = NodeStreams.ofType(element, PlainTextNode.class).map(new NodeTextFunction(2));
                String[] shared = StringBuilders.SHARED_STRINGS;
                return ((String) stream.collect(Collector.of(() -> new TextJoiner(""), new TextJoinerAdder(), new TextJoinerMerger(), new NodeTextFunction(7),
                        new Collector.Characteristics[0]))).contains(this.value);
            }
        }
    }

    @Override
    public int cost() {
        // Fixed weights: tag 1, id 2, class 8, contains and containsWholeText 10; all other kinds
        // use the superclass value.
        switch (this.kind) {
            case 0:
                return 8;
            case 1:
                return 2;
            case 2:
                return 1;
            case 8:
            case 10:
                return 10;
            default:
                return super.cost();
        }
    }

    @Override
    public String toString() {
        String text = this.value;
        // Rebuilds the selector text from the stored value. For example, kind 6 with value "x"
        // gives ":containsData(x)". Kind 5 has no case and falls to the superclass text.
        switch (this.kind) {
            case 0:
                return StringSupport.concat(".", text);
            case 1:
                return StringSupport.concat("#", text);
            case 2:
                return "" + text;
            case 3:
                return StringSupport.concat("*|", text);
            case 4:
                return TextSupport.append(text, "|*");
            case 6:
                return StringSupport.enclose(":containsData(", text, ")");
            case 7:
                return StringSupport.enclose(":containsOwn(", text, ")");
            case 8:
                return StringSupport.enclose(":contains(", text, ")");
            case 9:
                return StringSupport.enclose(":containsWholeOwnText(", text, ")");
            case 10:
                return StringSupport.enclose(":containsWholeText(", text, ")");
            default:
                return super.toString();
        }
    }
}
