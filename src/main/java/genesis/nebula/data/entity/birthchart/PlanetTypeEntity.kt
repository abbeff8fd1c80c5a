/*
 * Lists the planets as Gson-deserialized enum constants keyed by lowercase names, and maps each to
 * the domain PlanetType by constant name.
 */
package genesis.nebula.data.entity.birthchart

import com.google.gson.annotations.SerializedName
import genesis.nebula.model.birthchart.PlanetType

enum class PlanetTypeEntity {
    @SerializedName("sun")
    Sun,
    @SerializedName("moon")
    Moon,
    @SerializedName("mercury")
    Mercury,
    @SerializedName("venus")
    Venus,
    @SerializedName("mars")
    Mars,
    @SerializedName("jupiter")
    Jupiter,
    @SerializedName("saturn")
    Saturn,
    @SerializedName("neptune")
    Neptune,
    @SerializedName("pluto")
    Pluto,
    @SerializedName("uranus")
    Uranus,
}

/**
 * valueOf throws IllegalArgumentException if PlanetType lacks a constant with the same name.
 */
fun PlanetTypeEntity.toDomain(): PlanetType = PlanetType.valueOf(name)
