/*
 * Presenter that turns a price into a choice between two screens. The view comes from injection or
 * from attachView, which casts its argument to AuthView. createSession converts the price through
 * userManager and fetches from RatingSource with that amount. It keeps only the resulting event's
 * date, and the caller must dispose the returned Disposable.
 */
package unnamed

import javax.inject.Inject
import io.reactivex.disposables.Disposable
import genesis.nebula.model.user.User

class AuthPresenter2 : UserSessionRepository {

    @Inject
    lateinit var view: AuthView

    @Inject
    lateinit var userUseCase: UserInteractor

    @Inject
    lateinit var userManager: PaymentService

    lateinit var tracker: Tracker
    lateinit var repository: ProfileProvider
    lateinit var analytics: EventTracker

    override fun attachView(view: Any) {
        this.view = view as AuthView
    }

    override fun getUser(): User {
        return userUseCase.getUser()
    }

    override fun createSession(user: User, price: String): Disposable {
        val source = userManager.priceInDollars(price, user)
            .flatMap { amount ->
                RatingSource.value(amount).map { date -> date.toWorkflowEvent(amount) }
            }
            .map { event -> listOf(event.date) }
            .hide()
        // The list always holds exactly one element, so first() cannot fail. A null date opens the
        // divider instead of the wheel calendar, and errors are only logged.
        val observer = source.subscribe({ dates ->
                val date = dates.first()
                if (date != null) {
                    view.openWheelCalendar(date)
                } else {
                    view.openDivider()
                }
            },
            { error ->
                Timbers.e(error, "onDateSelected")
            })
        return observer
    }
}
