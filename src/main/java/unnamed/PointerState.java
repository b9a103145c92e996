/*
 * Mutable touch state holder; scale starts at 1.0, and every other field starts at zero or false.
 */
package unnamed;

public final class PointerState {
    public int activePointerCount;
    public boolean dragging;
    public float offsetX;
    public float offsetY;
    public int lastAction;
    public float scale;
    public float velocityX;
    public float velocityY;

    public PointerState() {
        this.scale = 1.0f;
    }
}
