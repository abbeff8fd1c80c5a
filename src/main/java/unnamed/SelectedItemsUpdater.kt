/*
 * Adds or removes an interest by its checked state, then shows progress only while at least one
 * interest is selected.
 */
package unnamed

class SelectedItemsUpdater(
    val presenter: InterestsPresenter
) : Function1<OnboardingInterest, Unit> {

    override fun invoke(item: OnboardingInterest) {
        if (item.isChecked) {
            presenter.selectedInterests.add(item)
        } else {
            presenter.selectedInterests.remove(item)
        }
        presenter.view?.setProgressVisible(presenter.selectedInterests.isNotEmpty())
    }
}
