/* Stand-in for Kotlin's CoroutineSingletons, under its shrunk name: the marker of a suspended call. */
package G1;

public enum a_2 {
    COROUTINE_SUSPENDED
}
