/*
 * RxJava error consumer that prints each throwable's stack trace; loadMenus uses it in doOnError.
 */
package unnamed

import io.reactivex.functions.Consumer

object ThrowablePrinterOne : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
