/*
 * Predicate that accepts an Offer when its updated flag is set or it carries a non-null update;
 * either condition alone is enough.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object HasUpdateFilter : Function1<Offer, Boolean>, Lambda<Boolean>(1) {
    override fun invoke(offer: Offer): Boolean {
        return offer.updated || offer.update != null
    }
}
