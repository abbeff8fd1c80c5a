/*
 * Captures the HashMap<FeedbackType, Long> type for Gson despite generic erasure.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken

import java.util.HashMap

import unnamed.FeedbackType

internal class SaveFeedbackTimestampType: TypeToken<HashMap<FeedbackType, Long>>()
