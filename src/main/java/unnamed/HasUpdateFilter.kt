package unnamed

import kotlin.jvm.functions.Function1

object HasUpdateFilter : Function1<Offer, Boolean>, LambdaBase(1) {
    override fun invoke(offer: Offer): Boolean {
        // True when the offer is flagged updated or has any update attached.
        return offer.updated || offer.update != null
    }
}
