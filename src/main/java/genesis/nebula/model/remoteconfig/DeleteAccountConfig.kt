/*
 * Texts for the account deletion confirmation popup, nested under an alert object in the config.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class DeleteAccountConfig(val alert: PopupConfig) {
    /**
     * Every text is nullable, so a key missing from the JSON leaves that text null.
     */
    class PopupConfig(
        val title: String?,
        val message: String?,
        @SerializedName("cancel_action_title")
        val cancelTitle: String?,
        @SerializedName("delete_action_title")
        val deleteTitle: String?,
    )
}
