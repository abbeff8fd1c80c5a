package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import genesis.nebula.R

/**
 * The scan animation view's views (view_scan_animation): the hand's title, its outline as the hint,
 * the take-photo button, the scan animation over the camera, and the analyzing overlay with its
 * animation.
 */
class ScanBinding(
    private val rootView: FrameLayout,
    val titleText: AppCompatTextView,
    val hintView: AppCompatImageView,
    val takePhotoButton: AppCompatImageView,
    val scanLottie: LottieAnimationView,
    val content: FrameLayout,
    val animationView: LottieAnimationView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ScanBinding {
            val root = inflater.inflate(R.layout.view_scan_animation, parent, false) as FrameLayout
            parent.addView(root)
            return ScanBinding(
                root,
                root.findViewById(R.id.scanTitleText),
                root.findViewById(R.id.scanHintView),
                root.findViewById(R.id.scanTakePhotoButton),
                root.findViewById(R.id.scanLottie),
                root.findViewById(R.id.scanContent),
                root.findViewById(R.id.scanAnalyzingAnimation),
            )
        }
    }
}

/** What runs once the scan animation has ended (the analyzing step, StartScanAnimation). */
typealias OnAnimationFinished = () -> Unit
