/*
 * Subclass capturing HashMap<lr6, Long> so Gson keeps both type arguments during conversion.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import unnamed.lr6

class SaveFeedbackTimestampTypeToken : TypeToken<HashMap<lr6, Long>>()
