package unnamed

/**
 * The tarot screen's drawn card: it becomes the screen's card (opened already when it was opened
 * today), whose tap is the card's request, and the screen shows it.
 */
class BalanceResponseLoader(private val presenter: TarotPresenter) : (TimedContent) -> Unit {
    override fun invoke(drawn: TimedContent) {
        val card = drawn.content
        val model = CardModel(card.cardType, card.imageUrl, card.title, card.reversed, card.meaning, card.description, card.reading)
        val gate = ActionGate(model, drawn.flag, TarotRequestAction(presenter, drawn))
        presenter.lastCard = gate
        presenter.view?.showItems(listOf(gate))
    }
}
