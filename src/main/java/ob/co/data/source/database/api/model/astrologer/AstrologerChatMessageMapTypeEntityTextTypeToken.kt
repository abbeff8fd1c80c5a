/*
 * Subclassing Gson's TypeToken keeps AstrologerChatMessageTextEntity available as a runtime Type
 * for Gson to deserialize into.
 */
package ob.co.data.source.database.api.model.astrologer

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.astrologer.chat.message.AstrologerChatMessageTextEntity

class AstrologerChatMessageMapTypeEntityTextTypeToken :
        TypeToken<AstrologerChatMessageTextEntity>()
