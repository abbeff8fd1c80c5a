package genesis.nebula.module.astrologer.balance.mainselectable

import android.os.Bundle
import unnamed.ChatBalanceSelectablePresenter
import unnamed.ChatBalanceSelectableView
import unnamed.ChatBalanceUpdateEvent

/**
 * Holds the selectable balance screen and the page model of its arguments ("model") while
 * attached, and counts the balance updates that reach it.
 */
class ChatBalanceSelectablePresenterImpl : ChatBalanceSelectablePresenter {

    var view: ChatBalanceSelectableView? = null

    var model: ChatBalanceSelectableFragment.Model? = null

    var updates = 0

    @Suppress("DEPRECATION")
    fun attach(view: ChatBalanceSelectableView, arguments: Bundle?) {
        this.view = view
        model = arguments?.getParcelable("model")
    }

    fun detach() {
        view = null
    }

    fun onBalanceUpdated(@Suppress("UNUSED_PARAMETER") event: ChatBalanceUpdateEvent) {
        updates++
    }
}
