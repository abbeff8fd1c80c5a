/*
 * Builds the Vertica purchase success entity from a PurchaseSuccessEvent by copying each matching
 * field unchanged.
 */
@file:JvmName("VerticaPurchaseSuccessEntityKt")

package ob.co.data.entity.analytic.vertica

import unnamed.PurchaseSuccessEvent

/**
 * userId is always null in the result; every other argument is copied from the event as is.
 */
fun PurchaseSuccessEvent.toEntity(): VerticaPurchaseSuccessEntity =
    VerticaPurchaseSuccessEntity(
        transactionId = this.transactionId,
        productId = this.productId,
        productName = this.productName,
        price = this.price,
        currency = this.currency,
        userId = null,
        paymentMethod = this.paymentMethod,
        purchaseType = this.purchaseType,
        subscriptionType = this.subscriptionType,
        source = this.source,
        campaign = this.campaign
    )
