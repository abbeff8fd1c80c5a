/*
 * Holds the chat purchase settings read from JSON through Gson: the offered payment methods, the
 * screen type each purchase entry point opens, and the PayU method list.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and a key missing from
 * the JSON keeps its default: methods lists every payment method constant in declaration order and
 * each screen field is InApp.
 */
class ChatPurchaseConfigEntity(
    @SerializedName("payment_methods")
    val methods: List<ChatBalancePaymentMethodsEntity> = ChatBalancePaymentMethodsEntity.entries,
    @SerializedName("chat_balance")
    val chatBalance: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.InApp,
    @SerializedName("chat_dynamic_special_offer")
    val chatDynamicSpecialOffer: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.InApp,
    @SerializedName("offer_after_chat")
    val offerAfterChat: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.InApp,
    @SerializedName("keen_offer")
    val keenOffer: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.InApp,
    @SerializedName("chat_personal_promotion")
    val chatPersonalPromotion: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.InApp,
    @SerializedName("intro_offer_like_web")
    val introOfferLikeWeb: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.InApp,
    @SerializedName("one_click_intro_offer")
    val oneClickIntroOffer: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.InApp,
    @SerializedName("chat_personal_discount")
    val chatPersonalDiscount: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.InApp,
    @SerializedName("pay_u_methods")
    val payUMethods: List<PayUPaymentMethodEntity?> = emptyList(),
)
