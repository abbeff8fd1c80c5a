/*
 * Push notification sources, each paired with the string key that identifies it.
 */
package unnamed

enum class PushSource(
    val key: String
) {
    ExchangeSessionSource("exchange_push"),
    ExchangeMessage("exchange_message"),
    AstrologersPromotion("astrologers_promotion"),
    DynamicSpecialOffer("dynamic_special_offer"),
    OnesignalPush("onesignal_push");
}
