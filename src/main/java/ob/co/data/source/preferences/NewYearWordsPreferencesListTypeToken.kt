/*
 * TypeToken that lets Gson rebuild a JSON array as List<String>, despite generic erasure.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken

class NewYearWordsPreferencesListTypeToken : TypeToken<List<String>>()
