/*
 * Copies each purchase success source field straight into a VerticaPurchaseSuccessEntity, except
 * isFreeQuestion.
 */
package genesis.nebula.data.entity.analytic.vertica

import unnamed.VerticaPurchaseSuccessSource

fun VerticaPurchaseSuccessSource.toEntity(): VerticaPurchaseSuccessEntity {
    // isFreeQuestion is passed as null, so payloads built here never contain is_free_question.
    return VerticaPurchaseSuccessEntity(
        transactionId = transactionId,
        transactionType = transactionType,
        context = context,
        addContext = addContext,
        saleScreenType = saleScreenType,
        isFreeQuestion = null,
        activityTrigger = activityTrigger,
        triggerId = triggerId,
        deliveryId = deliveryId,
        actionId = actionId,
        orderId = orderId,
    )
}
