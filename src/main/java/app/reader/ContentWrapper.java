/*
 * Keeps a ReferencePage and a mode. g casts its first argument to I.p_2, ignores the second and
 * calls showReferencePage with the stored model, returning B1.n_2.a.
 */
package app.reader;

/**
 * Restart block for showReferencePage. Every mode value renders the same screen with the captured
 * model.
 */
public final class ContentWrapper implements O1.e_2 {
    public final int mode;
    public final ReferencePage model;

    /**
     * The second argument is dropped. Parameters come as model, unused, mode, which is not the
     * order the fields are declared in.
     */
    public ContentWrapper(ReferencePage model, int unused, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        int mode1 = this.mode;
        I.p_2 composer2 = (I.p_2) composer;
        switch (mode1) {
            case 0: {
                // This class stores no flags, so both branches pass the fixed value I.b_2.v(1).
                int normalizedChanged2 = I.b_2.v(1);
                ReaderComposables.showReferencePage(model, composer2, normalizedChanged2);
                return B1.n_2.a;
            }
            default: {
                int normalizedChanged3 = I.b_2.v(1);
                ReaderComposables.showReferencePage(this.model, composer2, normalizedChanged3);
                return B1.n_2.a;
            }
        }
    }
}
