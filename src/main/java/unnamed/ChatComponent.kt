package unnamed

/**
 * One row of an astrologer, article or review list.
 */
interface ChatComponent
