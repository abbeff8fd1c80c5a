/*
 * Carries one required, read-only string, email, and no other payer data.
 */
package genesis.nebula.infrastructure.googlepay.model

class GooglePayPayerInfo(
    val email: String,
)
