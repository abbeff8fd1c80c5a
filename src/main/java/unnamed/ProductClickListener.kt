package unnamed

import android.view.View

/**
 * One click listener whose meaning depends on type, as the adapters create it; first and second
 * hold what that type needs.
 */
class ProductClickListener(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // A settings menu row: its item runs its action with itself.
            28 -> (second as ToolbarItem).let { item -> item.action?.invoke(item) }
        }
    }
}
