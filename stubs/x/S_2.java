/* Stand-in for Compose's KeyboardOptions, under its shrunk name: the keyboard type and the defaults mask. */
package x;

public final class S_2 {
    public final int keyboardType;

    public S_2(int keyboardType, int defaults) {
        // Only keyboardType is kept; the defaults mask and the other KeyboardOptions settings are
        // dropped.
        this.keyboardType = keyboardType;
    }
}
