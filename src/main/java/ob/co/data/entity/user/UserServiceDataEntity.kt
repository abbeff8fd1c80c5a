/*
 * Holds two nullable identifier strings, aaid and appsFlyerId.
 */
package ob.co.data.entity.user

internal class UserServiceDataEntity(
    val aaid: String?,
    val appsFlyerId: String?
)
