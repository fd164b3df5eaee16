/* Stand-in for Compose's LocalViewModelStoreOwner, under its shrunk name. */
package n1;

public final class a_2 {
    public static final I.Y0_2 a = new I.Y0_2(null);

    private a_2() {
    }
}
