package unnamed

/**
 * Domain model that the mappers build from OnlineChatPopupConfig.
 */
class OnlineChatPopupModel(
    val text: String,
    val boldText: String,
    val isVisible: Boolean,
)
