/*
 * Holds the payer's email, which is the only field this model carries.
 */
package ob.co.infrastructure.googlepay.model

class GooglePayPayerInfo(
    val email: String
)
