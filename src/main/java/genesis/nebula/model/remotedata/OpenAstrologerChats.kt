package genesis.nebula.model.remotedata

/** Asks the astrologers catalog to open the user's chats (posted on the sticky bus). */
object OpenAstrologerChats

/** Asks the astrologers catalog to open a chat with an astrologer who is online now. */
object OpenOnlineAstrologerChat

/** Asks the astrologers catalog to open a chat with the first online astrologer of the priority list. */
object OpenPrioritizedOnlineAstrologerChat
