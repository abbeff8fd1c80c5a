/*
 * Holds one upsale chat message: the ScheduledPing base fields plus offer text, an image, a button
 * title, a Price, timing values, an optional astrologer name and an optional callback that
 * receives a ChatMessageAction. It passes null as the base's last constructor argument.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails

data class AstrologerChatUpsaleMessage(
    override val id: String,
    override val sender: BubbleStyle,
    override val createdAt: Long,
    override val isChecked: Boolean,
    override val isDraft: Boolean,
    val title: String,
    val description: String,
    val image: String,
    val btnTitle: String,
    val price: Price,
    val startedAt: Long,
    val finishedAt: Long,
    val usedAt: Long?,
    val astrologerName: String?,
    val timerSeconds: Int,
    val action: ((ChatMessageAction) -> Unit)?,
) : ScheduledPing(
    id,
    sender,
    createdAt,
    isChecked,
    isDraft,
    null
) {
    /**
     * A data class copy is shallow, so Price is copied separately and the new message gets its own
     * Price instance; the two ProductDetails and the action lambda are still shared.
     */
    override fun deepCopy(): ScheduledPing = copy(price = price.copy())

    /**
     * Lists every constructor property, action included, under a fixed label.
     */
    override fun toString(): String =
        "AstrologerChatMessageUpsaleIap(id=$id, sender=$sender, createdAt=$createdAt, isChecked=$isChecked, " +
            "isDraft=$isDraft, title=$title, description=$description, image=$image, btnTitle=$btnTitle, " +
            "price=$price, startedAt=$startedAt, finishedAt=$finishedAt, usedAt=$usedAt, " +
            "astrologerName=$astrologerName, timerSeconds=$timerSeconds, action=$action)"

    data class Price(
        val oldProduct: ProductDetails,
        val product: ProductDetails,
        val value: Float,
        val credits: Float,
        val discount: Int
    )
}
