/*
 * Stand-in for the registration block of rememberLauncherForActivityResult, under its shrunk name:
 * it registers the contract with the activity's real registry and hands each result to the latest
 * callback; the block it returns unregisters.
 */
package R0;

import androidx.activity.result.ActivityResultLauncher;

public final class c_2 implements O1.c_2 {
    private final c.a_2 holder;
    private final b.i_2 registry;
    private final String key;
    private final D0.h_2 contract;
    private final I.b0_2 onResult;

    public c_2(c.a_2 holder, b.i_2 registry, String key, D0.h_2 contract, I.b0_2 onResult) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
    }

    @Override
    public Object k(Object effectScope) {
        ActivityResultLauncher launcher = registry.registry.register(key, contract, result -> ((O1.c_2) onResult.getValue()).k(result));
        holder.a = launcher;
        return (O1.a_2) () -> {
            launcher.unregister();
            return B1.n_2.a;
        };
    }
}
