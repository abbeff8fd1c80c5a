/*
 * Adapts an untyped result into the typed callback by casting it to a Feature list; null throws at
 * the !! operator.
 */
package unnamed

import genesis.nebula.infrastructure.placeautocomplete.Feature

class PlaceSearchCallback(val callback: (List<Feature>) -> Unit): (Any?) -> Unit {
    override fun invoke(places: Any?) {
        callback(places!! as List<Feature>)
    }
}
