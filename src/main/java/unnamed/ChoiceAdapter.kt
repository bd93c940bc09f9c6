// The adapter of a single-choice list whose rows are ChoiceViewHolders: told which row was tapped.
package unnamed

interface ChoiceAdapter {
    fun onItemClick(position: Int)
}
