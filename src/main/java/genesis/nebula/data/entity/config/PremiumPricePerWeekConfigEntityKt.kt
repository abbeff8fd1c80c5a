/*
 * Converts the price-per-week config entity into the domain PremiumPricePerWeekConfig, copying
 * each attribute field by field into a PricePerWeekTextAttribute and passing optionName through.
 */
package genesis.nebula.data.entity.config

import unnamed.PremiumPricePerWeekConfig
import unnamed.PricePerWeekTextAttribute

/**
 * A null attribute list stays null rather than becoming empty, and list order is kept.
 */
fun PremiumPricePerWeekConfigEntity.map(): PremiumPricePerWeekConfig = PremiumPricePerWeekConfig(
    attributes = attributes?.map { attribute ->
        PricePerWeekTextAttribute(
            productId = attribute.productId,
            text = attribute.isPricePerWeekVisible,
            maxSize = attribute.maxPriceTextSize,
            minSize = attribute.minPriceTextSize,
            color = attribute.color,
            isMedium = attribute.isMedium,
        )
    },
    optionName = optionName,
)
