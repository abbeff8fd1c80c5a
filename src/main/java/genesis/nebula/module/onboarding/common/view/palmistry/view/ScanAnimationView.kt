package genesis.nebula.module.onboarding.common.view.palmistry.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import unnamed.ScanBinding
import unnamed.ScanMode

/**
 * The palm scan screen's overlay over the camera (PalmistryScanFragment, StartScanAnimation and
 * the scan's two animator listeners): the hand to scan with its title and outline, the take-photo
 * button, the scan animation and the analyzing overlay.
 */
class ScanAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    companion object {
        const val SCAN_ID = 0
    }

    val binding: ScanBinding = ScanBinding.inflate(LayoutInflater.from(context), this)

    /** The hand being scanned. */
    var model: ScanMode? = null
        private set

    /** True while a scan or its analyzing plays; back is ignored then. */
    var isAnimationRun: Boolean = false

    /** The analyzing animation's listener (StartScanAnimation), removed when it ends. */
    var animatorListener: Animator.AnimatorListener? = null

    /** The scan animation's listener, removed when it ends. */
    var scanListener: Animator.AnimatorListener? = null

    /** Shows the hand to scan: its title and outline, and the button that takes its photo. */
    fun setModel(scan: ScanMode) {
        model = scan
        with(binding) {
            content.visibility = View.GONE
            scanLottie.visibility = View.GONE
            hintView.visibility = View.VISIBLE
            titleText.setText(scan.titleRes)
            Glide.with(hintView).load(scan.image.url).placeholder(scan.image.placeholderRes).into(hintView)
            takePhotoButton.setOnClickListener { scan.takePhotoAction?.invoke(scan) }
        }
    }
}
