package genesis.nebula.data.entity.purchase

import unnamed.LabeledValue2
import unnamed.PurchaseTransaction

/**
 * A purchase validation as the repository got it: the recorded transaction, or the error text.
 */
class ValidatePurchaseResponseEntity(
    val validatePurchaseEntity: ValidatePurchaseEntity? = null,
    val errorMessage: String? = null,
)

fun ValidatePurchaseResponseEntity.map() = LabeledValue2(
    transaction = validatePurchaseEntity?.let { PurchaseTransaction(it.transactionId, it.purchaseTime) },
    error = errorMessage,
)
