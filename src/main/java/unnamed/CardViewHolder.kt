/*
 * Holds a room card binding; clear removes the item's click listener.
 */
package unnamed

class CardViewHolder(
    val binding: RoomCardBinding
) : BaseViewHolder(binding.root) {
    override fun clear() {
        itemView.setOnClickListener(null)
    }
}
