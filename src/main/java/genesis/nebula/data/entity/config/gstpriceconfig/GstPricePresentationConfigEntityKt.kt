/*
 * Maps GST presentation settings to the domain model, copying the flag and percent as is.
 */
package genesis.nebula.data.entity.config.gstpriceconfig

internal fun GstPricePresentationConfigEntity.map(): GstPricePresentation {
    return GstPricePresentation(
        isEnabled = isEnabled,
        displayOption = displayOption?.let { it.map() },
        gstPercentValue = gstPercentValue
    )
}
