/*
 * Describes pricing data through nullable accessors. Its static helper returns a chat's qualified
 * name, or null when the chat is missing or local.
 */
package unnamed

interface PriceInfo {
    val type: AbstractKotlinType?
    fun getMainItem(): AnnotationFqName?
    fun getSecondaryPrice(): SecondaryPrice?
    fun getCurrencyRates(): Map<Name, ConstantValue<*>>?

    object Defaults {
        @JvmStatic
        fun findResult(priceInfo: PriceInfo): AnnotationFqName? {
            val chat = priceInfo.getChat()
            return if (chat == null) null else if (isLocal(chat)) null else chat.getFqName()
        }
    }
}
