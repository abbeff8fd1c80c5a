/*
 * Holds the tarot cards row's views as typed fields, built from an already inflated layout.
 * Nothing here finds or inflates views, so the caller must pass in each one.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.LoadingView

/** The tarot card row's views (layout view_tarot_cards_row). */
class CardsRowBinding(
    private val rootView: ConstraintLayout,
    val centeredTarotBlur: AppCompatImageView,
    val centeredTarotCard: AppCompatImageView,
    val groupContent: Group,
    val loader: LoadingView,
    val tarotCard1: AppCompatImageView,
    val tarotCard2: AppCompatImageView,
    val tarotCard3: AppCompatImageView,
    val tarotCard4: AppCompatImageView,
    val tarotSubtitleTv: AppCompatTextView,
) : ViewBinding {
    /**
     * Hands out the root layout given to the constructor, typed as a plain View.
     */
    override fun getRoot(): View = rootView
}
