/*
 * Shows the alert contact collection screen as a binding fragment that passes back presses and
 * AlertMeCollectEvent items from EventBus to its presenter. The presenter must be set before
 * onStart and onViewCreated, and it must be an AlertMeCollectPresenterImpl. Otherwise the casts
 * throw.
 */
package genesis.nebula.module.astrologer.chat.flow.alert.collectcontacts

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import unnamed.AlertMeCollectEvent
import unnamed.AlertMeCollectPresenter
import unnamed.AlertMeCollectView
import unnamed.AlertMeCollectBinding
import unnamed.AstrologerStatus
import unnamed.BackPressedHandler
import unnamed.BindingFragment
import unnamed.EventBus

class AlertMeCollectRootFragment : BindingFragment<AlertMeCollectBinding>(AlertMeCollectBinding::inflate), AlertMeCollectView {

    /**
     * The presenter is only cast when a back press comes in, so it can be assigned after
     * construction.
     */
    private val backPressedHandler = BackPressedHandler { (presenter as AlertMeCollectPresenterImpl).onBackPressed() }

    lateinit var presenter: AlertMeCollectPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the fragment is the lifecycle owner, the callback fires only while the fragment
        // is started and is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedHandler)
    }

    override fun onDestroyView() {
        // Fails fast if the presenter was never initialized
        presenter
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val presenterImpl = presenter as AlertMeCollectPresenterImpl
        val disposable = EventBus.events
            .ofType(AlertMeCollectEvent::class.java)
            .subscribe { presenterImpl.onEvent(it) }
        // Subscriptions are grouped per presenter so they can be disposed together
        val subscriptions = EventBus.subscriptions
        // Reuses the presenter's existing group so a repeated onStart adds to it. A new group is
        // stored only when none exists.
        var compositeDisposable = subscriptions[presenterImpl] as CompositeDisposable?
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
            subscriptions[presenterImpl] = compositeDisposable
        }
        compositeDisposable.add(disposable)
    }

    override fun onStop() {
        // Uses the same presenter key as onStart.
        EventBus.unsubscribe(presenter as AlertMeCollectPresenterImpl)
        super.onStop()
    }

    /**
     * The arguments bundle may be null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (presenter as AlertMeCollectPresenterImpl).attach(this, arguments)
    }

    @Parcelize
    class Model(
        val astrologerId: String,
        val status: AstrologerStatus,
        val options: ArrayList<AlertChannel>,
    ) : Parcelable {

        enum class AlertChannel {
            Email,
            SMS,
            Push
        }
    }
}
