package unnamed

import java.util.Arrays

object ArrayAsList {
    /** A fixed-size list backed by the items. */
    fun <T> asList(vararg items: T): MutableList<T> = Arrays.asList(*items)

    fun <T> listOf(vararg items: T): List<T> = asList(*items)

    fun <T> toArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)
}
