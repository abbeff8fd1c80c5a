package genesis.nebula.model.remoteconfig

import unnamed.rac

class ReadingTypesConfig(
    val types: List<Type>
) {
    /**
     * Gradient, image and analytic may be null; type and title are always required.
     */
    class Type(
        val type: String,
        val gradient: Gradient?,
        val image: String?,
        val title: String,
        @rac("analytics_description")
        val analytic: String?,
    ) {
        enum class Gradient {
            @rac("red")
            Red,

            @rac("blue")
            Blue,

            @rac("green")
            Green,
        }
    }
}
