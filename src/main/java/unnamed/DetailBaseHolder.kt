// Base of the details-page header holder (it adds nothing of its own).
package unnamed

open class DetailBaseHolder
