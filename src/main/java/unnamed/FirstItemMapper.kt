package unnamed

import kotlin.jvm.internal.Lambda

class FirstItemMapper(private val owner: RepositoryHolder2) :
    Lambda<Any?>(1), Function1<List<TarotCardModel>, Any?>  {
    override fun invoke(cards: List<TarotCardModel>): Any? {
        // first() throws NoSuchElementException when the list is empty.
        return owner.repository.process(cards.first())
    }
}
