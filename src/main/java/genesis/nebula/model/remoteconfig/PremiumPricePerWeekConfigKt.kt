/*
 * Maps the price-per-week config into its model, or into null when no attributes are present.
 */
@file:JvmName("PremiumPricePerWeekConfigKt")

package genesis.nebula.model.remoteconfig

import unnamed.PremiumPricePerWeekAttributeModel
import unnamed.PremiumPricePerWeekModel

/**
 * Null or empty attributes give null; otherwise each entry is copied in order, so two entries
 * yield a model holding two attribute models.
 */
fun PremiumPricePerWeekConfig.map() = attributes
    ?.takeIf { it.isNotEmpty() }
    ?.map {
        PremiumPricePerWeekAttributeModel(
            productId = it.productId,
            isPricePerWeekVisible = it.isPricePerWeekVisible,
            maxPriceTextSize = it.maxPriceTextSize,
            minPriceTextSize = it.minPriceTextSize,
            color = it.color,
            isMedium = it.isMedium,
        )
    }?.let {
        PremiumPricePerWeekModel(attributes = it)
    }
