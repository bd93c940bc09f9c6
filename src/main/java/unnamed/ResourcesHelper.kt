// androidx ResourcesCompat under the name the payment options screen uses.
package unnamed

typealias ResourcesHelper = androidx.core.content.res.ResourcesCompat
