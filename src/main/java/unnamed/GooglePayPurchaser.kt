/*
 * Contract that reports payment availability through a Boolean callback and starts a purchase from
 * a request.
 */
package unnamed

import genesis.nebula.infrastructure.googlepay.model.GooglePayPurchaseRequest

interface GooglePayPurchaser {

    fun checkAvailability(callback: (Boolean) -> Unit)

    fun purchase(data: GooglePayPurchaseRequest)
}
