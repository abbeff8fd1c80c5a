/*
 * Gson-mapped analytics event names, with all three string fields nullable so any may be absent.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal class AnalyticEventsConfigEntity(
  @SerializedName("event_answers")
  val eventAnswers: String?,
  @SerializedName("event_open")
  val eventOpen: String?,
  @SerializedName("event_open_context")
  val eventOpenContext: String?
)
