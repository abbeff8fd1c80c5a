package unnamed

import genesis.nebula.module.common.model.WebPage

interface RoomCallbacks {
    /**
     * Only roomId is required; title and page may be null.
     */
    fun openChat(roomId: String, title: String?, page: WebPage?)

    fun showMessage(message: String)

    fun showOffer(offer: DynamicOfferState)

    fun close()

    fun showLoading()
}
