package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The collect-contacts screen's binding (fragment_collect_contacts); the screen looks up no view of it. */
class CollectContactsLayout(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            CollectContactsLayout(inflater.inflate(R.layout.fragment_collect_contacts, parent, attach) as FrameLayout)
    }
}
