package app.reader;

/**
 * Writes the slider's value, rounded, into the chars-per-row state.
 */
public final class IntStateSetter implements O1.c_2 {
    public final int kind;
    public final I.h0_2 state;

    public IntStateSetter(int kind, I.h0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object k(Object value) {
        state.h(R1.a_2.S(((Number) value).floatValue()));
        return B1.n_2.a;
    }
}
