package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName
import unnamed.ChatBalancePaymentMethods

/**
 * How chat money is bought (remote key "chat_purchase_config"): the payment methods offered, and
 * for each purchase screen whether it buys through the store (InApp) or the payment service
 * (Payment). Absent keys keep these defaults: every method, and Payment everywhere.
 */
class ChatPurchaseConfig(
    @SerializedName("payment_methods")
    val methods: List<ChatBalancePaymentMethods> = ChatBalancePaymentMethods.entries,
    @SerializedName("chat_balance")
    val chatBalance: ChatPurchaseScreenType = ChatPurchaseScreenType.Payment,
    @SerializedName("chat_dynamic_special_offer")
    val chatDynamicSpecialOffer: ChatPurchaseScreenType = ChatPurchaseScreenType.Payment,
    @SerializedName("offer_after_chat")
    val offerAfterChat: ChatPurchaseScreenType = ChatPurchaseScreenType.Payment,
    @SerializedName("keen_offer")
    val keenOffer: ChatPurchaseScreenType = ChatPurchaseScreenType.Payment,
    @SerializedName("chat_personal_promotion")
    val chatPersonalPromotion: ChatPurchaseScreenType = ChatPurchaseScreenType.Payment,
    @SerializedName("intro_offer_like_web")
    val introOfferLikeWeb: ChatPurchaseScreenType = ChatPurchaseScreenType.Payment,
    @SerializedName("one_click_intro_offer")
    val oneClickIntroOffer: ChatPurchaseScreenType = ChatPurchaseScreenType.Payment,
    @SerializedName("chat_special_offers_list")
    val chatSpecialOffersList: ChatPurchaseScreenType = ChatPurchaseScreenType.Payment,
    @SerializedName("chat_personal_discount")
    val chatPersonalDiscount: ChatPurchaseScreenType = ChatPurchaseScreenType.Payment,
    @SerializedName("chat_premium")
    val chatPremium: ChatPurchaseScreenType = ChatPurchaseScreenType.Payment,
)
