/*
 * Maps a card list to its first card, processed by the owner's repository; an empty list makes
 * first() throw.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class FirstItemMapper(private val owner: TarotCardsHolder) :
    Lambda<TarotCardModel>(1), Function1<List<TarotCardModel>, TarotCardModel>  {
    override fun invoke(cards: List<TarotCardModel>): TarotCardModel {
        return owner.repository.process(cards.first())
    }
}
