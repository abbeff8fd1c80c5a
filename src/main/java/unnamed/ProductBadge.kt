/*
 * Serializable product badge. Only product and score are required, and every other field may be
 * null.
 */
package unnamed

import genesis.nebula.model.remoteconfig.BadgeType
import java.io.Serializable

class ProductBadge(
    val id: String?,
    val name: String?,
    val badgeType: BadgeType?,
    val product: String,
    val rating: Float?,
    val score: Float,
    val label: String?,
    val price: Float?,
) : Serializable
