/*
 * Presenter linking a view, an eligibility interactor and a router. When the view is created it
 * picks the router screen from the eligibility check. Between start and stop it answers retry
 * events from the sticky bus by showing retry. interactor and router are lateinit, so they must be
 * set before onViewCreated or access throws.
 */
package unnamed

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable

class InteractorPresenter : ViewLifecycle {

    lateinit var interactor: EligibilityProvider

    lateinit var router: ConfirmationView2

    lateinit var view: EligibilityScreenView

    // region Lifecycle

    override fun onViewCreated(o: Any, savedInstanceState: Bundle?) {
        this.view = o as EligibilityScreenView
        if (interactor.isEligible()) {
            router.showRetry()
        } else {
            router.showSuccess()
        }
    }

    override fun onStart() {
        // Listen for retry events on the bus; the subscription is kept per presenter and released in onStop
        val subscription = StickyEventBus.bus.ofType(RetryEvent::class.java)
            .subscribe(StickyEventBus.EventConsumer<RetryEvent> { router.showRetry() })
        // Subscriptions are grouped per presenter instance. The composite is created on the first
        // start, and later starts add to the same one.
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(subscription)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    //endregion

    override fun unbindView() {
        // Detaches the interactor's output when the view unbinds.
        interactor.setOutput(null)
    }

}
