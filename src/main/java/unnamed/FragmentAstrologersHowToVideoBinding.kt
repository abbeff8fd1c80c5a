/*
 * Holds the how-to video screen's views: a preview image, the LightVideoView, a button, a close
 * image and the toolbar bound as a ToolbarBinding. It stores the views passed in; getRoot returns
 * their ConstraintLayout.
 */
package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.LightVideoView

/** The view binding of layout fragment_astrologers_how_to_video (AstrologerHowToVideoInflater). */
class FragmentAstrologersHowToVideoBinding(
    private val rootView: ConstraintLayout,
    val imageView: AppCompatImageView,
    val button: AppCompatButton,
    val videoView: LightVideoView,
    val closeImage: AppCompatImageView,
    val toolbar: ToolbarBinding,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
