/* Stand-in for Kotlin's Continuation, under its shrunk name; it is the real interface. */
package F1;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
