/*
 * Several DragCallbacks built with the same total all add into that one e field. dragAmount must
 * be a Number, read as a float, and the change argument is never read.
 */
package app.reader;

/**
 * Kind 1 adds each horizontal drag step to the gesture's total.
 */
public final class DragCallbacks implements O1.e_2 {
    public final P1.r_2 total;
    public final int kind;

    public DragCallbacks(P1.r_2 total, int kind) {
        this.total = total;
        this.kind = kind;
    }

    @Override
    public final Object g(Object change, Object dragAmount) {
        total.e += ((Number) dragAmount).floatValue();
        return B1.n_2.a;
    }
}
