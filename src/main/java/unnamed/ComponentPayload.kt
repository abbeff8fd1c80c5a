package unnamed

/**
 * A partial update of a list row, handed to the adapter's payload bind.
 */
interface ComponentPayload
