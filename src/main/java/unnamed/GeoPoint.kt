/*
 * A plain class, so two points with equal coordinates still compare by identity.
 */
package unnamed

class GeoPoint(val latitude: Double, val longitude: Double)
