/*
 * Reacts to a subscription result: it stores the result in isSubscribed, shows a paywall entry
 * with the free questions left, then enables the button only when the result is true.
 */
package unnamed

class FreeQuestionToggle(private val presenter: HoroscopePresenter) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        presenter.isSubscribed = granted

        val order2 = presenter.view
        if (order2 != null) {
            val order = MenuEntry(presenter.context.getString(2131952571), presenter.interactor.freeQuestionsLeft(), OwnerAction(presenter))
            order2.showPaywall(order)
        }

        val order21 = presenter.view
        order21?.setButtonEnabled(granted)
    }
}
