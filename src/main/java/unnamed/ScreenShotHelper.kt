package unnamed

/**
 * The screenshot helper the main activity holds for its screens.
 */
class ScreenShotHelper
