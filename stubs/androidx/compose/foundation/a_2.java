/* Stand-in for Compose foundation's background and vertical scroll, under their shrunk name. */
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    /** A background of the given colour, which the stand-in renderer shows on the view. */
    public static U.p_2 a(U.p_2 modifier, long color, Object shape) {
        // The shape is ignored here, while Compose draws the background in it.
        return modifier.plus(new U.Background(color));
    }

    /** The scroll state; the stand-in's views are not scrolled. */
    public static Object g(I.p_2 composer) {
        return composer.remember(Object::new);
    }

    public static U.p_2 h(U.p_2 modifier, Object scrollState, boolean enabled) {
        return modifier.plus(new U.Layout("verticalScroll"));
    }
}
