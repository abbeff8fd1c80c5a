/*
 * Lists the GST price display modes, which Gson reads from their serialized names.
 */
package genesis.nebula.core.config.entity.gstpriceconfig

import com.google.gson.annotations.SerializedName

enum class GstPriceDisplayOptionConfigEntity {
    @SerializedName("in_place")
    InPlace,

    @SerializedName("standalone")
    Standalone,
}
