package genesis.nebula.model.remoteconfig

/**
 * The chat-connecting screen's options; the one in force is picked by option.
 */
class ChatConnectionConfig(
    val option: String,
    val configs: List<ChatConnectionOption>,
) {
    class ChatConnectionOption
}
