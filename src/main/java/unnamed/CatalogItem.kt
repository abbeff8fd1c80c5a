package unnamed

/** An item of the astrologers catalog or of one of its lists. */
interface CatalogItem : ChatComponent
