package unnamed

/**
 * Room DAO of LegacyDatabase for the astrologer chat tables (info, messages, offers, replies, reactions).
 */
interface ChatDao
