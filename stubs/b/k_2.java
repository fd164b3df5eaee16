/*
 * Stand-in for AndroidX's ComponentActivity, under its shrunk name: it is the real ComponentActivity
 * and adds the shrunk members the app reads: l the result registry, u the default factory, c the
 * creation extras and d the view model store.
 */
package b;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

public abstract class k_2 extends ComponentActivity implements e.f, androidx.lifecycle.T_2, androidx.lifecycle.k_2 {
    public final i_2 l = new i_2(getActivityResultRegistry());
    public final kotlin.Lazy u = kotlin.LazyKt.lazy(() -> new androidx.lifecycle.P_2(getDefaultViewModelProviderFactory()));

    public final m1.b_2 c() {
        return new m1.b_2(getDefaultViewModelCreationExtras());
    }

    public final ViewModelStore d() {
        return getViewModelStore();
    }
}
