/*
 * Passes each received number, converted with toInt, to the presenter's onItemRemoved.
 */
package unnamed

class IntValueListener(private val owner: ChatSpecialOffersFragment) : Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        owner.presenter.onItemRemoved(p1.toInt())
    }
}
