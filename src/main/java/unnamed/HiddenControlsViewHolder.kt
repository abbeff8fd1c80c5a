/*
 * Clearing sets the controls and divider to GONE rather than INVISIBLE, so they give up their
 * layout space; nothing here shows them again.
 */
package unnamed

import android.view.View

// 清除时隐藏操作区。
class HiddenControlsViewHolder(
    val binding: ControlsBinding,
) : BaseViewHolder(binding.root) {

    override fun clear() {
        binding.controlsView.visibility = View.GONE
        binding.controlsDivider.visibility = View.GONE
    }
}
