/*
 * Shows the chat balance screen and hands its logic to ChatBalancePresenter. In onCreate it
 * registers a back-press callback tied to the fragment's lifecycle. The presenter is attached with
 * the fragment arguments in onViewCreated and detached in onDestroyView, so its work stays within
 * the view's lifetime. Model is the parcelable screen data, and only credits, purchaseScreenType
 * and screenOpenParams lack defaults.
 */
package genesis.nebula.module.astrologer.balance.main

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import genesis.nebula.infrastructure.analytics.event.type.psychics.balance.LiveChatPurchaseEvent
import genesis.nebula.module.astrologer.chat.flow.model.AstrologerChatReconnect
import genesis.nebula.module.astrologer.model.BalanceCredit
import genesis.nebula.module.common.view.saletimer.SaleTimerType
import kotlinx.parcelize.Parcelize
import unnamed.BackPressedHandler
import unnamed.ViewBindingScreenFragment
import unnamed.ChatBalanceBindingFactory
import unnamed.ChatBalancePresenter
import unnamed.ChatBalanceView
import unnamed.ChatBalanceViewModel
import unnamed.PurchaseScreenType

class ChatBalanceFragment : ViewBindingScreenFragment(ChatBalanceBindingFactory.INSTANCE), ChatBalanceView {

    /**
     * This must be assigned before onViewCreated and be a ChatBalancePresenterImpl, because both
     * lifecycle methods cast it to that type.
     */
    lateinit var presenter: ChatBalancePresenter

    lateinit var viewModel: ChatBalanceViewModel

    val backPressedCallback = BackPressedHandler(this, 18)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner keeps the callback active only while the
        // fragment is started, and it is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        (presenter as ChatBalancePresenterImpl).detach()
        // Detaching happens before super so the presenter stops using this view before it is torn
        // down.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (presenter as ChatBalancePresenterImpl).attach(this, arguments)
    }

    /**
     * Defaults let callers build a Model from just the three required fields. For example,
     * hasBalanceView is true and onHold is false unless set.
     */
    @Parcelize
    data class Model(
        val imageHeader: Header? = null,
        val timerType: SaleTimerType? = null,
        val hasBalanceView: Boolean = true,
        val promoLint: String? = null,
        val credits: ArrayList<BalanceCredit>,
        val hasArrowTip: Boolean = false,
        val reconnect: AstrologerChatReconnect? = null,
        val saveExchangeParams: Boolean = false,
        val purchaseScreenType: PurchaseScreenType,
        val screenOpenParams: LiveChatPurchaseEvent.ScreenOpenParams,

        val expertName: String? = null,
        val onHold: Boolean = false,
        val onHoldTimestamp: Long? = null,
        val isAudioCall: Boolean = false
    ) : Parcelable {
        /**
         * The image is required, and title and subtitle may be null.
         */
        @Parcelize
        class Header(
            val image: String,
            val title: String?,
            val subtitle: String?
        ) : Parcelable
    }
}
