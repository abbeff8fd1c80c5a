package unnamed

/**
 * Room DAO of LegacyDatabase for the chat_saved_message table.
 */
interface ChatSavedMessageDao
