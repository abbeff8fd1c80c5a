/*
 * Gson-mapped body carrying a single promotion code under the key code.
 */
package genesis.nebula.data.entity.promotion

import com.google.gson.annotations.SerializedName

data class PromoCodeEntity(
    @SerializedName("code") val code: String
)
