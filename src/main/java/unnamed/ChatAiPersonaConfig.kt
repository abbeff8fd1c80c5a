package unnamed

/**
 * Domain model that the mappers build from ChatAiPersonaConfigEntity.
 */
class ChatAiPersonaConfig(
    val persona: String?,
)
