/*
 * Extends the fragment helper contract with one call that opens an action from
 * ChooseOnlineAstrologerArgs.
 */
package unnamed

interface ActionNavigator : FragmentHelperContract {
    fun openAction(action: ChooseOnlineAstrologerArgs)
}
