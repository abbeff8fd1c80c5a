/*
 * Holds a callback that receives either a cancel action or a flag value.
 */
package unnamed

class AutorefillSettingsHeaderModel(
    val action: (ScreenAction) -> Unit
) {
    sealed class ScreenAction {
        object Cancel : ScreenAction()
        class Flagged(val flag: Boolean) : ScreenAction()
    }
}
