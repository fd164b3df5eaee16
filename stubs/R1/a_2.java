/* Stand-in for Kotlin's ranges and math helpers (coerceIn, roundToInt), Result's throwOnFailure and listOf, under their shrunk name. */
package R1;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static int x(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }

    /**
     * A NaN bound gives NaN in this stub, while Kotlin's coerceIn ignores a NaN bound.
     */
    public static float w(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }

    public static int S(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static void V(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static <T> List<T> P(T element) {
        return Collections.singletonList(element);
    }
}
