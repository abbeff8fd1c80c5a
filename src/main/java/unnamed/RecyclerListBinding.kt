package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of a feed page (item_feed_page): one list that fills the page. */
class RecyclerListBinding(val recyclerView: RecyclerView) : ViewBinding {

    override fun getRoot(): RecyclerView = recyclerView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): RecyclerListBinding =
            RecyclerListBinding(inflater.inflate(R.layout.item_feed_page, parent, false) as RecyclerView)
    }
}
