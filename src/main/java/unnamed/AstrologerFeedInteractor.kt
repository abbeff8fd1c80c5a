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
    override val isEnabled: Boolean
        get() = premiumUseCase.isPremium()

    override fun reset() {
        tarotUseCase.repository.reset()
    }

    override fun handleEvent(source: AnswerSource) {
        astrologerUseCase.repository.send(LinkItem.toData(source))
    }

    override fun loadAstrologers(
        request: AstrologersRequest,
        onSuccess: RelinkPicker,
        onError: ErrorHandlerLambda2
    ): Disposable {
        val answers = astrologerUseCase.repository.getNewAnswers(request)
        // Callbacks run on the main thread, so they may update UI directly.
        val observed = answers.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(IndexedConsumer(16, ListHolder(onSuccess)),
            IndexedCallback(9, ErrorHandlerWrapper(onError)))
        // The caller keeps the observer to dispose the subscription later.
        return observer
    }

    override fun loadTarotCards(
        list: ArrayList<Any?>,
        request: TarotCardsCallback
    ): Disposable {
        val tarotUseCase = tarotUseCase
        val stored = tarotUseCase.repository.load()
        val generated = Single.fromCallable(BackgroundTaskCallable(7, tarotUseCase, list))
        // Stored cards are emitted before the generated ones.
        val cards = Single.concat(stored, generated.map(ResultMapper(9)))
        // Only the first mapped item is used; an empty list when nothing is emitted.
        val single = cards.map(IndexedCallback(4, FirstItemMapper(tarotUseCase)))
            .first(emptyList<Any>())
            .subscribeOn(Schedulers.io())
        // Delivers the result on the main thread.
        val observed = single.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(IndexedConsumer(15, ChatRequestMapper(request)),
            IndexedCallback(8, TarotErrorHandler))
        return observer
    }
}
