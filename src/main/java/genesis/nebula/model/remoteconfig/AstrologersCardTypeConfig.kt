package genesis.nebula.model.remoteconfig

/**
 * The astrologers list's card layout.
 */
enum class AstrologersCardTypeConfig {
    Vertical,
}
