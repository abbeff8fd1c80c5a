package unnamed

/**
 * Domain model that the mappers build from OnlineChatPopupConfigEntity.
 */
class OnlineChatPopup(
    val isEnabled: Boolean,
)
