/*
 * Carries the delete-account popup texts that Gson fills; the button titles come from the
 * cancel_action_title and delete_action_title keys, and any field may be null.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class DeleteAccountPopupConfig(
    val title: String?,
    val message: String?,
    @SerializedName("cancel_action_title")
    val cancelTitle: String?,
    @SerializedName("delete_action_title")
    val deleteTitle: String?,
)
