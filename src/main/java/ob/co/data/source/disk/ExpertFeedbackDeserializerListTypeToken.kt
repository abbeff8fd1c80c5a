/*
 * TypeToken that keeps List<ExpertFeedbackEntity>'s element type visible to Gson at runtime.
 */
package ob.co.data.source.disk

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.profile.ExpertFeedbackEntity

class ExpertFeedbackDeserializerListTypeToken : TypeToken<List<ExpertFeedbackEntity>>()
