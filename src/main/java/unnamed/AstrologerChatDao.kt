package unnamed

/**
 * A DAO of the app's database (NebulaDatabase); its queries come in with the repositories that use
 * them.
 */
interface AstrologerChatDao
