/*
 * Three setup stages, each paired with a fixed string key.
 */
package unnamed

enum class SetupStage(val key: String) {
    Newbie("newbie"),
    Setup("setup"),
    SetupPaid("setup_paid")
}
