/*
 * Screen callbacks for item clicks and long clicks, each with its filter state, plus submit,
 * previous item and back press.
 */
package unnamed

import kotlin.Unit

interface ScreenCallbackView : FragmentHelperContract {
    fun onItemClicked(item: OnboardingField, state: ConsultationFilterState)
    fun onSubmit(): Unit?
    fun onPreviousItem()
    fun onBackPressed()
    fun onItemLongClicked(item: OnboardingField, state: ConsultationFilterState)
}
