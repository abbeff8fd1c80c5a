package unnamed

/** An item of an astrologers list (an astrologer, or a "view all" card). */
interface AstrologerListItem : ChatComponent
