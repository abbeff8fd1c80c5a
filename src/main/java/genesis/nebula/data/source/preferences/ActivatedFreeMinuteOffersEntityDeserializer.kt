package genesis.nebula.data.source.preferences

import genesis.nebula.data.entity.astrologer.chat.ActivatedFreeMinuteOffersEntity
import java.lang.reflect.Type
import unnamed.GS1
import unnamed.JK1
import unnamed.LS1
import unnamed.MS1
import unnamed.NS1

private class ActivatedFreeMinuteOffersEntityDeserializer : MS1<Any> {
    override fun deserialize(
        json: NS1,
        typeOfT: Type,
        context: LS1?,
    ): Any {
        // A missing or non-array "offers" entry throws here instead of yielding an empty list.
        val offersArray = json.i().b["offers"] as GS1?
        val offers = offersArray!!.b
            .mapNotNull { element ->
                val offerJson = element.i()
                // Accept both the camelCase and the snake_case keys
                val offerId = JK1.e0("id", offerJson)
                    ?: JK1.e0("bonus_id", offerJson)
                // camelCase is tried first, so it wins when an offer carries both key forms.
                val expertId = JK1.e0("expertId", offerJson)
                    ?: JK1.e0("expert_id", offerJson)

                // An offer lacking either its id or its expert id is dropped by mapNotNull, not
                // failed.
                offerId?.let { id ->
                    expertId?.let { expert ->
                        ActivatedFreeMinuteOffersEntity.Offer(id, expert)
                    }
                }
            }

        return ActivatedFreeMinuteOffersEntity(offers)
    }
}
