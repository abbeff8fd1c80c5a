/*
 * Holds the special offer compliance screen's views as passed in already found: a frame, close and
 * pulsing action buttons, an avatar with a background and two border views, an inner container,
 * three labels, a title and two icons. The arguments are positional over sixteen parameters,
 * several of the same type, so callers must keep their order; getRoot returns the ConstraintLayout
 * root.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.PulsarButton

/**
 * The views of the special offer's compliance layout (fragment_special_offer_compliance), in the
 * order SpecialOfferFragment's inflater finds them.
 */
class FragmentSpecialOfferComplianceBinding(
    private val rootView: ConstraintLayout,
    val actionsBar: LinearLayoutCompat,
    val frameContainer: FrameLayout,
    val closeIb: AppCompatImageButton,
    val pulseButton: PulsarButton,
    val avatar: AppCompatImageView,
    val imageBackground: View,
    val insideBorder: View,
    val outsideBorder: View,
    val label1: AppCompatTextView,
    val container: ConstraintLayout,
    val label2: AppCompatTextView,
    val title: AppCompatTextView,
    val label4: AppCompatTextView,
    val icon1: AppCompatImageView,
    val icon2: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
