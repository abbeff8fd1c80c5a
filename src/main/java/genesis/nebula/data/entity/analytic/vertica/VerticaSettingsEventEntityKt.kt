/*
 * Declares toEntity for settings event sources. Its body throws NullPointerException whenever it
 * is called.
 */
package genesis.nebula.data.entity.analytic.vertica

import unnamed.VerticaSettingsEventSource

fun VerticaSettingsEventSource.toEntity(): VerticaSettingsEventEntity {
    throw NullPointerException()
}
