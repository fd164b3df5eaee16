/*
 * Keeps the label, enabled flag and three callbacks of one HomeScreen call. g casts its first
 * argument to I.p_2, ignores the second, repeats the call with the stored values and returns
 * B1.n_2.a.
 */
package app.reader;

/**
 * Restart block that calls HomeScreen again with the captured label, enabled flag and three
 * callbacks, in that order.
 */
public final class LabeledControlContent implements O1.e_2 {
    public final String label;
    public final boolean enabled;
    public final O1.a_2 leadingIcon;
    public final O1.a_2 trailingIcon;
    public final O1.a_2 onClick;

    /**
     * changedBits is accepted but not stored, so g always passes I.b_2.v(1) rather than flags from
     * the caller.
     */
    public LabeledControlContent(String label, boolean enabled, O1.a_2 leadingIcon, O1.a_2 trailingIcon, O1.a_2 onClick, int changedBits) {
        this.label = label;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        I.p_2 composer2 = (I.p_2) composer;
        int normalizedChanged2 = I.b_2.v(1);
        O1.a_2 trailingIconContent = this.trailingIcon;
        O1.a_2 actionsContent1 = this.onClick;
        app.ui.HomeScreenKt.HomeScreen(this.label, this.enabled, this.leadingIcon, trailingIconContent, actionsContent1, composer2, normalizedChanged2);
        return B1.n_2.a;
    }
}
