/*
 * Gson model of a chat promo code with a name, a code and a percent attribute.
 */
package ob.co.data.entity.balance

class ChatPromoCodeEntity(
    val name: String,
    val attributes: Attributes,
    val code: String,
) {

    class Attributes(
        val percent: Int
    )
}
