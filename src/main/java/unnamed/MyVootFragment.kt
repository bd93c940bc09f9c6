// The My-page fragment under the name the fragment registry and tray list use.
package unnamed

typealias MyVootFragment = SVMyVootFragment
