/*
 * Converts an affirmation entity to its DTO by mapping its titled text.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.model.feed.compatibility.CompatibilityAffirmationDTO

fun CompatibilityAffirmationEntity.map() = CompatibilityAffirmationDTO(text = text.map())
