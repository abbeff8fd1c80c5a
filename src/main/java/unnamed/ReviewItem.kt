package unnamed

/**
 * A row of the chat reviews list.
 */
interface ReviewItem
