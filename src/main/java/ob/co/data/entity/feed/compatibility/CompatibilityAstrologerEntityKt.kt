package ob.co.data.entity.feed.compatibility

import ob.co.model.feed.compatibility.CompatibilityAstrologerDTO

/**
 * Delegates to the titled-text mapper, since the wrapper adds no fields.
 */
fun CompatibilityAstrologerEntity.map() = CompatibilityAstrologerDTO(text = text.map())
