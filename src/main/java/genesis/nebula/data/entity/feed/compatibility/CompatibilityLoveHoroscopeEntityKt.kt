/*
 * Maps the titled text with its own mapper and copies the nullable content as it is.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.model.feed.compatibility.CompatibilityLoveHoroscopeDTO

fun CompatibilityLoveHoroscopeEntity.map() = CompatibilityLoveHoroscopeDTO(
    text = text.map(),
    content = content
)
