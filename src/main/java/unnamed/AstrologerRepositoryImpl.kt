/*
 * Maps the collection interface onto several use cases, with each method forwarding to one of them
 * and returning its subscription. Every stream is observed on the Android main thread before the
 * callback runs, so callbacks may touch views. The five use-case fields are lateinit and must all
 * be assigned before any method is called, or UninitializedPropertyAccessException is thrown.
 * Callers own the returned Disposable and dispose it to stop receiving results.
 */
package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

internal class AstrologerRepositoryImpl : AstrologerCollection {
    lateinit var userUseCase: UserInteractor
    lateinit var astrologerUseCase: AstrologerLoader
    lateinit var astrologerChatUseCase: HoroscopeFacade
    lateinit var balanceUseCase: SubscriptionInteractor
    lateinit var freeMinutesUseCase: FreeMinutesUseCase

    override fun getOffers(callback: RefreshCallbackFunction): BillingCallbackGapingVoid {
        // Each emission of chat updates reaches the callback on the main thread for as long as the
        // subscription lives.
        return astrologerChatUseCase.repository.observeChatUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { callback.invoke(it) } as BillingCallbackGapingVoid
    }

    override fun isReady(): Boolean {
        return userUseCase.hasUserData()
    }

    override fun getStatus(): Int {
        // Reads the chat use case's count directly, with no thread switch.
        return astrologerChatUseCase.count
    }

    override fun isConnected(): Boolean {
        return freeMinutesUseCase.isAvailable()
    }

    override fun getDetails(callback: ListUpdateAction): BillingCallbackGapingVoid {
        return astrologerUseCase.repository.observeAstrologers()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { callback.invoke(it) } as BillingCallbackGapingVoid
    }

    override fun queryPurchases(astrologerId: String, onResult: ItemListener): Disposable {
        return astrologerChatUseCase.loadHoroscopes(astrologerId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onResult)
    }

    override fun launchPurchase(
        id: String,
        onSuccess: IntegerLambdaType,
        onError: BooleanCallback,
        isComplete: Boolean
    ): Disposable {
        // isComplete is passed through unchanged to requestAstrologer, and success and failure
        // reach separate callbacks.
        return astrologerUseCase.repository.requestAstrologer(id, isComplete)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess.invoke(it) }, { onError.invoke(it) })
    }

    override fun getProducts(callback: ProgressCalculator): BillingCallbackGapingVoid {
        // Each status emission is mapped through ProductListMapper.i after the switch to the main
        // thread, so the mapping also runs there.
        return balanceUseCase.getStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .map(ProductListMapper.i)
            .subscribe { callback.invoke(it) } as BillingCallbackGapingVoid
    }

    override fun subscribe(
        id: String,
        list: List<ReviewFilter>,
        onSuccess: SubscribeSuccessCallback,
        onError: ErrorMessageHandler2
    ): Disposable {
        // Builds the section body with 1 and 5 fixed as its second and fourth arguments and every
        // filter converted to its DTO form, keeping list order.
        val newBody = ChatSection(id, 1, list.map { it.toDto() }, 5)
        return astrologerUseCase.repository.postChatSection(newBody)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess.invoke(it) }, { onError.invoke(it) })
    }

    override fun consume(id: String, onSuccess: ConfigLoadedHandler2, error: ThrowableLogger): Disposable {
        // Unlike the other loads, this one goes through the use case itself rather than through
        // its repository.
        return astrologerUseCase.fetchAstrologer(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess.invoke(it) }, { error.invoke(it) })
    }

}
