/*
 * Request body with an optional smart sorting config under "sorting_config", null by default.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName

data class AstrologersRequestBodyEntity(
    @SerializedName("sorting_config") val smartSortingConfig: SmartSortingConfigEntity? = null
)
