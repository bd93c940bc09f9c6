/*
 * Prints each throwable's stack trace; loadMenus passes it as the subscribe error handler.
 */
package unnamed

import io.reactivex.functions.Consumer

object ThrowablePrinterTwo : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
