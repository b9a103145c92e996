/*
 * Abstract base that declares Specification and adds no members of its own.
 */
package unnamed;

public abstract class AbstractSpec implements Specification {
}
