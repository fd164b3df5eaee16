/*
 * Holds the arguments of one showAssistCard call so the call can be made again.
 */
package app.reader;

/**
 * Restart block for showAssistCard with the captured state and retry action.
 */
public final class AssistCardLambda implements O1.e_2 {
    public final PanelState assist;
    public final O1.a_2 onRetry;
    public final int changedBits;

    public AssistCardLambda(PanelState assist, O1.a_2 onRetry, int changedBits) {
        this.assist = assist;
        this.onRetry = onRetry;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        // The low bit is set before I.b_2.v, so changedBits 6 becomes 7.
        ReaderComposables.showAssistCard(assist, onRetry, (I.p_2) composer, I.b_2.v(changedBits | 1));
        return B1.n_2.a;
    }
}
