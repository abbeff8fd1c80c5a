package unnamed

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of fragment_welcome_free_pdf_report (WelcomeFreePdfReportInflater builds it):
 * the back button, the frame, the action button, the header and secondary pictures and the title.
 */
class FragmentWelcomeFreePdfReportBinding(
    private val rootView: ConstraintLayout,
    val backButton: AppCompatImageButton,
    val container: FrameLayout,
    val button: AppCompatButton,
    val header: AppCompatImageView,
    val secondaryImage: AppCompatImageView,
    val title: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
