/*
 * Carries one flag telling whether the user is enrolled.
 */
package genesis.nebula.data.entity.user

class UserCustomerSuccessCsPromoEntity(
        val enrolled: Boolean,
)
