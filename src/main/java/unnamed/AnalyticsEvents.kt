package unnamed

interface AnalyticsEvents : BaseContract {
    /**
     * trackScreen returns nothing, and each observe method returns a ChatFlow.
     */
    fun trackScreen(screenName: String)

    fun observeChat(chatId: String): ChatFlow

    fun observeProfile(userId: String): ChatFlow

    fun observeState(isAppeardAt: Boolean, isShown: Boolean, lastOfferShownTs: TextEntry): ChatFlow
}
