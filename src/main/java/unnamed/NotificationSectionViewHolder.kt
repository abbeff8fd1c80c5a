package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A notification group's row. Its nested list of switches gets its own SettingsAdapter here,
 * which the parent adapter hands the group's items to.
 */
class NotificationSectionViewHolder(val binding: NotificationSectionBinding) : BaseViewHolder(binding.root) {
    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = SettingsAdapter()
    }
}
