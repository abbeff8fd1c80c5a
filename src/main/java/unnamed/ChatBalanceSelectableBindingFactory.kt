package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/** The selectable balance screen's view: the balance screen's layout (it has no layout of its own). */
object ChatBalanceSelectableBindingFactory {
    val INSTANCE: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChatBalanceBinding get() = ChatBalanceBindingInflater
}
