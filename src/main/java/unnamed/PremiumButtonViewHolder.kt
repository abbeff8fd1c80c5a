/*
 * Holder for the premium buttons container; clear removes its premium button click listener.
 */
package unnamed

internal class PremiumButtonViewHolder(val binding: ButtonsContainerView) :
    BaseViewHolder(binding) {
    override fun clear() {
        binding.setOnPremiumButtonClickListener(null)
    }
}
