package unnamed

import genesis.nebula.data.entity.astrologer.toDomain
import genesis.nebula.data.entity.astrologer.toEntity
import genesis.nebula.data.entity.balance.toDomain
import genesis.nebula.domain.entity.astrologer.ExpertsPage
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * The interactor of the astrologers lists (a category, the favourites): astrologers and their
 * statuses, the intro offer and the chat balance, from the astrologer and chat services.
 */
class CategoryInteractor(private val api: NebulaApi) : ListInteractor {

    private val balance = BehaviorSubject.create<UserBalance>()
    private var introOffer: AstrologerIntroOffer? = null

    /** The intro offer is read along with the page; a failed offer call does not fail the page. */
    override fun loadAstrologers(
        request: AstrologersRequest,
        onSuccess: (ExpertsPage) -> Unit,
        onError: (Throwable) -> Unit,
    ): Disposable = Single.zip(
        api.getAstrologers(request.toEntity().queryParams).map { it.data.toDomain() },
        api.getIntroOffer().map { listOf(it.data.toDomain()) }.onErrorReturnItem(emptyList()),
    ) { page, offer -> page.also { introOffer = offer.firstOrNull() } }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onSuccess, onError)

    override fun getIntroOffer(): AstrologerIntroOffer? = introOffer

    override fun observeChatUpdates(onChange: (UserBalance) -> Unit): Disposable =
        balance.skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(onChange)

    override fun observeBalance(onChange: (UserBalance) -> Unit): Disposable {
        val updates = balance.observeOn(AndroidSchedulers.mainThread()).subscribe(onChange)
        val load = api.getBalance()
            .subscribeOn(Schedulers.io())
            .subscribe({ balance.onNext(it.data.toDomain()) }, { })
        return Disposables.fromAction {
            updates.dispose()
            load.dispose()
        }
    }

    override fun getBalance(): UserBalance? = balance.value

    override fun loadBalance(): Single<UserBalance> = api.getBalance()
        .map { it.data.toDomain() }
        .doOnSuccess { balance.onNext(it) }
        .subscribeOn(Schedulers.io())

    /**
     * Loads the statuses of [ids] and hands them to [onLoaded] on the main thread; null, and no
     * call, when there are no ids.
     */
    fun fetchPayments(ids: List<String>, onLoaded: (List<AstrologerStatusById>) -> Unit): Disposable? {
        if (ids.isEmpty()) return null
        return api.getAstrologerStatuses(mapOf("ids" to ids))
            .map { response -> response.data.map { it.toDomain() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onLoaded, { })
    }

    /** A dashboard offer deal was taken: the intro offer is read again. */
    fun clearDashboardOfferDeal(): Disposable = api.getIntroOffer()
        .subscribeOn(Schedulers.io())
        .subscribe({ introOffer = it.data.toDomain() }, { introOffer = null })

    fun onLoadComplete(listener: (UserBalance) -> Unit): Disposable = observeBalance(listener)

    fun onChange(listener: (UserBalance) -> Unit): Disposable = observeChatUpdates(listener)
}
