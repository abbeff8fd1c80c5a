/*
 * Engagement segments, each tagged with a lowercase string key such as "setup_paid".
 */
package genesis.nebula.model.horoscope

enum class EngagementSegment(val key: String) {
    Newbie("newbie"),
    Setup("setup"),
    SetupPaid("setup_paid")
}
