package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/** The binding of item_settings_user_id, whose root is the label itself. */
class UserIdItemBinding(val label: AppCompatTextView) : ViewBinding {
    override fun getRoot(): AppCompatTextView = label
}
