/*
 * Translates the Gson display-option enum one-to-one into the domain GstPriceDisplayOption.
 */
package genesis.nebula.data.entity.config.gstpriceconfig

internal fun GstPriceDisplayOptionConfigEntity.map(): GstPriceDisplayOption {
    // The exhaustive when needs a new branch for each added constant.
    return when (this) {
        GstPriceDisplayOptionConfigEntity.InPlace -> GstPriceDisplayOption.InPlace
        GstPriceDisplayOptionConfigEntity.Standalone -> GstPriceDisplayOption.Standalone
    }
}
