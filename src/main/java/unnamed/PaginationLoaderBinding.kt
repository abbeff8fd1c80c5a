/*
 * Wraps the pagination loader row; inflate builds it from item_pagination_loader, whose root must
 * be a FrameLayout, and is static for Java callers.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/**
 * The view binding of layout item_pagination_loader, the row that loads a list's next page.
 */
class PaginationLoaderBinding(private val rootView: FrameLayout) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): PaginationLoaderBinding {
            val root = inflater.inflate(R.layout.item_pagination_loader, parent, false)
            // With a null parent the add is skipped, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return PaginationLoaderBinding(root as FrameLayout)
        }
    }
}
