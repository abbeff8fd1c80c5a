/*
 * Marker interface that adds nothing to StateMarker and only narrows the type.
 */
package unnamed

interface StateHolder : StateMarker
