/*
 * Describes reading types parsed by Gson, each with a key, optional gradient, image and analytics
 * text read from analytics_description.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class ReadingTypesConfig(
    val types: List<Type>
) {
    class Type(
        val type: String,
        val gradient: Gradient?,
        val image: String?,
        val title: String,
        @SerializedName("analytics_description")
        val analytic: String?,
    ) {
        /**
         * Gson maps the JSON strings red, blue and green to these constants, and an unknown string
         * gives null.
         */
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
