package unnamed

import io.reactivex.disposables.Disposable

interface AnalyticsEvents : BaseContract {
    /**
     * trackScreen returns nothing, and each observe method returns a Disposable.
     */
    fun trackScreen(screenName: String)

    fun observeChat(chatId: String): Disposable

    fun observeProfile(userId: String): Disposable

    fun observeState(isAppeardAt: Boolean, isShown: Boolean, lastOfferShownTs: TextEntry): Disposable
}
