/*
 * Maps a domain free-trial activation to its request entity, copying the type.
 */
package genesis.nebula.data.entity.freetrial

import unnamed.ActivateFreeTrial

fun ActivateFreeTrial.toEntity(): ActivateFreeTrialEntity {
    return ActivateFreeTrialEntity(
        type = type
    )
}
