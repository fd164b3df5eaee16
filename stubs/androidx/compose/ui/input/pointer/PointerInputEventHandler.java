/* Stand-in for Compose's pointer input handler: it runs its gesture detection in the pointer input scope. */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(l0.v_2 scope, F1.c_2 continuation);
}
