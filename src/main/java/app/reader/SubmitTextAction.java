/*
 * b rewrites the text state with the words that KnownWords.parse returns, joined by newlines, then
 * calls the focus manager's a with false.
 */
package app.reader;

import app.model.KnownWords;

/**
 * Submits the known-words field: the words are tidied to one per line, without repeats, and the
 * focus leaves the field, which hides the keyboard.
 */
public final class SubmitTextAction implements O1.a_2 {
    public final Y1.v_2 scope;
    public final s0.e0_2 focusManager;
    public final I.b0_2 text;

    public SubmitTextAction(Y1.v_2 scope, s0.e0_2 focusManager, I.b0_2 text) {
        this.scope = scope;
        this.focusManager = focusManager;
        this.text = text;
    }

    @Override
    public final Object b() {
        // If parse returns [我, 你], the field becomes "我\n你"; an empty list leaves an empty field.
        text.setValue(String.join("\n", KnownWords.parse((String) text.getValue())));
        focusManager.a(false);
        return B1.n_2.a;
    }
}
