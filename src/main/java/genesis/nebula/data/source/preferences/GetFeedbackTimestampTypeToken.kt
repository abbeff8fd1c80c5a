/*
 * Gives Gson the full HashMap<lr6, Long> type, which erasure hides at runtime.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import unnamed.lr6

class GetFeedbackTimestampTypeToken : TypeToken<HashMap<lr6, Long>>()
