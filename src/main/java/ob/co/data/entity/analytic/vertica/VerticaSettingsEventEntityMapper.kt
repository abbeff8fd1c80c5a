/*
 * Maps a SettingsEvent to its Vertica entity, converting gender when present and base params, and
 * passing birth date unchanged.
 */
@file:JvmName("VerticaSettingsEventEntityKt")

package ob.co.data.entity.analytic.vertica

import unnamed.SettingsEvent

fun SettingsEvent.toEntity(): VerticaSettingsEventEntity =
    VerticaSettingsEventEntity(
        eventName = this.eventName,
        gender = this.gender?.toEntity(),
        birthDate = this.birthDate,
        baseParams = this.baseParams.toEntity()
    )
