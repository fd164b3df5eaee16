/* Stand-in for kotlinx CoroutineScope, under its shrunk name; it is the real interface. */
package Y1;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
