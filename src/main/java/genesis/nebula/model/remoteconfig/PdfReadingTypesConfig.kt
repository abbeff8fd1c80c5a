/*
 * Gson config describing reading types, each named by a type string, with an optional gradient,
 * image and analytics text.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class PdfReadingTypesConfig(
    val types: List<Type>,
) {
    class Type(
        val type: String,
        val gradient: Gradient?,
        val image: String?,
        val title: String,
        @field:SerializedName("analytics_description") val analytic: String?,
    ) {
        enum class Gradient {
            @SerializedName("red")
            Red,

            @SerializedName("blue")
            Blue,

            @SerializedName("green")
            Green,
        }
    }
}
