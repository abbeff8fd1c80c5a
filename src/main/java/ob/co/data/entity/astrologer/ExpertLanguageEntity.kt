/*
 * An expert language read with Gson, holding its code and its name.
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName

data class ExpertLanguageEntity(
    @SerializedName("code")
    val code: String,

    @SerializedName("name")
    val name: String
)
