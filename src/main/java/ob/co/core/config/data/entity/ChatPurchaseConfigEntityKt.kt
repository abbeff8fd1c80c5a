/*
 * Turns the purchase config entity into its domain model, converting enums by constant name and
 * cleaning up the PayU list.
 */
package ob.co.core.config.data.entity

import unnamed.ChatBalancePaymentMethod
import unnamed.ChatPurchaseConfig

/**
 * Example: PayU entries that map to [a, null, a, b] give [a, b].
 */
fun ChatPurchaseConfigEntity.map() = ChatPurchaseConfig(
    methods = methods.map(ChatBalancePaymentMethodsEntity::map),
    chatBalance = chatBalance.map(),
    chatDynamicSpecialOffer = chatDynamicSpecialOffer.map(),
    offerAfterChat = offerAfterChat.map(),
    keenOffer = keenOffer.map(),
    chatPersonalPromotion = chatPersonalPromotion.map(),
    introOfferLikeWeb = introOfferLikeWeb.map(),
    oneClickIntroOffer = oneClickIntroOffer.map(),
    chatPersonalDiscount = chatPersonalDiscount.map(),
    // skip unmappable entries and drop duplicates, keeping order
    payUMethods = payUMethods
        .mapNotNull { it?.map() }
        .toSet()
        .toList(),
)

/**
 * Looks up the domain constant by name, so it throws IllegalArgumentException if the two enums
 * diverge.
 */
fun ChatBalancePaymentMethodsEntity.map() = enumValueOf<ChatBalancePaymentMethod>(name)
