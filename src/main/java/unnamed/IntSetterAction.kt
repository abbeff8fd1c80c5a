/*
 * Passes a picked year, month and day unchanged to the birthdate presenter.
 */
package unnamed

class IntSetterAction(private val receiver: OnboardingBirthdatePresenter) : (Int, Int, Int) -> Unit {

    override fun invoke(year: Int, month: Int, day: Int) {
        receiver.onDateSelected(year, month, day)
    }
}
