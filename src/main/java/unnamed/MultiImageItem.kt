package unnamed

/**
 * An item of a feed block of several images, each with its own text.
 */
interface MultiImageItem
