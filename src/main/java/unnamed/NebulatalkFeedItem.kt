package unnamed

/**
 * A row of the horoscope feed that stands for the community (a post carries it).
 */
interface NebulatalkFeedItem
