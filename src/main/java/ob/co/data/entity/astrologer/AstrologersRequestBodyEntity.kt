/*
 * A request body whose only field is the sorting config, serialized under sorting_config and null
 * by default.
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName

data class AstrologersRequestBodyEntity(
    @SerializedName("sorting_config") val smartSortingConfig: SmartSortingConfigEntity? = null,
)
