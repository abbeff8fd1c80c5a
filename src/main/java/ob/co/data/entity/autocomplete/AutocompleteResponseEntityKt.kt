/*
 * Builds the domain autocomplete response from the entity, one feature per entry, in the same
 * order.
 */
package ob.co.data.entity.autocomplete

import unnamed.AutocompleteFeature
import unnamed.AutocompleteResponse
import unnamed.FeatureGeometry
import unnamed.FeatureProperties

internal fun AutocompleteResponseEntity.toDomain(): AutocompleteResponse =
    AutocompleteResponse(
        features.map {
            // Missing geometry or properties give domain objects with null fields rather than null
            // objects, and the third property is always false.
            AutocompleteFeature(
                geometry = FeatureGeometry(
                    coordinates = it.geometry?.coordinates
                ),
                properties = FeatureProperties(
                    name = it.properties?.name,
                    label = it.properties?.label,
                    false,
                )
            )
        }
    )
