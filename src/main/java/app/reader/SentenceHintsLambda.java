/*
 * Keeps only the changed bits, and g calls showSentenceHints with them (lowest bit set) before the
 * composer, the reverse of its neighbours' order.
 */
package app.reader;

/**
 * Restart block for showSentenceHints.
 */
public final class SentenceHintsLambda implements O1.e_2 {
    public final int changedBits;

    public SentenceHintsLambda(int changedBits) {
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ReaderComposables.showSentenceHints(I.b_2.v(changedBits | 1), (I.p_2) composer);
        return B1.n_2.a;
    }
}
