/*
 * k casts the inherited f_2 to ReaderViewModel on every call. Kind 5 needs a Boolean argument, and
 * every other kind needs a Number, read as a float.
 */
package app.reader2;

import app.reader.ReaderViewModel;

/**
 * The reader's one-argument function references to the view model: kind 5 turnPage, kind 6
 * applyOverlaySwipe.
 */
public final class PageAction extends P1.h_2 implements O1.c_2 {
    public final int kind;

    public PageAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The arguments go to P1.h_2 with flags ahead of owner and receiver, not in the order this
        // constructor takes them.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object k(Object value) {
        ReaderViewModel viewModel = (ReaderViewModel) f_2;
        // Any kind other than 5 takes the swipe branch.
        if (kind == 5) {
            viewModel.turnPage((Boolean) value);
        } else {
            viewModel.applyOverlaySwipe(((Number) value).floatValue());
        }
        return B1.n_2.a;
    }
}
