package unnamed

import androidx.room.ProvidedTypeConverter

/**
 * Type converter that LegacyDatabase requires for ChatDao; the database builder must be given an
 * instance (addTypeConverter), or Room refuses to open the database.
 */
@ProvidedTypeConverter
class ChatConverter
