/*
 * Turns a settings event DTO into its Vertica entity, mapping gender and base params; a null
 * gender stays null.
 */
package genesis.nebula.data.entity.vertica

import genesis.nebula.data.entity.user.map
import unnamed.SettingsEventDto

fun SettingsEventDto.map(): VerticaSettingsEventEntity {
    return VerticaSettingsEventEntity(
        eventName = eventName,
        gender = gender?.map(),
        birthDate = birthDate,
        baseParams = baseParams.map()
    )
}
