package genesis.nebula.model.remoteconfig

/**
 * The auto-refill price-change pop-up's texts (remote key "chat_increase_auto_refill_config");
 * Gson leaves a missing key null, and a null text falls back to the app's string.
 */
class ChatIncreaseAutoRefillConfig(
    val title: String? = null,
    val description: String? = null,
    val button: String? = null,
)
