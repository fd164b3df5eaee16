/* Stand-in for Compose's popup layout, under its shrunk name: it knows the layout it is anchored to, whether it is attached, and its content size once measured. */
package R0;

public class s_2 {
    private final s_2 anchor;
    private final boolean attached;
    private final Object contentSize;

    public s_2(s_2 anchor, boolean attached, Object contentSize) {
        this.anchor = anchor;
        this.attached = attached;
        this.contentSize = contentSize;
    }

    /** The layout state is anchored to, or null when it has none. */
    public static s_2 g(s_2 state) {
        return state.anchor;
    }

    public boolean G() {
        return attached;
    }

    /** The measured content size, or null before the content is measured. */
    public Object getPopupContentSize_bOM6tXw() {
        return contentSize;
    }
}
