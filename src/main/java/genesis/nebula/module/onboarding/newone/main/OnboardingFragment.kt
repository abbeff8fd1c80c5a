/*
 * Hosts the onboarding screen and relays its lifecycle to an OnboardingPresenterImpl.
 * onViewCreated attaches the presenter with the fragment arguments, and onDestroyView nulls the
 * presenter's view. Between onStart and onStop, OnboardingEvent values from the SubscriptionHub
 * event stream go to the presenter, and the subscription is kept in a CompositeDisposable keyed by
 * the presenter. showPage puts a page's text into the header title.
 */
package genesis.nebula.module.onboarding.newone.main

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import genesis.nebula.module.onboarding.common.model.BaseOnboardingPage
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import unnamed.BaseFragment
import unnamed.EventConsumer
import unnamed.OnboardingBackPressedCallback
import unnamed.OnboardingEvent
import unnamed.OnboardingEventHandler
import unnamed.OnboardingFragmentBinding
import unnamed.OnboardingPresenter
import unnamed.OnboardingView
import unnamed.SubscriptionHub

internal class OnboardingFragment :
    BaseFragment<OnboardingFragmentBinding>(),
    OnboardingView {

    /**
     * Must be set before onStart or onViewCreated; every lifecycle override casts it to
     * OnboardingPresenterImpl, so another implementation throws ClassCastException.
     */
    lateinit var presenter: OnboardingPresenter

    private val backPressedCallback = OnboardingBackPressedCallback(this, 22)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as lifecycle owner, the dispatcher removes the callback once the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        (presenter as OnboardingPresenterImpl).view = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val presenterImpl = presenter as OnboardingPresenterImpl
        // route onboarding events from the shared bus to the presenter
        val handler = OnboardingEventHandler(presenterImpl, 19)
        val disposable = SubscriptionHub.events
            .ofType(OnboardingEvent::class.java)
            .subscribe(EventConsumer(handler, 0))
        val subscriptions = SubscriptionHub.subscriptions
        // The composite is created only when none is stored for this presenter; otherwise the new
        // subscription joins the existing one.
        var composite = subscriptions[presenterImpl] as CompositeDisposable?
        if (composite == null) {
            composite = CompositeDisposable()
            subscriptions[presenterImpl] = composite
        }
        composite.add(disposable)
    }

    override fun onStop() {
        // Uses the same presenter key that onStart stored its subscription under.
        SubscriptionHub.unsubscribe(presenter as OnboardingPresenterImpl)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (presenter as OnboardingPresenterImpl).attach(this, arguments)
    }

    override fun showPage(page: BaseOnboardingPage) {
        // Skips the update when the fragment has no context.
        val context = context ?: return
        // The !! throws if binding is null, so showPage must only be called while the view exists.
        binding!!.header.titleTv.text = page.toText(context)
    }

    @Parcelize
    class Model(
        val pages: List<BaseOnboardingPage>,
        val partner: CompatibilityInvitedPartner?,
    ) : Parcelable
}
