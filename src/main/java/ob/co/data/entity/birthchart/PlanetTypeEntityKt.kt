/*
 * Maps a planet entity to PlanetType by matching the constant name.
 */
@file:JvmName("PlanetTypeEntityKt")

package ob.co.data.entity.birthchart

import genesis.nebula.model.birthchart.PlanetType

fun PlanetTypeEntity.toDomain() = PlanetType.valueOf(name)
