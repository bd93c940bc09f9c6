/*
 * One eagerly created SingletonHolder2 is shared through the companion's instance.
 */
package unnamed

class SingletonHolder2 {

    companion object {
        val instance = SingletonHolder2()
    }
}
