package genesis.nebula.model.remoteconfig

/** The astrologers whose chats open first (remote config), in three tiers of ids. */
data class AstrologersPriorityConfig(
    val first: List<String> = emptyList(),
    val second: List<String> = emptyList(),
    val third: List<String> = emptyList(),
)
