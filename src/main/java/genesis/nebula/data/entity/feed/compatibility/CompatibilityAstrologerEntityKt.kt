/*
 * Converts an astrologer entity to its DTO by mapping its titled text.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.model.feed.compatibility.CompatibilityAstrologerDTO

fun CompatibilityAstrologerEntity.map() = CompatibilityAstrologerDTO(text = text.map())
