/*
 * Gson TypeToken subclass that captures AstrologerChatMessageTypeEntity as a runtime Type for JSON
 * parsing.
 */
package ob.co.data.source.database.api.model.astrologer

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.astrologer.chat.message.AstrologerChatMessageTypeEntity

class AstrologerChatMessageMapTypeTypeToken : TypeToken<AstrologerChatMessageTypeEntity>()
