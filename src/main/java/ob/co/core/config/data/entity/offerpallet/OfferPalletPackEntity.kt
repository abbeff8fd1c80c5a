/*
 * Describes one offer pallet pack as read by Gson; because every parameter has a default, keys
 * missing from the JSON keep those defaults.
 */
package ob.co.core.config.data.entity.offerpallet

import com.google.gson.annotations.SerializedName

internal class OfferPalletPackEntity(
    @SerializedName("preselected_index")
    val preselectedIndex: Int = 0,
    @SerializedName("most_popular_index")
    val mostPopularIndex: Int? = null,
    @SerializedName("pack_configs")
    val packConfigs: List<String> = emptyList(),
)
