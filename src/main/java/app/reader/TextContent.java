package app.reader;

/**
 * Restart block for showWeightedRow with the captured text and action. The stored flags are ORed with
 * 1, and the incoming argument is ignored.
 */
public final class TextContent implements O1.e_2 {
    public final String text;
    public final O1.a_2 onAction;
    public final int changedBits;

    public TextContent(String text, O1.a_2 onAction, int changedBits) {
        this.text = text;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composer, Object unchanged) {
        I.p_2 composer2 = (I.p_2) composer;
        int normalizedChanged2 = I.b_2.v(this.changedBits | 1);
        O1.a_2 labelContent1 = this.onAction;
        ReaderComposables.showWeightedRow(this.text, labelContent1, composer2, normalizedChanged2);
        return B1.n_2.a;
    }
}
