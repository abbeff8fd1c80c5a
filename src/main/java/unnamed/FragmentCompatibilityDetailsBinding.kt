package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import genesis.nebula.module.common.view.LoadingView

/**
 * The report screen's views (see CompatibilityDetailsFragment's inflater, in its order): the
 * loading animation, the pop-up container, the report's list, the loader, the toolbar's back,
 * remove, share and title, and the unlock button with its group.
 */
class FragmentCompatibilityDetailsBinding(
    private val rootView: ConstraintLayout,
    val animationView: LottieAnimationView,
    val frameContainer: FrameLayout,
    val recyclerView: RecyclerView,
    val loadingView: LoadingView,
    val backButton: AppCompatImageButton,
    val toolbarRemoveBtn: AppCompatImageView,
    val toolbarShareBtn: AppCompatImageView,
    val toolbarTitle: AppCompatTextView,
    val actionButton: AppCompatButton,
    val unlockView: View,
    val unlockGroup: Group,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
