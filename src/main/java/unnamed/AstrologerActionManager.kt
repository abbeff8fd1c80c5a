package unnamed

import io.reactivex.disposables.Disposable

interface AstrologerActionManager {

    fun showOffer(astrologer: Astrologer, parent: AstrologersScreen)

    fun showPurchase(offer: ScreenAction, member: AstrologersScreen)

    fun hideProgress()

    fun showError(offer: AstrologerBannerPromoOffer, member: AstrologersScreen)

    /**
     * Nullable, so callers must handle an absent observer.
     */
    val subscription: Disposable?

    fun destroy()
}
