/*
 * Enum of GST price display options, read by Gson from snake_case values.
 */
package genesis.nebula.data.entity.config.gstpriceconfig

import com.google.gson.annotations.SerializedName

enum class GstPriceDisplayOptionConfigEntity {
    @SerializedName("in_place")
    InPlace,

    @SerializedName("standalone")
    Standalone,
}
