package unnamed

import java.util.ArrayList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AstrologerFeedInteractor : ChatSessionController {

    lateinit var premiumUseCase: PremiumUseCase
    lateinit var astrologerUseCase: AstrologerUseCase
    lateinit var tarotUseCase: TarotUseCase
    lateinit var tarotRepository: RoomStore

    /**
     * Read from the premium use case on every access; never cached here.
     */
    override fun isEnabled(): Boolean = premiumUseCase.hasData()

    override fun reset() {
        tarotUseCase.repository.reset()
    }

    /**
     * The catalog's filter: the built catalog takes no filter from outside (its filter screen is
     * not in the build), so the relink opens the astrologers tab as it stands.
     */
    override fun handleEvent(event: FilterState) {
    }

    override fun createSession(
        request: AstrologersRequest,
        onSuccess: RelinkPicker,
        onError: TarotAstrologersErrorHandler
    ): Disposable {
        val answers = astrologerUseCase.repository.streamLatestPage(request)
        // Callbacks run on the main thread, so they may update UI directly.
        val observed = answers.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(
            IndexedConsumer(16, ListHolder(onSuccess)),
            IndexedCallback(9, ErrorHandlerWrapper(onError))
        )
        // The caller keeps the observer to dispose the subscription later.
        return observer
    }

    override fun createRequest(
        list: ArrayList<TarotCard>,
        request: TarotCardsCallback
    ): Disposable {
        val tarotUseCase = tarotUseCase
        val stored = tarotUseCase.repository.load()
        val generated = Single.fromCallable(TarotDrawCallable(tarotUseCase, list))
        // Stored cards are emitted before the generated ones: a card drawn today stays the day's.
        val cards = Single.concat(stored, generated)
        // Only the first card found is used.
        val single = cards.filter { it.isNotEmpty() }.map(IndexedCallback(4, FirstItemMapper(tarotUseCase)))
            .firstOrError()
            .subscribeOn(Schedulers.io())
        // Delivers the result on the main thread.
        val observed = single.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(
            IndexedConsumer(15, request),
            IndexedCallback(8, TarotErrorHandler)
        )
        return observer
    }

}
