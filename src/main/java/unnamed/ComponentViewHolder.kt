/*
 * View holder for view type 0, built from ComponentBinding. clear() removes the item view's click
 * listener.
 */
package unnamed

public class ComponentViewHolder(
    binding: ComponentBinding,
) : BaseViewHolder(binding.root) {

    override fun clear() {
        itemView.setOnClickListener(null)
    }

    public companion object {
        public const val viewType: Int = 0
    }
}
