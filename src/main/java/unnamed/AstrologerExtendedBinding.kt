/*
 * Holds the root and twelve child views of an astrologer's wide card as typed fields. It finds no
 * views itself, so whoever constructs it must pass the views of one inflated layout.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of layout item_astrologer_extended (AstrologerListAdapter looks its views up). */
class AstrologerExtendedBinding(
    private val rootView: ConstraintLayout,
    val avatar: AppCompatImageView,
    val askButton: AppCompatButton,
    val consultations: AppCompatTextView,
    val experience: AppCompatTextView,
    val divider: View,
    val name: TextView,
    val playButton: AppCompatImageView,
    val price: AppCompatTextView,
    val extraText: TextView,
    val rating: AppCompatTextView,
    val reviews: AppCompatTextView,
    val statusIcon: AppCompatImageView,
) : ViewBinding {
    /**
     * Narrows ViewBinding's View result to ConstraintLayout, the type the constructor takes.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
