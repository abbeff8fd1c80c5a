/*
 * Gson-bound list of pack config strings plus a preselected index, defaulting to index 0 and no
 * packs.
 */
package genesis.nebula.core.config.entity.offerpallet

import com.google.gson.annotations.SerializedName

class OfferPalletPackEntity(
    @SerializedName("preselected_index")
    val preselectedIndex: Int = 0,
    @SerializedName("pack_configs")
    val packConfigs: List<String> = emptyList(),
)
