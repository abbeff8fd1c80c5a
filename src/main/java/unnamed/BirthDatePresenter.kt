/*
 * Drives a birth-date screen and hands its result to a session request. attachView copies the
 * current user into a mutable model and shows a two-button dialog through the router. onStart
 * listens on the app event bus for a completed birth-date page, writes the chosen date into the
 * model and starts a session request with the updated user, and onStop drops that listener.
 * context, router and interactor must be set before attachView, and events are ignored until
 * attachView has built the model. handleError tears everything down a second later through
 * release.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

class BirthDatePresenter : Presenter, ErrorHandler {

    private var baseView: BaseView? = null

    lateinit var context: Context

    lateinit var router: BirthDateRouter

    lateinit var interactor: UserSessionRepository

    private var view: BirthDateView? = null
    private var busSubscription: Disposable? = null
    /**
     * Null when there is no current user, and then page events do nothing.
     */
    private var birthDate: AstrologerModel? = null

    override fun attachView(view: Any, savedInstanceState: Bundle?) {
        // Throws ClassCastException if the given view is not a BirthDateView.
        this.view = view as BirthDateView
        interactor.listener = this

        val user = interactor.user
        birthDate = user?.toAstrologerModel()
        with(DialogButtonsView(context)) {
            setModel(
                NotificationDialogData(
                    positive = DialogButton(
                        this@BirthDatePresenter.context.getString(2131951755),
                        ChatResetAction(this@BirthDatePresenter)
                    ),
                    negative = DialogButton(
                        this@BirthDatePresenter.context.getString(2131951758),
                        FeedbackEmailBody(this@BirthDatePresenter)
                    )
                )
            )
            // Gives the dialog view a unique id before the router shows it.
            id = View.generateViewId()
            router.showState(this)
        }
    }

    override fun release() {
        // Cancels any pending session request before closing the view and router, then asks the
        // app to open the main tabs.
        busSubscription?.dispose()
        view?.close()
        router.finish()
        AppEventBus.post(OpenMainTabsEvent())
    }

    override fun onStart() {
        val disposable = AppEventBus.subject.ofType(OnboardingPageCompletedEvent::class.java)
            .subscribe { bus ->
                val model = birthDate
                if (model != null) {
                    val page = bus.wrapper
                    if (page is BirthDateField) {
                        view?.showLoading()
                        // The model is changed in place, so later events build on the same model,
                        // not on a fresh copy of the user.
                        model.birthDate = page.selectedDate
                        val user = model.fromAstrologerModel()
                        if (user != null) {
                            val id = user.id
                            // At most one session request is kept: the previous one is disposed
                            // first, and with no user id none replaces it.
                            busSubscription?.dispose()
                            busSubscription = if (id != null) interactor.createSession(user, id) else null
                        }
                    }
                }
            }
        // Keyed by this presenter so AppEventBus.unsubscribe(this) in onStop removes exactly these
        // subscriptions.
        AppEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun onStop() {
        AppEventBus.unsubscribe(this)
    }

    override fun detachView() {
        interactor.listener = null
        this.view = null
    }

    override fun handleError(error: Throwable) {
        error.message
        // The 1000 ms delay runs on the main looper, so release runs on the main thread even when
        // the error arrives on another thread.
        Handler(Looper.getMainLooper()).postDelayed({
            release()
        }, 1000)
    }
}
