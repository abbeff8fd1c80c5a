/*
 * Binds a calendar detail item with an unlock button. Its companion holds a layoutRes constant.
 */
package unnamed

class ConstraintItemViewHolder(val viewBinding: CalendarDetailBinding) : BaseViewHolder(viewBinding.root) {

    /**
     * Removing the listener keeps a recycled holder from firing a click handler set for an earlier
     * item.
     */
    override fun clear() {
        viewBinding.calendarDetailUnlockBtn.setOnClickListener(null)
    }

    companion object {
        const val layoutRes = 0
    }

}
