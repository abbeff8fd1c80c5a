package unnamed

import genesis.nebula.infrastructure.googlepay.model.GooglePayPayerInfo

/**
 * The outcome of a Google Pay request, as the main activity hands it to the token service.
 */
sealed class GooglePayResult

class GooglePaySuccess(val data: GooglePayTokenData) : GooglePayResult()

class GooglePayError(val message: String) : GooglePayResult()

object GooglePayCanceled : GooglePayResult()

class GooglePayTokenData(val token: String, val payerInfo: GooglePayPayerInfo?)
