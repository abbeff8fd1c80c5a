/*
 * Predicate that keeps an offer only when its info source equals name exactly.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ByNameFilter(private val name: String) : Lambda<Boolean>(1), Function1<Offer2, Boolean> {
    override fun invoke(it: Offer2): Boolean {
        return it.getInfo().getSource() == name
    }
}
