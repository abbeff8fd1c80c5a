package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout view_pagination_loader, the loader at the end of a paged list. */
class PaginationLoaderBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PaginationLoaderBinding =
            PaginationLoaderBinding(inflater.inflate(R.layout.view_pagination_loader, parent, false))
    }
}
