/*
 * Captures List<String> for Gson, so the erased element type is still known at runtime.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

class NewYearWordsListType : TypeToken<List<String>>()
