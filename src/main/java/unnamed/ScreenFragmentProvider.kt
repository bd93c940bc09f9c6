// Screen-id lookups as the downloads screen names them.
package unnamed

typealias ScreenFragmentProvider = SVFragmentRegistry
