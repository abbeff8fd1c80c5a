/*
 * Gson-mapped language entry carrying a code and display name.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName

data class ExpertLanguageEntity(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
)
