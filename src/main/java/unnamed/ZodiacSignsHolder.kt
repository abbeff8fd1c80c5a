package unnamed

import genesis.nebula.data.entity.zodiac.ZodiacSignEntity

/**
 * Holds a mutable list of zodiac sign entities, empty at creation.
 */
class ZodiacSignsHolder {
    var zodiacSigns: MutableList<ZodiacSignEntity> = mutableListOf()
}
