/*
 * Resets the presenter's chat and view; only if a birth date exists does it then show offers with
 * a calendar-titled birth-date field set to that date.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import genesis.nebula.R

class ChatResetAction(
    val owner: BirthDatePresenter
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val presenter = owner
        presenter.router.resetChat()
        presenter.view?.onReset()
        presenter.birthDate?.let {
            presenter.router.showOffers(OnboardingField.BirthDateField(null).apply {
                title = presenter.context.getString(R.string.calendar_title)
                selectedDate = it.date
            })
        }
    }
}
