package unnamed

/**
 * saveToken and bindData return nothing, while the two requests each yield a ChatFlow.
 */
interface SubscriptionApi {
    fun saveToken(token: String)
    fun fetchProfile(data: AstrologerOfferData): ChatFlow
    fun sendMessages(messages: List<*>, handler: DetailsListHandler): ChatFlow
    fun bindData(type: ReadingType2)
}
