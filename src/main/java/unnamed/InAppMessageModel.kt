/*
 * Reads an in-app message's html, display duration and margin styles from a JSON object once, at
 * construction.
 */
package unnamed

import org.json.JSONObject

class InAppMessageModel(jsonObject: JSONObject) {
    var html: String
    val displayDuration: Double?
    var clickAction: com.onesignal.k3.g? = null
    var displayCount: Int = 0

    var hasHeightMargin: Boolean = true
        get
        set

    var hasWidthMargin: Boolean = true
        get
        set

    val removeHeightMargin: Boolean

    init {
        html = jsonObject.optString("html")
        // optDouble returns NaN, not null, when the key is missing or is not a number.
        displayDuration = jsonObject.optDouble("display_duration")

        val stylesObject: JSONObject? = jsonObject.optJSONObject("styles")
        // A margin stays on unless a styles object sets its remove flag; e.g. styles
        // {"remove_height_margin": true} makes hasHeightMargin false.
        hasHeightMargin = stylesObject == null || !stylesObject.optBoolean("remove_height_margin", false)
        hasWidthMargin = stylesObject == null || !stylesObject.optBoolean("remove_width_margin", false)
        // Set only here, so later changes to hasHeightMargin do not update it.
        removeHeightMargin = !hasHeightMargin
    }
}
