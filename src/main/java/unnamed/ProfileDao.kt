package unnamed

/**
 * Room DAO of LegacyDatabase for the profile table.
 */
interface ProfileDao
