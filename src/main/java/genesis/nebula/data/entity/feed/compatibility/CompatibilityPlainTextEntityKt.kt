/*
 * Converts a plain-text entity to its DTO by mapping its titled text.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.model.feed.compatibility.CompatibilityPlainTextDTO

fun CompatibilityPlainTextEntity.map() = CompatibilityPlainTextDTO(text = text.map())
