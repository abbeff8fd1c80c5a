package unnamed

/**
 * Marker interface that adds nothing to what ObjectIterable declares.
 */
interface ObjectActionCallback : ObjectIterable
