package unnamed

/**
 * Room DAO of LegacyDatabase for the info table.
 */
interface InfoDao
