/*
 * Enumerates four spender tiers, each paired with a fixed string key.
 */
package unnamed

enum class SpenderTier(val key: String) {
    HighRoller("High-roller"),
    Premium("Premium"),
    Payer("Payer"),
    Nothing("")
}
