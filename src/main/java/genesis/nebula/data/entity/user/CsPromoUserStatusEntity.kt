/*
 * Wraps one boolean, enrolled, as the whole user status entity.
 */
package genesis.nebula.data.entity.user

class CsPromoUserStatusEntity(
    val enrolled: Boolean
)
