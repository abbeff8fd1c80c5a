/*
 * Holds the delete-account alert texts read by Gson; every text is nullable, and both action
 * titles come from snake_case keys.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class DeleteAccountConfigEntity(
    val alert: PopupConfig,
) {

    class PopupConfig(
        val title: String?,
        val message: String?,
        @SerializedName("cancel_action_title")
        val cancelTitle: String?,
        @SerializedName("delete_action_title")
        val deleteTitle: String?,
    )
}
