package unnamed

import android.view.View

/** A long press on the user id row runs the row's callback (it copies the id). */
class UserIdLongClickListener(private val item: SettingsUserIdItem) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        item.callback(item)
        return true
    }
}
