package unnamed

import io.reactivex.Single

import genesis.nebula.domain.entity.astrologer.ExpertsPage
import io.reactivex.disposables.Disposable

/**
 * What a paged astrologers list (BaseListPresenter) asks of its interactor: pages of astrologers,
 * the intro offer and the user's chat balance.
 */
interface ListInteractor {

    /** Loads one page; both callbacks run on the main thread. */
    fun loadAstrologers(request: AstrologersRequest, onSuccess: (ExpertsPage) -> Unit, onError: (Throwable) -> Unit): Disposable

    /** The intro offer as last loaded, or null. */
    fun getIntroOffer(): AstrologerIntroOffer?

    /** The balance again each time the user's chats change it. */
    fun observeChatUpdates(onChange: (UserBalance) -> Unit): Disposable

    /** Loads the balance and reports it, and every later change. */
    fun observeBalance(onChange: (UserBalance) -> Unit): Disposable

    /** The balance as last loaded, or null. */
    fun getBalance(): UserBalance?

    /** Loads the balance again; every observer of the balance hears of it. */
    fun loadBalance(): Single<UserBalance>
}
