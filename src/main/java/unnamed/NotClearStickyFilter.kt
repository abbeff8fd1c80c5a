package unnamed

/**
 * Passes everything except the CLEAR_STICKY marker.
 */
val skipNotClearEvent: (Any) -> Boolean = { item -> item != StickyAction.CLEAR_STICKY }
