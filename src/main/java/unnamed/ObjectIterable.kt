/*
 * Marker interface that only extends KMarkerIterable and adds no members.
 */
package unnamed

interface ObjectIterable : KMarkerIterable
