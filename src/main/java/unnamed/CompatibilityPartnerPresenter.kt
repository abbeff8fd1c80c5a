/*
 * Drives a partner-choice screen whose dependencies are injected into lateinit fields before any
 * call. attachView stores the view, creates a fresh disposable container and pushes the title and
 * initial state calls. onResume starts an interactor session, and unbindView disposes every
 * subscription and drops the view. Click handlers open an alert and log the matching analytics
 * event.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable

class CompatibilityPartnerPresenter : PartnerPresenterContract {

    lateinit var context: Context

    lateinit var interactor: ScreenGateway

    lateinit var config: RemoteConfig

    lateinit var analyticsService: AnalyticsService

    lateinit var router: CompatibilityChoosePartnerRouter

    var view: FeedListener? = null
    var disposables: CompositeDisposable? = null

    override fun onBackClicked() {
        router.showLoading()
    }

    override fun onAddPartnerClicked() {
        router.showAlert(FriendActionType.AddCompatibilityPartner)
        analyticsService.logEvent(
            CompatibilityEvent.AdvancedPartnerChoose(CompatibilityEvent.AdvancedPartnerChoose.PartnerContext.AddPartner)
        )
    }

    override fun onAddCompatibilityPartnerNameClicked() {
        router.showAlert(FriendActionType.AddCompatibilityPartnerName)
        analyticsService.logEvent(
            CompatibilityEvent.AdvancedPartnerChoose(CompatibilityEvent.AdvancedPartnerChoose.PartnerContext.Invite)
        )
    }

    override fun attachView(view: FeedListener, args: Bundle?) {
        this.view = view
        disposables = CompositeDisposable()

        val title = context.getString(2131951720)
        view.showTitle(title)
        view.onItemClicked()
        view.onScrollEnded()
        view.onLoading()
    }

    override fun onPause() {
        StickyEventBus.removeSticky(this)
    }

    override fun onResume() {
        // The callback holds this presenter. If attachView has not run yet, the container is null
        // and the disposable is silently not tracked, so unbindView cannot dispose it.
        val disposable = interactor.createSession(ReportsSubmitLambda(this))
        disposables?.add(disposable)
    }

    override fun unbindView() {
        disposables?.dispose()
        view = null
    }
}
