/*
 * Holds chat purchase settings parsed from JSON: which payment methods are offered and, for each
 * purchase entry point, whether it uses the in_app or the payment screen type.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. A parser that
 * uses that constructor, as Gson does, keeps these defaults for any missing key: all payment
 * method constants in enum order, and Payment for each screen.
 */
class ChatPurchaseConfigEntity(
    @SerializedName("payment_methods")
    val methods: List<ChatBalancePaymentMethodsEntity> = ChatBalancePaymentMethodsEntity.entries,
    @SerializedName("chat_balance")
    val chatBalance: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.Payment,
    @SerializedName("chat_dynamic_special_offer")
    val chatDynamicSpecialOffer: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.Payment,
    @SerializedName("offer_after_chat")
    val offerAfterChat: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.Payment,
    @SerializedName("keen_offer")
    val keenOffer: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.Payment,
    @SerializedName("chat_personal_promotion")
    val chatPersonalPromotion: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.Payment,
    @SerializedName("intro_offer_like_web")
    val introOfferLikeWeb: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.Payment,
    @SerializedName("one_click_intro_offer")
    val oneClickIntroOffer: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.Payment,
    @SerializedName("chat_personal_discount")
    val chatPersonalDiscount: ChatPurchaseScreenTypeEntity = ChatPurchaseScreenTypeEntity.Payment,
)
