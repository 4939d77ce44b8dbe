/*
 * Immutable set of four ints. The constructor stores its third and fourth arguments unchanged as
 * right and bottom.
 */
package app.media;

public final class Rect2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Rect2(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.right = width;
        this.bottom = height;
    }
}
