package unnamed

import android.os.Bundle
import genesis.nebula.module.astrologer.chat.flow.collectcontacts.CollectContactsEvent

/** The collect-contacts screen's presenter contract. */
interface CollectContactsPresenter {
    fun attachView(view: CollectContactsView, arguments: Bundle?)
    fun detachView()
    fun onEvent(event: CollectContactsEvent)
    fun onBackPressed()
}

/** The collect-contacts screen's view contract (its fragment implements it; its presenter calls nothing on it). */
interface CollectContactsView
