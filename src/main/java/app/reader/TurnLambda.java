/*
 * b passes kind == 1 to onTurn, so kind 1 sends true, any other kind sends false, and onTurn's
 * result is returned.
 */
package app.reader;

/**
 * Turns the page through onTurn: kind 0 back, kind 1 forward.
 */
public final class TurnLambda implements O1.a_2 {
    public final O1.c_2 onTurn;
    public final int kind;

    public TurnLambda(O1.c_2 onTurn, int kind) {
        this.onTurn = onTurn;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return onTurn.k(kind == 1);
    }
}
