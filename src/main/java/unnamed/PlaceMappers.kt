package unnamed

import genesis.nebula.infrastructure.placeautocomplete.Feature
import genesis.nebula.module.onboarding.common.model.Place

/**
 * A found place as the birth-place page lists it: its name, its label below, and its coordinates
 * (GeoJSON gives the longitude first); a missing name is empty.
 */
fun Feature.toPlacePrediction(onSelect: (PlacePrediction) -> Unit) = PlacePrediction(
    properties?.name.orEmpty(),
    properties?.label,
    geometry?.coordinates?.getOrNull(1),
    geometry?.coordinates?.getOrNull(0),
    onSelect,
)

/** The chosen place as the onboarding keeps it: the label when there is one, else the name. */
fun PlacePrediction.toBirthPlace() = Place(secondaryText ?: primaryText, latitude, longitude)
