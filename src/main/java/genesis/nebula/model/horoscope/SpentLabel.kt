/*
 * Spending tiers, each carrying a display-style string key such as "High-roller".
 */
package genesis.nebula.model.horoscope

enum class SpentLabel(val key: String) {
    HighRoller("High-roller"),
    Premium("Premium"),
    Payer("Payer"),
    Nothing("")
}
