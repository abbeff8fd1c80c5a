package ob.co.data.entity.feed.compatibility

import ob.co.model.feed.compatibility.CompatibilityPlainTextDTO

/**
 * Mapping only wraps the converted titled text in the DTO.
 */
fun CompatibilityPlainTextEntity.map() = CompatibilityPlainTextDTO(text = text.map())
