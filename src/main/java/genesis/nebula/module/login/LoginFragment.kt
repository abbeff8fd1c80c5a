package genesis.nebula.module.login

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import unnamed.ActionConsumer
import unnamed.AuthEvent
import unnamed.BaseFragment
import unnamed.FragmentBackPressedCallback
import unnamed.LoginBinding
import unnamed.LoginLayout
import unnamed.LoginPresenter
import unnamed.LoginView
import unnamed.PrefillEvent
import unnamed.PresenterAction
import unnamed.PresenterEvents
import unnamed.fitSystemWindow

class LoginFragment : BaseFragment<LoginBinding>(LoginLayout), LoginView {

    lateinit var presenter: LoginPresenter

    val backPressedCallback = FragmentBackPressedCallback(this, 11)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the dispatcher removes the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        // Detach comes before super so the presenter lets go of the view before the base class
        // tears it down.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Throws ClassCastException if the injected presenter is any other LoginPresenter
        // implementation.
        val loginPresenter = presenter as LoginPresenterImpl
        // Forward bus events to the presenter until onPause
        val events = PresenterEvents.events
        val authDisposable = events.ofType(AuthEvent::class.java)
            .subscribe(ActionConsumer(PresenterAction(loginPresenter, 1), 0))
        val subscriptions = PresenterEvents.subscriptions
        // getOrPut keeps a single CompositeDisposable per presenter. Both subscriptions land in
        // it, so one unsubscribe in onPause clears them together.
        subscriptions.getOrPut(loginPresenter) { CompositeDisposable() }.add(authDisposable)
        val prefillDisposable = events.ofType(PrefillEvent::class.java)
            .subscribe(ActionConsumer(PresenterAction(loginPresenter, 2), 0))
        subscriptions.getOrPut(loginPresenter) { CompositeDisposable() }.add(prefillDisposable)
    }

    override fun onPause() {
        super.onPause()
        PresenterEvents.unsubscribe(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // arguments may be null, so attach must accept a fragment started without a bundle.
        presenter.attach(this, arguments)
        binding!!.root.fitSystemWindow()
    }

    @Parcelize
    class EmailAuthPrefillModel(
        val email: String?,
        val password: String?
    ) : Parcelable
}
