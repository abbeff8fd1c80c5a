package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A settings group's row. Its nested list gets its own SettingsAdapter here, which the parent
 * adapter hands the group's items to.
 */
class SettingsSectionViewHolder(val binding: SettingsSectionBinding) : BaseViewHolder(binding.root) {
    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = SettingsAdapter()
    }
}
