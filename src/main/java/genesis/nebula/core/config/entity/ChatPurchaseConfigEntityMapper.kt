/*
 * Converts the parsed chat purchase config entity into its domain ChatPurchaseConfig, handing each
 * nested offer entity to its own map() extension.
 */
@file:JvmName("ChatPurchaseConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.ChatBalancePaymentMethods
import unnamed.ChatPurchaseConfig

fun ChatPurchaseConfigEntity.map(): ChatPurchaseConfig = ChatPurchaseConfig(
    methods = methods.map { it.map() },
    chatBalance = chatBalance.map(),
    chatDynamicSpecialOffer = chatDynamicSpecialOffer.map(),
    offerAfterChat = offerAfterChat.map(),
    keenOffer = keenOffer.map(),
    chatPersonalPromotion = chatPersonalPromotion.map(),
    introOfferLikeWeb = introOfferLikeWeb.map(),
    oneClickIntroOffer = oneClickIntroOffer.map(),
    chatPersonalDiscount = chatPersonalDiscount.map()
)

/**
 * valueOf throws IllegalArgumentException unless the domain enum has a constant with exactly the
 * same name.
 */
fun ChatBalancePaymentMethodsEntity.map(): ChatBalancePaymentMethods = ChatBalancePaymentMethods.valueOf(
    name
)
