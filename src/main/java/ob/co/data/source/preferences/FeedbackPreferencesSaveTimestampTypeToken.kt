/*
 * Captures the same HashMap<FeedbackType, Long> type as the matching read-side token.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import unnamed.FeedbackType

class FeedbackPreferencesSaveTimestampTypeToken : TypeToken<HashMap<FeedbackType, Long>>()
