/*
 * Hosts the settings signup screen and forwards its lifecycle to an injected presenter, always
 * used as SettingsSignupPresenterImpl. The back callback is registered in onCreate, and
 * onViewCreated attaches the presenter with the fragment arguments. From onResume until onPause
 * the presenter is subscribed to SignupEvent and AccountEvent on RxBus, with the disposables kept
 * in RxBus.subscriptions under the presenter. onDestroyView notifies the presenter before the view
 * is torn down. CollectEmailModel is a parcelable bundle of an email-collection option, an opt-in
 * flag and an optional success screen.
 */
package genesis.nebula.module.signup

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import genesis.nebula.module.reportordersuccess.model.CollectEmail
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import unnamed.AccountEvent
import unnamed.BaseFragment
import unnamed.FragmentBackCallback
import unnamed.RxBus
import unnamed.RxConsumer
import unnamed.SettingsSignupInflater
import unnamed.SettingsSignupPresenter
import unnamed.SettingsSignupView
import unnamed.SignupEvent
import unnamed.SubscriptionHandler
import unnamed.SuccessAnimation

class SettingsSignupFragment :
    BaseFragment(SettingsSignupInflater),
    SettingsSignupView {

    /**
     * Must be injected before any lifecycle callback below runs; each one casts it to
     * SettingsSignupPresenterImpl, which throws ClassCastException for any other implementation.
     */
    @Inject
    lateinit var presenter: SettingsSignupPresenter

    private val onBackPressedCallback = FragmentBackCallback(this, 8)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as LifecycleOwner makes the dispatcher enable the callback only while the
        // fragment is started and remove it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }


    /**
     * The presenter is told before super, so it still runs while the view is in place.
     */
    override fun onDestroyView() {
        (presenter as SettingsSignupPresenterImpl).onViewDestroyed()
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()
        RxBus.unsubscribe(presenter as SettingsSignupPresenterImpl)
    }

    override fun onResume() {
        super.onResume()
        val presenterImpl = presenter as SettingsSignupPresenterImpl
        // Each bus subscription is collected per presenter so onPause can dispose them together
        val signupHandler = SubscriptionHandler(presenterImpl, 0)
        val events = RxBus.events
        // ofType narrows the shared event stream to SignupEvent before anything reaches the
        // presenter's handler.
        val signupDisposable = events.ofType(SignupEvent::class.java).subscribe(RxConsumer(signupHandler, 0))
        val subscriptions = RxBus.subscriptions
        // The first resume creates and stores the presenter's composite; later resumes reuse it.
        var signupSubscriptions = subscriptions[presenterImpl]
        if (signupSubscriptions == null) {
            signupSubscriptions = CompositeDisposable()
            subscriptions[presenterImpl] = signupSubscriptions
        }
        signupSubscriptions.add(signupDisposable)
        val accountHandler = SubscriptionHandler(presenterImpl, 1)
        val accountDisposable = events.ofType(AccountEvent::class.java).subscribe(RxConsumer(accountHandler, 0))
        // This second lookup finds the composite stored just above, so both disposables share one
        // container.
        var accountSubscriptions = subscriptions[presenterImpl]
        if (accountSubscriptions == null) {
            accountSubscriptions = CompositeDisposable()
            subscriptions[presenterImpl] = accountSubscriptions
        }
        accountSubscriptions.add(accountDisposable)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (presenter as SettingsSignupPresenterImpl).attach(this, arguments)
    }

    /**
     * Parcelize generates the Parcelable code, so every constructor property, the nested model
     * included, must be a parcelable type.
     */
    @Parcelize
    class CollectEmailModel(
        val collectEmail: CollectEmail,
        val isOptedIn: Boolean,
        val successScreen: SuccessScreenModel?,
    ) : Parcelable {

        constructor() : this(CollectEmail.ChatFeedback, true, null)

        @Parcelize
        class SuccessScreenModel(
            val animation: SuccessAnimation,
            val isDismissible: Boolean,
        ) : Parcelable
    }
}
