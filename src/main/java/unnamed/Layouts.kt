package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The choose-an-online-astrologer screen's binding (fragment_choose_online_astrologer); the screen looks up no view of it. */
class Layouts(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        val inflate: (LayoutInflater, ViewGroup?, Boolean) -> Layouts = { inflater, parent, attach ->
            Layouts(inflater.inflate(R.layout.fragment_choose_online_astrologer, parent, attach) as FrameLayout)
        }
    }
}
