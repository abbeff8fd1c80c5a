/*
 * Inflates the comment layout and wraps it in its view binding, matching the (inflater, container,
 * attach) signature that BindingFragment takes.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import genesis.nebula.R
import genesis.nebula.databinding.FragmentNebulatalkCommentBinding

internal object NebulaTalkCommentBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNebulatalkCommentBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentNebulatalkCommentBinding {
        // Inflates without attaching, so the view bound below is always the layout's own root and
        // not the container.
        val parent = inflater.inflate(R.layout.fragment_nebulatalk_comment, container, false)

        if (attachToRoot) {
            // When attachToRoot is true the container must not be null, or the !! throws
            // NullPointerException.
            container!!.addView(parent)
        }

        return FragmentNebulatalkCommentBinding.bind(parent)
    }
}
