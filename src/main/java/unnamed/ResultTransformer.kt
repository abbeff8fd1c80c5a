/*
 * Maps each friend entry to an astrologer card with requester set to false and hands the card to
 * the wrapped consumer.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ResultTransformer(consumer: Function1<PartnerItem, Unit>) : Function1<FriendEntry, Unit> {
    private final val consumer: Function1<PartnerItem, Unit>

    init {
        this.consumer = consumer
    }

    override fun invoke(item: FriendEntry) {
        consumer.invoke(item.toAstrologerCardWithDefaults(requester = false))
    }
}
