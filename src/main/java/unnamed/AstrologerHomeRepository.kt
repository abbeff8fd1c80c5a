/*
 * Adapts four use cases into a ChatController: getters read current values from the balance,
 * intro-offer and chat use cases, and the observing methods move each stream onto the Android main
 * thread before handing values to a callback. All four lateinit fields must be set before any
 * member is read. The caller keeps every returned handle and disposes it.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AstrologerHomeRepository : ChatController {

    /**
     * Supplies count, the load stream read by disposable, the FeedItem stream and the
     * observeResult stream.
     */
    lateinit var astrologerChatUseCase: HoroscopeFacade

    lateinit var balanceUseCase: SubscriptionInteractor

    lateinit var introOfferUseCase: SubscriptionProvider

    lateinit var astrologerUseCase: AstrologerLoader

    override val analytics: FeedResult
        get() = balanceUseCase.currentState()

    override val config: ItemLabel
        get() = introOfferUseCase.getSubscription()

    override val count: Int
        get() = astrologerChatUseCase.count

    /**
     * Each read calls load() again and attaches a new Disposable, so two reads give two separate
     * observers.
     */
    override val disposable: Disposable
        get() {
            val source = astrologerChatUseCase.repository.load()
            val scheduled = source.observeOn(AndroidSchedulers.mainThread())
            // Loaded values are ignored here; only errors reach ErrorMessageReader.
            return scheduled.subscribe(NoOpUnitFunction, ErrorMessageReader)
        }

    override fun refresh() {
        // refresh and isActive both go straight to the astrologer repository.
        astrologerUseCase.repository.refresh()
    }

    override fun isActive(): Boolean {
        return astrologerUseCase.repository.isActive()
    }

    /**
     * Every call adds another observer; the caller keeps the returned Disposable.
     */
    override fun subscribe(function: (FeedItem) -> Unit): Disposable {
        val source = astrologerChatUseCase.observeHoroscopes().observeOn(AndroidSchedulers.mainThread())
        return source.subscribe(function)
    }

    override fun createHandler(callback: BooleanCallback): Subscription {
        return astrologerUseCase.repository.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback::onValueChange)
    }

    override fun createCallback(callback: IntegerLambdaType): Subscription {
        return balanceUseCase.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback::onIntegerChanged)
    }

    override fun createSubscription(listener: ListLoadedHandler): Presenter {
        return astrologerChatUseCase.repository.observeResult()
            .observeOn(AndroidSchedulers.mainThread())
            .k(listener::onAction)
    }
}
