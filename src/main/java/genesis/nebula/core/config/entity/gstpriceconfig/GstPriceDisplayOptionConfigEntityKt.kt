/*
 * Maps each GST display option entity one-to-one onto the matching ki9 constant, with no fallback
 * branch.
 */
@file:JvmName("GstPriceDisplayOptionConfigEntityKt")

package genesis.nebula.core.config.entity.gstpriceconfig

import unnamed.ki9

fun GstPriceDisplayOptionConfigEntity.map() =
    when (this) {
        GstPriceDisplayOptionConfigEntity.InPlace -> ki9.InPlace
        GstPriceDisplayOptionConfigEntity.Standalone -> ki9.Standalone
    }
