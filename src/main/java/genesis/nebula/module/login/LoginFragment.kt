/*
 * Runs the login screen. It attaches the presenter once the view exists, sends back presses to it,
 * and passes auth and prefill bus events to it while the fragment is resumed. onResume stores both
 * subscriptions under the presenter as key in the shared subscription map. onPause passes that
 * same key to unsubscribe. The presenter must be set before onViewCreated, onResume or a back
 * press, because each of these reads the lateinit field.
 */
package genesis.nebula.module.login

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import androidx.activity.OnBackPressedCallback
import unnamed.AuthEvent
import unnamed.BindingFragment
import unnamed.LoginBinding
import unnamed.LoginLayout
import unnamed.LoginPresenter
import unnamed.LoginView
import unnamed.PrefillEvent
import unnamed.StickyEventBus
import unnamed.fitSystemWindow

class LoginFragment : BindingFragment<LoginBinding>(LoginLayout), LoginView {

    lateinit var presenter: LoginPresenter

    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = presenter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner means the dispatcher uses the callback
        // only while the fragment is started, and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The cast throws ClassCastException for any other LoginPresenter implementation, because
        // the method references below are taken on the concrete type.
        val loginPresenter = presenter as LoginPresenterImpl
        // Forward bus events to the presenter until onPause
        val events = StickyEventBus.events
        val authDisposable = events.ofType(AuthEvent::class.java)
            .subscribe(StickyEventBus.ActionConsumer(loginPresenter::onAuth))
        val subscriptions = StickyEventBus.subscriptions
        // getOrPut reuses any container already stored for this presenter, so both disposables sit
        // together in it.
        subscriptions.getOrPut(loginPresenter) { CompositeDisposable() }.add(authDisposable)
        val prefillDisposable = events.ofType(PrefillEvent::class.java)
            .subscribe(StickyEventBus.ActionConsumer(loginPresenter::onPrefill))
        subscriptions.getOrPut(loginPresenter) { CompositeDisposable() }.add(prefillDisposable)
    }

    override fun onPause() {
        super.onPause()
        StickyEventBus.unsubscribe(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // arguments is null if the fragment was created without a bundle.
        presenter.attach(this, arguments)
        binding.root.fitSystemWindow()
    }

    /**
     * Parcelable, so an email and password, either possibly null, can travel in a Bundle.
     */
    @Parcelize
    class EmailAuthPrefillModel(
        val email: String?,
        val password: String?
    ) : Parcelable
}
