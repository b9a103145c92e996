/*
 * Holds a fixed min and max as a RangeSpec; the constructor does not require min <= max.
 */
package unnamed;

public final class BoundedRange implements RangeSpec {

  public final int min;
  public final int max;

  public BoundedRange(int min, int max) {
    this.min = min;
    this.max = max;
  }
}
