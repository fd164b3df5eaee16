/* Stand-in for AndroidX's CreationExtras, under its shrunk names: it holds the real extras. */
package m1

import androidx.lifecycle.viewmodel.CreationExtras

class b_2(@JvmField val extras: CreationExtras)

object a_2 {
    @JvmField
    val b = b_2(CreationExtras.Empty)
}
