/*
 * Converts the purchase config entity and its payment methods into domain types by matching enum
 * constant names.
 */
@file:JvmName("ChatPurchaseConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.ChatBalancePaymentMethod
import unnamed.ChatPurchaseConfig

/**
 * The methods list keeps its order and length, so an empty list yields no payment methods.
 */
fun ChatPurchaseConfigEntity.map() = ChatPurchaseConfig(
    paymentMethods = methods.map(ChatBalancePaymentMethodsEntity::map),
    chatBalance = chatBalance.map(),
    chatDynamicSpecialOffer = chatDynamicSpecialOffer.map(),
    offerAfterChat = offerAfterChat.map(),
    keenOffer = keenOffer.map(),
    chatPersonalPromotion = chatPersonalPromotion.map(),
    introOfferLikeWeb = introOfferLikeWeb.map(),
    oneClickIntroOffer = oneClickIntroOffer.map(),
    chatPersonalDiscount = chatPersonalDiscount.map(),
)

/**
 * Looks up the domain constant with the same name; valueOf throws IllegalArgumentException if
 * there is none.
 */
fun ChatBalancePaymentMethodsEntity.map() = ChatBalancePaymentMethod.valueOf(name)
