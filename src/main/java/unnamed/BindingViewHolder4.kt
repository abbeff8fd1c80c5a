/*
 * View holder that wraps an InfoWidgetBinding and uses its root as the item view.
 */
package unnamed

internal class BindingViewHolder4(val binding: InfoWidgetBinding) : BaseViewHolder(binding.root)
