/*
 * Subclass that keeps List<String> at runtime, so Gson can read and write lists with their element
 * type.
 */
package genesis.nebula.data.source.database.api.model.astrologer

import com.google.gson.reflect.TypeToken

class FilesConverterToListTypeToken : TypeToken<List<String>>()
