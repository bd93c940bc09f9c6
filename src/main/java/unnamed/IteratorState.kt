/*
 * Declares four constants, Ready, NotReady, Done and Failed, and nothing else.
 */
package unnamed

enum class IteratorState {
    Ready, NotReady, Done, Failed
}
