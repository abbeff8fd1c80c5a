/*
 * Stores the index as the presenter's filterCount, then has it show its items again.
 */
package unnamed

class SetTabIndexAction(val owner: CategoryPresenter) : ((Int) -> Unit) {
    override fun invoke(index: Int) {
        owner.filterCount = index
        owner.showItems()
    }
}
