package unnamed;

/**
 * No arguments are passed, so a subclass must hold whatever state it tests.
 */
public abstract class Predicate2 {

  public abstract boolean matches();
}
