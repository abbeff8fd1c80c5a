package unnamed

import kotlin.Unit

interface AdapterListener : BaseScreenView {
    /**
     * Clicks and long clicks both carry the current filter state.
     */
    fun onItemClicked(item: ValueSource, state: ConsultationFilterState)
    fun onSubmit(): Unit?
    fun onDismiss()
    fun onBackPressed()
    fun onItemLongClicked(item: ValueSource, state: ConsultationFilterState)
}
