/*
 * k stores any value it is given into the state holder unchanged. The value must be a String for
 * the text fields and a Boolean for the switch, since SaveSettingsAction reads it back that way.
 */
package app.reader;

/**
 * Writes a settings field's new value into its state; which names the field (0 base URL, 1 API
 * key, 2 model, 3 known words, 4 volume-key switch).
 */
public final class StateSetter implements O1.c_2 {
    public final I.b0_2 state;
    public final int which;

    public StateSetter(I.b0_2 state, int which) {
        this.state = state;
        this.which = which;
    }

    @Override
    public final Object k(Object value) {
        state.setValue(value);
        return B1.n_2.a;
    }
}
