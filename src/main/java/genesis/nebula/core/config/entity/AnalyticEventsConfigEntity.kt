/*
 * Holds analytic event settings read by Gson; each of the three strings is nullable, so any may be
 * null.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class AnalyticEventsConfigEntity(
    @SerializedName("event_answers") val eventAnswers: String?,
    @SerializedName("event_open") val eventOpen: String?,
    @SerializedName("event_open_context") val eventOpenContext: String?,
)
