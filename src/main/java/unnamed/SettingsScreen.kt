package unnamed

/**
 * Just a marked screen that adds no behaviour to BaseScreen.
 */
class SettingsScreen : BaseScreen(), SimpleMarker {
}
