/*
 * Three string constants for coroutine states, each equal to its own name.
 */
package unnamed

const val CREATED = "CREATED"
const val RUNNING = "RUNNING"
const val SUSPENDED = "SUSPENDED"
