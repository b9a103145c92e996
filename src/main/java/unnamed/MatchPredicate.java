/*
 * Adapts an ElementMatcher to a Predicate fixed to one target. Kind 0 casts each tested value to
 * ElementEntry, any other kind casts it to Element, and both ask the matcher about target.
 */
package unnamed;

import java.util.function.Predicate;

public final class MatchPredicate implements Predicate {
    public final int kind;
    public final ElementMatcher matcher;
    public final Element target;

    public MatchPredicate(ElementMatcher elementMatcher, Element element, int i) {
        this.kind = i;
        this.matcher = elementMatcher;
        this.target = element;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return this.matcher.matches(this.target, (ElementEntry) obj);
            default:
                return this.matcher.matches(this.target, (Element) obj);
        }
    }
}
