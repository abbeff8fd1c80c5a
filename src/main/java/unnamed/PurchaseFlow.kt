/*
 * Contract for a purchase mechanism that reports whether it is available and builds purchase and
 * restore operations with error callbacks.
 */
package unnamed

import genesis.nebula.model.user.User

interface PurchaseFlow {
    val isAvailable: Boolean

    fun createPurchase(
        user: User, source: PurchaseConfig, productId: String, onAborted: PurchaseAbortedCallback, onError: PurchaseErrorCallback
    ): PurchaseOperation

    fun createRestore(onError: StartCollectorFunction): PurchaseOperation
}
