package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/** The selectable balance screen's view: the balance screen's layout (a layout of its own is in no form of the tree). */
object ChatBalanceSelectableBindingFactory {
    val INSTANCE: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChatBalanceBinding get() = ChatBalanceBindingInflater
}
