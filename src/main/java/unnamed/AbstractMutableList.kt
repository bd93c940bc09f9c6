package unnamed

/**
 * A skeletal implementation of the [MutableList] interface on top of [java.util.AbstractList].
 *
 * To implement a mutable list one should extend this class and provide implementations to the *abstract* [size], [get], [set], [add] and [removeAt] methods.
 *
 * The state of the list shall be *modifiable*, meaning that one can add, change and remove elements from it.
 *
 * @param E the type of elements contained in the list. The list is invariant on its element type.
 */
@SinceKotlin("1.1")
public abstract class AbstractMutableList<E> protected constructor() : java.util.AbstractList<E>(), MutableList<E> {

    /**
     * Adds the specified [element] into this list at the specified [index].
     */
    abstract override fun add(index: Int, element: E)

    /**
     * Replaces the element at the specified [index] in this list with the specified [element].
     */
    abstract override operator fun set(index: Int, element: E): E

    /**
     * Removes the element at the specified [index] from this list.
     */
    abstract override fun removeAt(index: Int): E
    
}
