/*
 * Holds the outcome flag of a user deletion, false unless it is set.
 */
package genesis.nebula.data.entity.user

class UserDeletion(
    val result: Boolean = false,
)
