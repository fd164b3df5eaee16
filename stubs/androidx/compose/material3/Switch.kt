/* Stand-in for Material 3's Switch, under its shrunk name: an Android Switch. */
package androidx.compose.material3

import android.widget.Switch

object a_2 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: O1.c_2, modifier: U.p_2?, enabledDefault: Boolean, colors: Any?, composer: I.p_2, changed: Int) {
        // colors is ignored here, unlike Material 3.
        val switch = Switch(composer.context)
        switch.isChecked = checked
        switch.setOnCheckedChangeListener { _, value -> onCheckedChange.k(value) }
        composer.add(switch, modifier)
    }
}
