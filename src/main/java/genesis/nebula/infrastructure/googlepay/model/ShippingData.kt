/*
 * Carries one read-only email string, stored as given without any format validation.
 */
package genesis.nebula.infrastructure.googlepay.model

class ShippingData(
    val email: String,
)
