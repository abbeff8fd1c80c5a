/*
 * TypeToken that lets Gson rebuild a JSON array as List<String>, despite generic erasure.
 */
package ob.co.data.source.database.api.model.common

import com.google.gson.reflect.TypeToken

class FilesConverterToListTypeToken : TypeToken<List<String>>()
