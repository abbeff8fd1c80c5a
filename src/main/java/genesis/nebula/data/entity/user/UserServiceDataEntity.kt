/*
 * Holds the nullable aaid and appsFlyerId identifiers in the data layer.
 */
package genesis.nebula.data.entity.user

class UserServiceDataEntity(
    val aaid: String?,
    val appsFlyerId: String?
)
