/*
 * Subclass that keeps the list-of-strings type at runtime for Gson conversion.
 */
package genesis.nebula.data.source.database.api.model.astrologer.savedmessages

import com.google.gson.reflect.TypeToken

class ChatSavedMessagesConverterToFilesTypeToken : TypeToken<List<String?>>()
