/*
 * Screen contract that shows one trial source option along with the selected screen type.
 */
package unnamed

interface SelectableView : FragmentHelperContract {
    fun showOption(option: ScreenKey.AskNebulaTrial.TrialSource, selected: ScreenType2)
}
