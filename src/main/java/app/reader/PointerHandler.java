/*
 * Installs one of three pointer input handlers, chosen by kind, around the stored O1.c_2 handler.
 * Kind 0 runs K0_2.b with a p.B_2 built from drag-start, drag and drag-end callbacks that share
 * one P1.r_2 total. Kind 1 hands a B.C block to the scope's x0. Any other kind runs K0_2.b with an
 * o.c_2.
 */
package app.reader;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import p.K0_2;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final O1.c_2 handler;

    public PointerHandler(O1.c_2 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(l0.v_2 scope, F1.c_2 continuation) {
        Object unit = B1.n_2.a;
        G1.a_2 suspended = G1.a_2.COROUTINE_SUSPENDED;
        O1.c_2 handler = this.handler;
        switch (this.kind) {
            case 0: {
                // All three callbacks share this accumulator: ReaderCallbacks kind 0 sets its e
                // field to zero, DragCallbacks kind 1 receives it, and ResultLambda kind 0 passes
                // e to handler and then sets it back to zero.
                P1.r_2 totalDrag = new P1.r_2();
                ReaderCallbacks onDragStart = new ReaderCallbacks(0, totalDrag);
                ResultLambda onDragEnd = new ResultLambda(handler, totalDrag, 0);
                DragCallbacks onDrag = new DragCallbacks(totalDrag, 1);
                float unused = p.E_2.a;
                p.z_2 config = p.z_2.h;
                Object result = K0_2.b(scope, new p.B_2(onDragStart, onDrag, onDragEnd, config, null), continuation);
                if (result != suspended) {
                    result = unit;
                }
                // Any result other than G1.a_2.COROUTINE_SUSPENDED is returned as B1.n_2.a.
                return result == suspended ? result : unit;
            }
            case 1: {
                B.C block = new B.C(handler, null);
                Object result = ((l0.E_2) scope).x0(block, continuation);
                return result == suspended ? result : unit;
            }
            default: {
                Object result = K0_2.b(scope, new o.c_2(handler, null), continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
        }
    }
}
