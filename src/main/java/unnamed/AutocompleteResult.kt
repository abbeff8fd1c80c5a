package unnamed

/**
 * Places found for a search text, as the place autocomplete answers them.
 */
class AutocompleteResult(val features: List<AutocompleteFeature>)

class AutocompleteFeature(val geometry: AutocompleteGeometry, val properties: AutocompleteProperties)

/** The place's coordinates, longitude first. */
class AutocompleteGeometry(val coordinates: List<Double>?)

class AutocompleteProperties(val name: String?, val label: String?)
