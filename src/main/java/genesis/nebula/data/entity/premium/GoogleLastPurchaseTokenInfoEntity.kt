/*
 * Holds the purchase token string from the most recent Google purchase.
 */
package genesis.nebula.data.entity.premium

class GoogleLastPurchaseTokenInfoEntity(
    val token: String,
)
