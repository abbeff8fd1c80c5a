package unnamed

/**
 * Room DAO of LegacyDatabase for the user_properties table.
 */
interface UserPropertiesDao
