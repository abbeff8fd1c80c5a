/*
 * Autocomplete response shape: a list of features, each with optional coordinates and an optional
 * name and label.
 */
package ob.co.data.entity.autocomplete

internal class AutocompleteResponseEntity(

    val features: List<Feature>,
) {

    class Feature(

        val geometry: Geometry?,
        val properties: Properties?,
    )

    class Geometry(

        val coordinates: List<Double>?,
    )

    class Properties(

        val name: String?,
        val label: String?,
    )
}
