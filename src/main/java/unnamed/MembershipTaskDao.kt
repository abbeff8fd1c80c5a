package unnamed

/**
 * Room DAO of LegacyDatabase for the membership_task table.
 */
interface MembershipTaskDao
