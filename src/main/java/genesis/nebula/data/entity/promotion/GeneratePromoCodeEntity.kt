/*
 * Gson request body that names the promotion to generate a code for.
 */
package genesis.nebula.data.entity.promotion

import com.google.gson.annotations.SerializedName

data class GeneratePromoCodeEntity(
    @SerializedName("promotion") val promotion: String,
)
