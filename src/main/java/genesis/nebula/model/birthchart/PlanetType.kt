package genesis.nebula.model.birthchart

/**
 * A planet of the birth chart; the data layer's PlanetTypeEntity maps to it by name.
 */
enum class PlanetType {
    Sun,
    Moon,
    Mercury,
    Venus,
    Mars,
    Jupiter,
    Saturn,
    Neptune,
    Pluto,
    Uranus,
}
