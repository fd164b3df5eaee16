/* Stand-in for Compose's visual transformations, under their shrunk names: none, or the password one that hides the text. */
package H0

open class F_2

class q_2 : F_2()

object E_2 {
    @JvmField
    val e = F_2()
}
