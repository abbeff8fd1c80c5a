package unnamed

/**
 * The chats' intro offer and its purchase screen, for the astrologers screens that offer it;
 * members are added as their callers come into the build.
 */
interface AstrologerIntroOfferService
