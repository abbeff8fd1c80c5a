package unnamed

/**
 * Room DAO of LegacyDatabase for the birth_chart table.
 */
interface BirthChartDao
