package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import genesis.nebula.module.common.view.LightVideoView

/** The view binding of layout experts_astrologers_video (AstrologersVideoLayout): the video, the overlay over it, the button. */
class AstrologersVideoBinding(
    private val rootView: ConstraintLayout,
    val videoView: LightVideoView,
    val overlay: View,
    val button: AppCompatButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** Inflates the astrologer video screen (AstrologersVideoFragment). */
object AstrologersVideoLayout : (LayoutInflater, ViewGroup?, Boolean) -> AstrologersVideoBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AstrologersVideoBinding {
        val view = inflater.inflate(R.layout.experts_astrologers_video, parent, attachToParent) as ConstraintLayout
        return AstrologersVideoBinding(view, view.findViewById(R.id.videoView), view.findViewById(R.id.overlay), view.findViewById(R.id.button))
    }
}

/** The astrologer video screen as its presenter sees it. */
interface AstrologersVideoView

/** The astrologer video screen's presenter (AstrologersVideoPresenterImpl). */
interface AstrologersVideoPresenter
