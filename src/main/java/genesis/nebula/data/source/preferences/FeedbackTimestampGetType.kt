/*
 * Captures HashMap<FeedbackType, Long> so Gson sees both the key type and the value type.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import java.util.HashMap

import unnamed.FeedbackType

class FeedbackTimestampGetType : TypeToken<HashMap<FeedbackType, Long>>()
