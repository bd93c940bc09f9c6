// Stand-in for the Amazon Pay SDK's browser-tab options (written from callers: PaymentOptionsFragment, PayRequestContext): the tab's toolbar colour.
package unnamed

class BrowserTabIntent(val toolbarColor: Int) {
    class Builder {
        private var toolbarColor = 0
        fun setToolbarColor(color: Int) = apply { toolbarColor = color }
        fun build() = BrowserTabIntent(toolbarColor)
    }
}
