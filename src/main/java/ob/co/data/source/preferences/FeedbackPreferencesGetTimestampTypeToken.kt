/*
 * TypeToken for a HashMap from FeedbackType to Long, keeping both type arguments visible.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import unnamed.FeedbackType

class FeedbackPreferencesGetTimestampTypeToken : TypeToken<HashMap<FeedbackType, Long>>()
