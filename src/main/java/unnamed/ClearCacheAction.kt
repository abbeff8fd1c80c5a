/*
 * Function object that, when invoked, asks the settings screen's router to clear its cache.
 */
package unnamed

class ClearCacheAction(private val screen: SettingsScreen) : () -> Unit {

    override fun invoke() {
        screen.getRouter().clearCache()
    }
}
