/* Stand-in for Kotlin's text helpers and Regex, under their shrunk names. */
package X1

object i_2 {
    @JvmStatic
    fun f0(text: String) = text.isBlank()

    /** The text after the last '.', or [missing] when there is none. */
    @JvmStatic
    fun k0(text: String, missing: String) = text.substringAfterLast('.', missing)
}

/** A regular expression: [a] tells whether it matches the whole input. */
class g_2(pattern: String) {
    private val regex = Regex(pattern)

    fun a(input: String) = regex.matches(input)
}
