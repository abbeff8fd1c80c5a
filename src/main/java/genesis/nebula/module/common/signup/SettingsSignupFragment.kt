/*
 * Fragment for the settings sign-up screen that hands its view and arguments to a presenter and
 * ties the presenter's event subscriptions to the resume/pause cycle. Between onResume and
 * onPause, the presenter receives SignupEvent and AuthEvent items from StickyEventBus, and
 * onDestroyView then destroys it. The nested CollectEmailModel is a Parcelable describing an
 * email-collection setup with an optional success screen.
 */
package genesis.nebula.module.common.signup

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import genesis.nebula.module.reportordersuccess.model.CollectEmail
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.parcelize.Parcelize
import unnamed.AuthEvent
import unnamed.BindingFragment
import unnamed.SettingsSignupBinding
import unnamed.StickyEventBus
import unnamed.SettingsSignupPresenter
import unnamed.SettingsSignupResources
import unnamed.SettingsSignupView
import unnamed.SignupEvent
import unnamed.SuccessAnimation

class SettingsSignupFragment : BindingFragment<SettingsSignupBinding>(SettingsSignupResources.layout), SettingsSignupView {

    /**
     * Must be assigned before onViewCreated runs; otherwise accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SettingsSignupPresenter

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling first makes the re-dispatched press skip this callback and reach the next
            // handler; left enabled, onBackPressed would call straight back here.
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attach(this, arguments)
    }

    override fun onResume() {
        super.onResume()
        // Subscribes the presenter to bus events; the subscriptions are keyed by the presenter and removed in onPause.
        val owner = presenter
        val events = StickyEventBus.events
        val subscriptions = StickyEventBus.subscriptions
        val signupDisposable: Disposable = events.ofType(SignupEvent::class.java).subscribe { owner.onSignupEvent(it) }
        // getOrPut creates the composite on the first add and returns that same one for the auth
        // subscription, so both subscriptions are grouped under the presenter.
        subscriptions.getOrPut(owner) { CompositeDisposable() }.add(signupDisposable)
        val authDisposable: Disposable = events.ofType(AuthEvent::class.java).subscribe { owner.onAuthEvent(it) }
        subscriptions.getOrPut(owner) { CompositeDisposable() }.add(authDisposable)
    }

    override fun onPause() {
        super.onPause()
        StickyEventBus.unsubscribe(presenter)
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }


    @Parcelize
    class CollectEmailModel(
        val collectEmail: CollectEmail,
        val isEnabled: Boolean,
        val successScreen: SuccessScreenModel?
    ) : Parcelable {

        /**
         * Defaults to ChatFeedback, enabled, and no success screen.
         */
        constructor() : this(CollectEmail.ChatFeedback, true, null)

        @Parcelize
        class SuccessScreenModel(
            val animation: SuccessAnimation,
            val isLooping: Boolean
        ) : Parcelable
    }
}
