/*
 * Singleton mapping function turning an onboard user entity into its model through the entity's
 * map extension.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkOnboardUserEntity
import genesis.nebula.data.entity.nebulatalk.map

object OnboardUserEntityMapper : (NebulatalkOnboardUserEntity) -> NebulatalkOnboardUserModel {
    override fun invoke(entity: NebulatalkOnboardUserEntity): NebulatalkOnboardUserModel =
        entity.map()
}
