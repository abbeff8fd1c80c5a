/*
 * Models an autocomplete response as features with optional coordinates and name/label properties,
 * and maps it to the domain AutocompleteResult.
 */
package genesis.nebula.data.entity.autocomplete

import unnamed.AutocompleteFeature
import unnamed.AutocompleteGeometry
import unnamed.AutocompleteProperties
import unnamed.AutocompleteResult

class AutocompleteResponseEntity(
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

/**
 * A null geometry or properties still produces domain wrapper objects whose fields are null;
 * features keep their order and count.
 */
fun AutocompleteResponseEntity.toDomain() = AutocompleteResult(
    features = features.map { feature ->
        AutocompleteFeature(
            geometry = AutocompleteGeometry(
                coordinates = feature.geometry?.coordinates,
            ),
            properties = AutocompleteProperties(
                name = feature.properties?.name,
                label = feature.properties?.label,
            ),
        )
    },
)
