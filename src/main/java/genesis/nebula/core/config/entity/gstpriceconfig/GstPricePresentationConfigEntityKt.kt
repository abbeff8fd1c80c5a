/*
 * Builds an li9 from the GST presentation entity, copying the flag and percentage, and maps the
 * display option only when it is present.
 */
@file:JvmName("GstPricePresentationConfigEntityKt")

package genesis.nebula.core.config.entity.gstpriceconfig

import unnamed.li9

fun GstPricePresentationConfigEntity.map() =
    li9(
        isEnabled = isEnabled,
        displayOption = displayOption?.map(),
        gstPercentValue = gstPercentValue,
    )
