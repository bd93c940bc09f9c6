/*
 * Five stateless state kinds; as plain classes, two instances never compare equal.
 */
package unnamed

sealed class SealedState{
    class Loading : SealedState()
    class  Success : SealedState()
    class Failure : SealedState()
    class Idle : SealedState()
    class Empty : SealedState()
}
