package genesis.nebula.model.remoteconfig

import genesis.nebula.data.entity.config.PersonalizationOptionEntity
import genesis.nebula.data.entity.config.PersonalizationTypeEntity

/**
 * A paywall's personalized title (see its formatter, PersonalizationTitleFormatter): the title the
 * formatter fills in for the user, and what it fills in (type.option: the user's city, zodiac
 * sign, or the title as it is).
 */
class Personalization(val title: String, val type: PersonalizationOptionEntity)

/** What a personalized title fills in: the config's own kinds (city, zodiac, custom_text). */
typealias PersonalizationType = PersonalizationTypeEntity
