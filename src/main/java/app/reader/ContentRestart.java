/*
 * Calls AppTheme.ApplyTheme again with the content captured at construction and the composer that
 * g receives, passing the stored changed bits with their lowest bit set.
 */
package app.reader;

/**
 * Restart block for AppTheme.ApplyTheme with the captured content.
 */
public final class ContentRestart implements O1.e_2 {
    public final int changedBits;
    public final Q.e_2 content;

    public ContentRestart(int changedBits, int unused, Q.e_2 content) {
        this.changedBits = changedBits;
        this.content = content;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        AppTheme.ApplyTheme(content, (I.p_2) composer, I.b_2.v(changedBits | 1));
        return B1.n_2.a;
    }
}
