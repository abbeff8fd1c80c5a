/*
 * Drives the gift-push permission screen and reports its outcome. attachView must run first: it
 * casts and stores the view, runs a fixed sequence of view calls, and logs that the screen opened.
 * Each resume reports Agree and each pause reports Decline to the router for the GetGiftPush
 * context. onStart subscribes to PushPermissionResult events on the shared sticky bus and stores
 * the disposable under this presenter's key. onStop hands that same key back to the bus.
 */
package unnamed

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable

class GiftPushPresenter : FragmentLifecyclePresenter {

    lateinit var router: GiftPushRouter
    lateinit var analyticsService: AnalyticsService
    lateinit var interactor: ViewStateProvider

    lateinit var view: OnboardingView

    override fun onResume() {
        router.setPurchaseResult(
            NotificationPermissionFragment.NotificationContext.GetGiftPush,
            NotificationPermissionFragment.NotificationFlow.Agree
        )
    }

    override fun onPause() {
        router.setPurchaseResult(
            NotificationPermissionFragment.NotificationContext.GetGiftPush,
            NotificationPermissionFragment.NotificationFlow.Decline
        )
    }

    override fun attachView(view: Any, state: Bundle?) {
        // The cast throws ClassCastException for anything that is not an OnboardingView. The field
        // has to be set here before any other view call.
        this.view = view as OnboardingView
        this.view.hideProgress()

        val source = GiftNotificationSource.url

        this.view.showEmpty()

        // A non-null view state from the interactor is shown as an error, but showContent and
        // finishScreen still run afterwards.
        val error = interactor.getViewState()
        if (error != null) {
            this.view.showError(error)
        }

        this.view.showContent()

        this.view.finishScreen()

        analyticsService.logEvent(
            PushNotificationEvent.PleaseEnablePushScreenOpen(PushNotificationEvent.PushContext.GetGiftPush)
        )
    }

    override fun unbindView() {

    }

    override fun onStart() {
        // A granted permission hides the router's progress, and a denied one dismisses the screen.
        val consumer: (PushPermissionResult) -> Unit = {
            if (it.granted) {
                router.hideProgress()
            } else if (!it.granted) {
                router.dismiss()
            }
        }
        val subscription = StickyEventBus.bus.ofType(PushPermissionResult::class.java)
            .subscribe(StickyEventBus.ConsumerAdapter(consumer))

        // One disposable container per subscriber, created on first use
        val subscriptions = StickyEventBus.subscriptions
        var disposables = subscriptions[this]
        if (disposables == null) {
            disposables = CompositeDisposable()
            subscriptions[this] = disposables
        }
        disposables.add(subscription)
    }

    override fun onStop() {
        // Passes this presenter to the bus, which is the same key onStart used to store its
        // disposables.
        StickyEventBus.removeSticky(this)
    }

}
