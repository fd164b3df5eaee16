/* Stand-in for AndroidX lifecycle's owner interfaces, provider and helpers, under their shrunk names: each hands on to the real lifecycle library. */
package androidx.lifecycle

import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

interface T_2 : ViewModelStoreOwner

interface k_2 : HasDefaultViewModelProviderFactory

/** A view-model factory: the real one that it wraps creates the view models. */
class P_2(private val factory: ViewModelProvider.Factory) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = factory.create(modelClass, extras)

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = factory.create(modelClass, extras)
}

/** A view-model provider: [a] gets the view models from the store, made by the factory. */
class S_2(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: m1.b_2) {
    @JvmField
    val a = V.a_2(ViewModelProvider.create(store, factory, extras.extras))
}

object H_2 {
    /** The view model store owner of the view tree, when it is one of the stand-in's. */
    @JvmStatic
    fun e(view: View): T_2? = view.findViewTreeViewModelStoreOwner() as? T_2

    /** The view model's real viewModelScope. */
    @JvmStatic
    fun g(model: ViewModel): Y1.v_2 = object : Y1.v_2 {
        override val coroutineContext = model.viewModelScope.coroutineContext
    }
}
