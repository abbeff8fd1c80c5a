/*
 * Funnel conditions; Gson reads and writes each by its SerializedName, which equals its key.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

enum class FunnelConditionEntity(val key: String) {
    @SerializedName("web_to_app_chat")
    WebToAppChat("web_to_app_chat"),

    @SerializedName("web_to_app_content")
    WebToAppContent("web_to_app_content"),
}
