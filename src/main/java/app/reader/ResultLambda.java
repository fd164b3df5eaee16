/*
 * A no-argument callback with two uses. Kind 0 hands the drag total held in a P1.r_2 to an O1.c_2
 * and then sets it to zero. Any other kind calls a on an X1.g_2 with the String value.
 */
package app.reader;

import java.io.Serializable;

public final class ResultLambda implements O1.a_2 {
    public final int kind;
    public final Object target;
    public final Serializable value;

    public ResultLambda(Object target, Serializable value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                P1.r_2 accumulated = (P1.r_2) this.value;
                Float total = accumulated.e;
                ((O1.c_2) this.target).k(total);
                accumulated.e = 0.0F;
                return B1.n_2.a;
            }
            default:
                return ((X1.g_2) this.target).a((String) this.value);
        }
    }
}
