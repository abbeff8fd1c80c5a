package unnamed

import java.util.ArrayList
import java.util.Random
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
        onError: ErrorHandlerLambda2
    ): Disposable {
        val answers = astrologerUseCase.repository.streamLatestPage(request)
        // Callbacks run on the main thread, so they may update UI directly.
        val observed = answers.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe({ onSuccess(it) }, { onError(it) })
        // The caller keeps the observer to dispose the subscription later.
        return observer
    }

    override fun createRequest(
        list: ArrayList<TarotCard>,
        request: TarotCardsCallback
    ): Disposable {
        val tarotUseCase = tarotUseCase
        val stored = tarotUseCase.repository.load()
        val generated = Single.fromCallable { draw(tarotUseCase.repository, list) }
        // Stored cards are emitted before the generated ones: a card drawn today stays the day's.
        val cards = Single.concat(stored, generated)
        // Only the first card found is used.
        val single = cards.filter { it.isNotEmpty() }.map { it.first() }
            .firstOrError()
            .subscribeOn(Schedulers.io())
        // Delivers the result on the main thread.
        val observed = single.observeOn(AndroidSchedulers.mainThread())
        // An empty deck draws nothing: the page stays as it is.
        val observer = observed.subscribe({ request(it) }, { })
        return observer
    }

    /**
     * Draws a card that this round has not drawn yet (once every card was drawn, the history
     * starts over) and records it; the recorded card is the answer.
     */
    private fun draw(repository: ScheduleRepository, allCards: List<TarotCard>): List<TimedContent> {
        var items = repository.getItems()
        if (items.size == allCards.size) {
            repository.refresh()
            items = emptyList()
        }
        val candidates = allCards.filter { card -> items.none { it.content.cardType == card.cardType } }
        // Requires at least one candidate, because nextInt(0) throws IllegalArgumentException.
        val card = candidates[Random().nextInt(candidates.size)]
        repository.parseDate(TimedContent(card, false, null))
        return listOfNotNull(repository.getItems().lastOrNull())
    }
}
