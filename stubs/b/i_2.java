/* Stand-in for AndroidX's ActivityResultRegistry, under its shrunk name: it holds the activity's real registry. */
package b;

import androidx.activity.result.ActivityResultRegistry;

public final class i_2 {
    public final ActivityResultRegistry registry;

    public i_2(ActivityResultRegistry registry) {
        this.registry = registry;
    }
}
