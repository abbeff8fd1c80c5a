/*
 * Captures List<String> as a TypeToken so Gson keeps the element type despite erasure.
 */
package genesis.nebula.data.source.database.api.model.common

import com.google.gson.reflect.TypeToken

class FilesConverterStringListType : TypeToken<List<String>>()
