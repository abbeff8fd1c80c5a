/*
 * Matches an Offer2 whose details title equals the given title exactly.
 */
package unnamed

internal class NameMatchFilter2(val title: String) : Function1<Offer2, Boolean> {

    override fun invoke(it: Offer2): Boolean {
        return it.details().title() == title
    }
}
