package unnamed

import io.reactivex.disposables.Disposable

/**
 * The astrologer profile's interactor (AstrologerProfileInteractor): the astrologer, their reviews, the
 * follow switch and the user's chat with them, each result handed on on the main thread.
 */
interface ServiceApi {
    /** The user's chat with the astrologer, null while there is none. */
    fun fetch(astrologerId: String, resultCallback: (AstrologerChatSummary?) -> Unit): Disposable

    /** One page of the astrologer's reviews under the selected filters. */
    fun createRequest(
        id: String,
        count: Int,
        list: List<ReviewFilter>,
        onSuccess: (ChatReviewsPage) -> Unit,
        onError: (Throwable) -> Unit,
    ): Disposable

    fun load(astrologerId: String, onSuccess: (Expert) -> Unit, onError: (Throwable) -> Unit): Disposable

    /** How many chats the user has. */
    fun getStatus(): Int

    /** Whether the free-minutes offer is still open to the user. */
    fun getEnabled(): Boolean

    /** Whether the app holds the user's data. */
    fun getReady(): Boolean

    /** Follows ([isSubscribe]) or unfollows the astrologer and hands on the astrologer as it is then. */
    fun subscribe(
        astrologerId: String,
        onSuccess: (Expert) -> Unit,
        onError: (Throwable) -> Unit,
        isSubscribe: Boolean,
    ): Disposable

    /** The number of the user's chats, each time it changes. */
    fun observeFor(setDataCallback: (Int) -> Unit): Disposable

    /** The astrologers' promo offers, each time they change. */
    fun observeState(listUpdate: (List<AstrologerChatPromoOffer>) -> Unit): Disposable

    /** The user's chat balance, each time it changes. */
    fun observe(selectedPriceUpdater: (UserBalance) -> Unit): Disposable
}
