/*
 * Gson shape of the purchase config: which payment methods are offered and, for each chat purchase
 * entry point, which ChatPurchaseScreenTypeEntity to show. The no-arg constructor supplies
 * defaults for every field.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

/**
 * Each screen field is read from the snake_case name of its entry point. A payment_methods list in
 * the JSON replaces the default list whole and does not merge with it.
 */
class ChatPurchaseConfigEntity(
    @SerializedName("payment_methods") val methods: List<ChatBalancePaymentMethodsEntity>,
    @SerializedName("chat_balance") val chatBalance: ChatPurchaseScreenTypeEntity,
    @SerializedName("chat_dynamic_special_offer") val chatDynamicSpecialOffer: ChatPurchaseScreenTypeEntity,
    @SerializedName("offer_after_chat") val offerAfterChat: ChatPurchaseScreenTypeEntity,
    @SerializedName("keen_offer") val keenOffer: ChatPurchaseScreenTypeEntity,
    @SerializedName("chat_personal_promotion") val chatPersonalPromotion: ChatPurchaseScreenTypeEntity,
    @SerializedName("intro_offer_like_web") val introOfferLikeWeb: ChatPurchaseScreenTypeEntity,
    @SerializedName("one_click_intro_offer") val oneClickIntroOffer: ChatPurchaseScreenTypeEntity,
    @SerializedName("chat_personal_discount") val chatPersonalDiscount: ChatPurchaseScreenTypeEntity
) {
    /**
     * When a no-arg constructor exists, Gson builds the object through it, so keys missing from
     * the JSON keep these defaults: all payment methods in declaration order (GooglePay,
     * CreditCard, Paypal) and Payment for every screen.
     */
    constructor() : this(
        methods = ChatBalancePaymentMethodsEntity.entries,
        chatBalance = ChatPurchaseScreenTypeEntity.Payment,
        chatDynamicSpecialOffer = ChatPurchaseScreenTypeEntity.Payment,
        offerAfterChat = ChatPurchaseScreenTypeEntity.Payment,
        keenOffer = ChatPurchaseScreenTypeEntity.Payment,
        chatPersonalPromotion = ChatPurchaseScreenTypeEntity.Payment,
        introOfferLikeWeb = ChatPurchaseScreenTypeEntity.Payment,
        oneClickIntroOffer = ChatPurchaseScreenTypeEntity.Payment,
        chatPersonalDiscount = ChatPurchaseScreenTypeEntity.Payment,
    )
}
