/*
 * Implemented by anything that exposes a Location.
 */
package unnamed

interface HasLocation {

    val location: Location
}
