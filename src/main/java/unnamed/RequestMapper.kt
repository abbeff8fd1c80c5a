package unnamed

import genesis.nebula.data.entity.zodiac.ZodiacSignEntity

interface RequestMapper {
    /**
     * The sign's description as the app ships it (its facts and texts), or null where the
     * descriptions are not at hand.
     */
    fun map(request: Zodiac): ZodiacSignEntity?
}
