/*
 * Funnel conditions whose Gson names and key values use the same snake_case strings.
 */
package ob.co.data.entity.user

import com.google.gson.annotations.SerializedName

enum class FunnelConditionEntity(val key: String) {
    @SerializedName("web_to_app_chat")
    WebToAppChat("web_to_app_chat"),
    @SerializedName("web_to_app_content")
    WebToAppContent("web_to_app_content")
}
