/*
 * Contract for resetting a screen and reporting whether it is visible, plus its four tabs.
 */
package unnamed

interface ScreenController {
    fun reset()
    fun isVisible(): Boolean

    enum class Tab {
        Astrologers,
        Balance,
        Chat,
        Profile
    }
}
