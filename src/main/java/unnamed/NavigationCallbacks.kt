/*
 * Adds callbacks for opening a screen with a paywall context and for closing an enable push
 * screen.
 */
package unnamed

interface NavigationCallbacks : FragmentHelperContract {

    fun onOpen(screen: ScreenDestination, option: PresenterFragment.PaywallContext)

    fun onClose(model: EnablePushScreen.EnablePushScreenModel)
}
