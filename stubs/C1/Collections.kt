/* Stand-in for Kotlin's collection helpers, under their shrunk names. */
package C1

object m_2 {
    @JvmStatic
    fun u0(items: Iterable<Any?>): List<Any?> = items.toList()

    @JvmStatic
    fun o0(items: Iterable<Any?>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: O1.c_2?, defaults: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "") { transform?.k(it)?.toString() ?: it.toString() }

    @JvmStatic
    fun w0(items: Iterable<Any?>): Set<Any?> = items.toSet()

    @JvmStatic
    fun l0(index: Int, items: List<Any?>): Any? = items.getOrNull(index)
}

object v_2 {
    /** The empty list. */
    @JvmField
    val e: List<Any?> = emptyList()
}

object n_2 {
    @JvmStatic
    fun b0(items: List<Any?>) = items.lastIndex
}

object o_2 {
    /** The size of a collection, or 10 for another iterable. */
    @JvmStatic
    fun f0(items: Iterable<Any?>) = (items as? Collection<*>)?.size ?: 10
}

/** An iterator over a list. */
class b_2(items: List<Any?>) : Iterator<Any?> by items.iterator()

abstract class a_2 : java.util.AbstractCollection<Any?>()

abstract class f : java.util.AbstractMap<Any?, Any?>()
