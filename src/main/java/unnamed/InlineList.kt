/*
 * Keeps a small list in one untyped holder so that the empty and single-element cases need no list
 * allocation. Callers keep the returned holder, grow it with add2 and walk it with
 * forEachReversed. The wrapper class only supplies equality, hashing and text over that holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed
import kotlinx.coroutines.ASSERTIONS_ENABLED

/**
 * Holds no element (null), a single element directly, or an ArrayList once there are several.
 */
class InlineList<E>(val holder: Any?) {
  override fun equals(other: Any?): Boolean {
    return equalsImpl(holder, other)
  }
  override fun hashCode(): Int {
    return hashCodeImpl(holder)
  }
  override fun toString(): String {
    return toStringImpl(holder)
  }
  companion object {

    fun <E> of(holder: Any?): InlineList<E> {
      return InlineList<E>(holder = (holder))
    }

    fun wrap(holder: Any? = null): Any? {
      return holder
    }

    fun equalsImpl(holder: Any?, other: Any?): Boolean {
      return other is InlineList<*> && holder == other.holder
    }

    fun valuesEqual(holder: Any?, other: Any?): Boolean {
      return holder == other
    }

    @Suppress("UNCHECKED_CAST")
    fun <E> forEachReversed(holder: Any?, function: (E) -> Unit): Unit {
      if (holder == null) return
      if (holder !is ArrayList<*>) {
        function(holder as E)
      } else (((holder.size - 1) downTo 0).forEach { index ->
        function(holder[index] as E)
      })
    }

    @Suppress("UNCHECKED_CAST")
    fun <E> add2(holder: Any?, value: E): Any? {
      // A List value is refused, when assertions are on, because a lone ArrayList element would
      // later be read as the several-element form.
      if (ASSERTIONS_ENABLED && value is List<*>) throw AssertionError()
      return when {
        holder == null -> {
          wrap(value)
        }
        holder is ArrayList<*> -> {
          (holder as ArrayList<E>).add(value)
          wrap(holder)
        }
        else -> {
          // Adding a second element: holder a with value b becomes the list [a, b], with room for
          // 4 before it grows.
          val list = ArrayList<Any?>(4)
          list.add(holder)
          list.add(value)
          wrap(list)
        }
      }
    }

    fun hashCodeImpl(holder: Any?): Int {
      // An empty (null) holder hashes to 0.
      return holder?.hashCode() ?: 0
    }

    fun toStringImpl(holder: Any?): String {
      return "InlineList(holder=$holder)"
    }
  }
}
