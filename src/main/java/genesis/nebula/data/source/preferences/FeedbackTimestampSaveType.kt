/*
 * TypeToken holding the HashMap<FeedbackType, Long> type, so Gson keeps both the key type and the
 * value type.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import java.util.HashMap

import unnamed.FeedbackType

class FeedbackTimestampSaveType : TypeToken<HashMap<FeedbackType, Long>>()
