/*
 * Describes the JSON shape of the delete-account alert, with a title, a message and captions for
 * its cancel and delete buttons.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

import unnamed.DeleteAccountConfig

class DeleteAccountConfigEntity(
    val alert: PopupConfig,
) {
    /**
     * All four fields are nullable, so any of them may be absent.
     */
    class PopupConfig(
        val title: String?,
        val message: String?,
        @SerializedName("cancel_action_title") val cancelTitle: String?,
        @SerializedName("delete_action_title") val deleteTitle: String?
    )
}

fun DeleteAccountConfigEntity.map(): DeleteAccountConfig {
    return DeleteAccountConfig()
}
