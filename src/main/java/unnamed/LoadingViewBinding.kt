package unnamed

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/** The view binding of layout view_loading, as LoadingView looks its views up. */
class LoadingViewBinding(
    private val rootView: ConstraintLayout,
    val errorContainer: ConstraintLayout,
    val errorIcon: AppCompatImageView,
    val errorText: TextView,
    val loaderView: LottieAnimationView,
    val retry: AppCompatButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
