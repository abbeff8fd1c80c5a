/*
 * Shows the astrologer-offer onboarding screen and hands its work to a presenter, which is cast to
 * AstrologerOfferOnboardingPresenterImpl at every use. onViewCreated passes this view and the
 * fragment arguments to the presenter, and onDestroyView clears that view reference again. Between
 * onStart and onStop the fragment subscribes to AstrologerOfferEvent on EventBus, files the
 * disposable under the presenter and unregisters the presenter on stop. Back presses are routed to
 * the presenter's close handling.
 */
package genesis.nebula.module.report.onboarding.main

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.OnBackPressedCallback

import genesis.nebula.module.common.model.UpsaleReport
import genesis.nebula.module.report.model.AstrologerOfferType

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.parcelize.Parcelize

import unnamed.AstrologerOfferEvent
import unnamed.AstrologerOfferOnboardingBinding
import unnamed.AstrologerOfferOnboardingPresenter
import unnamed.AstrologerOfferOnboardingView
import unnamed.BaseFragment
import unnamed.EventBus

class AstrologerOfferOnboardingFragment :
    BaseFragment(),
    AstrologerOfferOnboardingView {

    /**
     * Must be assigned before onCreate, since back presses, onStart and onViewCreated all read it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: AstrologerOfferOnboardingPresenter

    /**
     * Created enabled, so while it is registered a back press calls the presenter and the default
     * back handling is skipped.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackOrCloseClick()
        }
    }

    /**
     * Parcelable screen state; isClosable has no default and must always be passed, while the
     * other fields may be left out.
     */
    @Parcelize
    class State(
        val type: AstrologerOfferType? = null,
        val items: List<Parcelable>? = null,
        val report: UpsaleReport? = null,
        val isOnboarded: Boolean = true,
        val isClosable: Boolean
    ) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the fragment as lifecycle owner keeps the callback active only while
        // the fragment is started and removes it when the fragment is destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, onBackPressedCallback)
    }

    /**
     * Clears the presenter's view before the base teardown so the presenter keeps no reference to
     * a destroyed view.
     */
    override fun onDestroyView() {
        (presenter as AstrologerOfferOnboardingPresenterImpl).view = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val presenterImpl = presenter as AstrologerOfferOnboardingPresenterImpl
        val onEvent: (AstrologerOfferEvent) -> Unit = { presenterImpl.onEvent(it) }
        val disposable: Disposable = EventBus.events
            .ofType(AstrologerOfferEvent::class.java)
            .subscribe { onEvent(it) }
        // Subscriptions are grouped per presenter so they can be disposed together in onStop.
        val subscriptions = EventBus.subscriptions
        // Reuses an existing group if one is already filed for this presenter, so repeated starts
        // add to one CompositeDisposable rather than replacing it.
        var disposables = subscriptions[presenterImpl]
        if (disposables == null) {
            disposables = CompositeDisposable()
            subscriptions[presenterImpl] = disposables
        }
        disposables.add(disposable)
    }

    override fun onStop() {
        EventBus.unregister(presenter as AstrologerOfferOnboardingPresenterImpl)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = presenter
        val arguments = arguments
        (presenter as AstrologerOfferOnboardingPresenterImpl).viewCreated(this, arguments)
    }

    /**
     * Does nothing when the fragment is detached (context is null); when attached, the binding
     * must be non-null or the !! throws.
     */
    fun showText(text: String) {
        if (context != null) {
            val binding = binding
            (binding!! as AstrologerOfferOnboardingBinding).header.title.text = text
        }
    }

}
