/*
 * Hosts the unlock-report screen and drives its presenter's lifecycle. The presenter is attached
 * with the fragment arguments when the view is created and detached before the view is destroyed.
 * Between `onStart` and `onStop` it receives `PurchaseEvent`s from the shared `EventBus`.
 * `presenter` must be injected before `onViewCreated`. The code always casts it to
 * `UnlockReportPresenterImpl`.
 */
package genesis.nebula.module.compatibility.unlock

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.parcelize.Parcelize
import unnamed.AuthActivityContract
import unnamed.ViewBindingScreenFragment
import unnamed.EventBus
import unnamed.EventConsumer
import unnamed.OnBackPressedOnceCallback
import unnamed.PresenterAction
import unnamed.PurchaseEvent
import unnamed.ResultCallback
import unnamed.UnlockReportBinding
import unnamed.UnlockReportLayout
import unnamed.UnlockReportPresenter
import unnamed.UnlockReportView

class UnlockReportFragment :
    ViewBindingScreenFragment<UnlockReportBinding>(UnlockReportLayout.INSTANCE),
    UnlockReportView {

    lateinit var presenter: UnlockReportPresenter

    val backPressedCallback = OnBackPressedOnceCallback(this, 29)

    /**
     * Registered as a field initializer because AndroidX requires `registerForActivityResult`
     * before the fragment reaches STARTED.
     */
    val authLauncher = registerForActivityResult(AuthActivityContract(3), ResultCallback(this, 7))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner makes the dispatcher honour the callback only
        // while the fragment is started, and drop it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (presenter as UnlockReportPresenterImpl).attach(this, arguments)
    }

    override fun onDestroyView() {
        (presenter as UnlockReportPresenterImpl).detach()
        super.onDestroyView()
    }

    /**
     * The subscription is keyed by the presenter instance, the same key `onStop` passes to
     * `EventBus.unregister`.
     */
    override fun onStart() {
        super.onStart()
        val presenterImpl = presenter as UnlockReportPresenterImpl
        val action = PresenterAction(presenterImpl, 2)
        val disposable: Disposable = EventBus.bus.ofType(PurchaseEvent::class.java).subscribe(EventConsumer(action, 0))
        // One composite per subscriber, so unregister can dispose all of its subscriptions
        val subscriptions = EventBus.subscriptions
        var compositeDisposable = subscriptions[presenterImpl] as CompositeDisposable?
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
            subscriptions[presenterImpl] = compositeDisposable
        }
        compositeDisposable.add(disposable)
    }

    override fun onStop() {
        super.onStop()
        EventBus.unregister(presenter as UnlockReportPresenterImpl)
    }

    /**
     * `binding!!` throws if called when no view exists, e.g. after `onDestroyView`.
     */
    fun hideContent() {
        (binding!! as UnlockReportBinding).content.root.visibility = View.GONE
    }

    @Parcelize
    enum class UnlockOption : Parcelable {
        BuyAndInvite,
        Invite,
    }
}
