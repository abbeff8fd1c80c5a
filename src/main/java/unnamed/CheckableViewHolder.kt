/*
 * Detaches the row's click listener and the switch's checked-change listener when the holder is
 * cleared, so old callbacks stop firing.
 */
package unnamed

class CheckableViewHolder(val binding: CheckableItemBinding) :
    BaseViewHolder(binding.root) {

    override fun clear() {
        itemView.setOnClickListener(null)
        binding.switcher.setOnCheckedChangeListener(null)
    }
}
