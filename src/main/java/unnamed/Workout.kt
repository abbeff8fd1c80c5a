package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import java.io.Serializable

/**
 * Serializable, so every TokenizedMethod in methods must serialize as well.
 */
class Workout(
    val name: String?,
    val weight: Float,
    val methods: List<TokenizedMethod>
) : Serializable
