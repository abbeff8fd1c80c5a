package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod

/**
 * Orders saved payment methods with the most recently used first; anything else keeps its place.
 */
class PriorityDescComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((b as? TokenizedMethod)?.lastUsedAt, (a as? TokenizedMethod)?.lastUsedAt)
}
