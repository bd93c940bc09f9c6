/*
 * Declares an internal marker interface with no members, visible within this module.
 */
package kotlinx.coroutines

internal interface NotCompleted
