/*
 * Wraps a single personalization type that is read from the option key.
 */
package genesis.nebula.data.entity.config

class PersonalizationOptionEntity(
    val option: PersonalizationTypeEntity
)
