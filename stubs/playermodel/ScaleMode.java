// Stand-in for AlphaPlayer's ScaleType (invented name), kept as its int value.
package playermodel;

public final class ScaleMode {
    public final int value;

    private ScaleMode(int value) {
        this.value = value;
    }

    public static ScaleMode fromValue(int value) {
        return new ScaleMode(value);
    }
}
