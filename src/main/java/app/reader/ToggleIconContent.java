/*
 * One class plays both roles. g builds a fresh kind 0 instance on the same state as the button's
 * click action and picks hideKey or showKey from the current value, and b negates that Boolean.
 */
package app.reader;

/**
 * The API key's visibility toggle. Kind 1 is the trailing icon of the key field, a button that
 * shows or hides the key; kind 0 is its click, which flips the state.
 */
public final class ToggleIconContent implements O1.e_2, O1.a_2 {
    public final I.b0_2 visible;
    public final int kind;

    public ToggleIconContent(I.b0_2 visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        // The state must hold a Boolean; a null would fail when unboxed.
        boolean shown = (Boolean) visible.getValue();
        F.W_2.c(new ToggleIconContent(visible, 0), null, false, null, shown ? SettingsLambdas.hideKey : SettingsLambdas.showKey, (I.p_2) composer,
                196608, 30);
        return B1.n_2.a;
    }

    @Override
    public final Object b() {
        visible.setValue(!(Boolean) visible.getValue());
        return B1.n_2.a;
    }
}
