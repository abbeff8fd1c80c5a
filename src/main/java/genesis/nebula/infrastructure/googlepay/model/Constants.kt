package genesis.nebula.infrastructure.googlepay.model

/**
 * Google Pay's request values, as GooglePayRequestFactory and GooglePayHandler read them:
 * the card networks and authentication methods offered, the payment gateway's tokenization (its
 * merchant id comes from remote config), and the countries a shipping address may be in.
 */
object Constants {

    val SUPPORTED_NETWORKS = listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA")

    val SUPPORTED_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = mapOf("gateway" to "solid")

    val SHIPPING_SUPPORTED_COUNTRIES = listOf("US")
}
