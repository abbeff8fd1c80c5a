/*
 * Copies the purchase DTO field by field; only the trigger context needs converting, and a null
 * one stays null.
 */
package genesis.nebula.data.entity.vertica

import unnamed.VerticaPurchaseSuccessDto

fun VerticaPurchaseSuccessDto.map() = VerticaPurchaseSuccessEntity(
    transactionId = transactionId,
    transactionType = transactionType,
    context = context,
    addContext = addContext,
    saleScreenType = saleScreenType,
    isFreeQuestion = isFreeQuestion,
    activityTrigger = activityTrigger,
    triggerId = triggerId,
    triggerContext = triggerContext?.map()
)
