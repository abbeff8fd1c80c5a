/*
 * Shows the sales screen. It inflates a fixed layout and attaches itself and its arguments to a
 * presenter. While started, it sends open, generic and dismiss events from the event bus to that
 * presenter. onStart stores each subscription in the CompositeDisposable that EventBus.disposables
 * keeps under the presenter, and onStop passes that same presenter to EventBus.unsubscribe, so
 * every start/stop cycle subscribes again.
 */
package genesis.nebula.module.monetization.holder

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import unnamed.BaseFragment
import unnamed.EventBus
import unnamed.EventConsumer
import unnamed.EventHandler
import unnamed.SalesHolderDismissEvent
import unnamed.SalesHolderEvent
import unnamed.SalesHolderOpenEvent
import unnamed.SalesHolderPresenter
import unnamed.SalesHolderPresenterImpl
import unnamed.SalesHolderView

class SalesHolderFragment : BaseFragment(), SalesHolderView {

    /**
     * Screen settings, passed as a Parcelable. With the mask constructor, mask 0x09 gives sales
     * false, trial true and discount false, and keeps isFromNotification as given. Bit 0x10 forces
     * isFromNotification to false, and afterOnboarding is always null.
     */
    @Parcelize
    class Model(
        val isSalesVisible: Boolean,
        val isTrialVisible: Boolean,
        val afterOnboarding: AfterOnboarding?,
        val isDiscountVisible: Boolean,
        val isFromNotification: Boolean
    ) : Parcelable {

        // Each set bit in [mask] turns the matching flag off.
        constructor(isFromNotification: Boolean, mask: Int) : this(
            (mask and 1) == 0,
            (mask and 2) == 0,
            null,
            (mask and 8) == 0,
            if ((mask and 0x10) != 0) false else isFromNotification
        )

        @Parcelize
        class AfterOnboarding(val isEnabled: Boolean) : Parcelable
    }

    /**
     * Must be set before onViewCreated runs. onStart and onStop cast it to
     * SalesHolderPresenterImpl, which throws for any other implementation.
     */
    lateinit var presenter: SalesHolderPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(2131558576, container, false)

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val presenterImpl = presenter as SalesHolderPresenterImpl
        val events = EventBus.events
        val openDisposable = events.ofType(SalesHolderOpenEvent::class.java)
            .subscribe(EventConsumer(EventHandler(presenterImpl, 0), 0))
        // getOrPut creates the composite only once per presenter, so the three adds below go into
        // one group.
        EventBus.disposables.getOrPut(presenterImpl) { CompositeDisposable() }.add(openDisposable)
        val eventDisposable = events.ofType(SalesHolderEvent::class.java)
            .subscribe(EventConsumer(EventHandler(presenterImpl, 1), 0))
        EventBus.disposables.getOrPut(presenterImpl) { CompositeDisposable() }.add(eventDisposable)
        val dismissDisposable = events.ofType(SalesHolderDismissEvent::class.java)
            .subscribe(EventConsumer(EventHandler(presenterImpl, 2), 0))
        EventBus.disposables.getOrPut(presenterImpl) { CompositeDisposable() }.add(dismissDisposable)
    }

    override fun onStop() {
        EventBus.unsubscribe(presenter as SalesHolderPresenterImpl)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attach(view = this, moduleArguments = arguments)
    }
}
