/*
 * Shows the selectable chat balance screen and also reacts to ChatBalanceUpdateEvent posted on
 * EventBus2. onViewCreated first attaches the presenter with the arguments. It then subscribes to
 * update events, limited to one per second, and delivers them on the main thread through
 * ChatBalanceSelectableHandler. The subscription is stored in EventBus2.disposables under this
 * fragment. onDestroyView unregisters the fragment from EventBus2 before detaching the presenter.
 */
package genesis.nebula.module.astrologer.balance.mainselectable

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import genesis.nebula.infrastructure.analytics.event.type.psychics.balance.ScreenOpenParams
import genesis.nebula.module.astrologer.chat.flow.model.AstrologerChatReconnect
import genesis.nebula.module.astrologer.model.BalanceCredit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import unnamed.BackPressedHandler
import unnamed.ViewBindingScreenFragment
import unnamed.ChatBalanceSelectableBindingFactory
import unnamed.ChatBalanceSelectableHandler
import unnamed.ChatBalanceSelectablePresenter
import unnamed.ChatBalanceSelectableView
import unnamed.ChatBalanceSelectableViewModel
import unnamed.ChatBalanceUpdateEvent
import unnamed.EventBus2
import unnamed.EventConsumer
import unnamed.FragmentChatBalanceBinding
import unnamed.ThrottleMode

class ChatBalanceSelectableFragment : ViewBindingScreenFragment<FragmentChatBalanceBinding>(ChatBalanceSelectableBindingFactory.INSTANCE), ChatBalanceSelectableView {

    /**
     * This must be a ChatBalanceSelectablePresenterImpl, since it is cast to that type in
     * onViewCreated and onDestroyView.
     */
    lateinit var presenter: ChatBalanceSelectablePresenter

    lateinit var viewModel: ChatBalanceSelectableViewModel

    val backPressedCallback = BackPressedHandler(this, 19)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment as lifecycle owner keeps the callback active only while it is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        // This reverses onViewCreated, which subscribes after attaching, so the bus is released
        // before the presenter detaches.
        EventBus2.unregister(this)
        (presenter as ChatBalanceSelectablePresenterImpl).detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (presenter as ChatBalanceSelectablePresenterImpl).attach(this, arguments)
        // Throttled subscription to update events, kept per fragment so unregister can dispose it
        val mode = ThrottleMode.First
        val handler = ChatBalanceSelectableHandler(this, 0)
        val events: Observable<ChatBalanceUpdateEvent> = EventBus2.events.ofType(ChatBalanceUpdateEvent::class.java)
        // Only the First branch runs for the mode set above. Latest would emit the newest event at
        // the end of each window, and Debounce would wait for 1000 ms without events.
        val throttled = when (mode) {
            ThrottleMode.Latest -> events.throttleLatest(1000L, TimeUnit.MILLISECONDS)
            ThrottleMode.Debounce -> events.debounce(1000L, TimeUnit.MILLISECONDS)
            // Emits the first event in each 1000 ms window and drops the rest. Events at 0, 300
            // and 1200 ms deliver those at 0 and 1200.
            ThrottleMode.First -> events.throttleFirst(1000L, TimeUnit.MILLISECONDS)
        }
        // Switching to the main thread lets the handler touch views.
        val disposable = throttled.observeOn(AndroidSchedulers.mainThread()).subscribe(EventConsumer(handler, 1))
        // getOrPut creates one CompositeDisposable per fragment, so later subscriptions join the
        // same set.
        EventBus2.disposables.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    /**
     * No field has a default, so every caller supplies all nine values.
     */
    @Parcelize
    data class Model(
        val reconnect: AstrologerChatReconnect?,
        val credits: ArrayList<BalanceCredit>,
        val disableBlur: Boolean,
        val screenOpenParams: ScreenOpenParams,
        val chatPrice: Float?,

        val expertName: String?,
        val onHold: Boolean,
        val onHoldTimestamp: Long?,
        val isAudioCall: Boolean
    ) : Parcelable
}
