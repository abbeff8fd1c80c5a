/*
 * View holder for an onboarding interest row; clear removes the click listener, so a recycled row
 * keeps none.
 */
package unnamed

class OnboardingInterestViewHolder(val viewBinding: TextItemBinding) : BaseViewHolder(viewBinding.root) {

    override fun clear() {
        itemView.setOnClickListener(null)
    }

    companion object {
        const val layoutRes = 0
    }

}
