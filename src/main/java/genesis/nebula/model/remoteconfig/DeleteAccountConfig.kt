package genesis.nebula.model.remoteconfig

import unnamed.rac

class DeleteAccountConfig(val alert: PopupConfig) {
    /**
     * Every text field is nullable, so any of them may be absent.
     */
    class PopupConfig(
        val title: String?,
        val message: String?,
        @rac("cancel_action_title")
        val cancelTitle: String?,
        @rac("delete_action_title")
        val deleteTitle: String?,
    )
}
