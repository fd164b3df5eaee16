/*
 * Keeps the five arguments of one showTintedCard call. g casts its first argument to I.p_2,
 * ignores the second, repeats the call with the stored values and returns B1.n_2.a.
 */
package app.reader;

/**
 * Restart block that calls showTintedCard again with the captured colour, width, modifier and
 * content.
 */
public final class ColorSwatchContent implements O1.e_2 {
    public final long color;
    public final float width;
    public final U.p_2 modifier;
    public final Q.e_2 content;
    public final int changedBits;

    public ColorSwatchContent(long color, float width, U.p_2 modifier, Q.e_2 content, int changedBits) {
        this.color = color;
        this.width = width;
        this.modifier = modifier;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        I.p_2 composer2 = (I.p_2) composer;
        // The stored flags get their lowest bit set before I.b_2.v, so a stored 4 becomes 5 and a
        // stored 5 stays 5.
        int normalizedChanged2 = I.b_2.v(this.changedBits | 1);
        Q.e_2 labelContent1 = this.content;
        ReaderComposables.showTintedCard(this.color, this.width, this.modifier, labelContent1, composer2, normalizedChanged2);
        return B1.n_2.a;
    }
}
