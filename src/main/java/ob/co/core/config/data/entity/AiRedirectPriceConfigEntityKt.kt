/*
 * Maps the AI redirect price entity to its domain config, copying isEnabled and minPrice.
 */
package ob.co.core.config.data.entity

import unnamed.AiRedirectPriceConfig

internal fun AiRedirectPriceConfigEntity.toDomain() = AiRedirectPriceConfig(
    isEnabled,
    minPrice,
)
