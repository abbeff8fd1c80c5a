package genesis.nebula.model.remoteconfig

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build.
 */
class ChatOutOfFundsPopupConfig {
    /** The out-of-funds sheet's design: Personalised shows the auto-refill sheet, any other the info sheet. */
    enum class DesignTypeConfig { Personalised }
}
