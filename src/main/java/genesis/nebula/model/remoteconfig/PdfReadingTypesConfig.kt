package genesis.nebula.model.remoteconfig

import unnamed.JsonKey

class PdfReadingTypesConfig(
    val types: List<Type>,
) {
    /**
     * analytic reads the JSON key analytics_description; gradient, image and analytic are
     * optional.
     */
    class Type(
        val type: String,
        val gradient: Gradient?,
        val image: String?,
        val title: String,
        @field:JsonKey("analytics_description") val analytic: String?,
    ) {
        enum class Gradient {
            @JsonKey("red")
            Red,

            @JsonKey("blue")
            Blue,

            @JsonKey("green")
            Green,
        }
    }
}
