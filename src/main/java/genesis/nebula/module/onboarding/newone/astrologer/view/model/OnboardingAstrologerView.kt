/*
 * A frame view that keeps the last astrologer item handed to it, without drawing from it, plus a
 * view id shared by every instance.
 */
package genesis.nebula.module.onboarding.newone.astrologer.view.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import unnamed.AstrologerItem

/** An onboarding list's astrologer row (item_multi_view_astrologer's root): it holds the astrologer it shows. */
class OnboardingAstrologerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var item: AstrologerItem? = null

    fun setModel(item: AstrologerItem) {
        this.item = item
    }

    companion object {
        @JvmField
        val VIEW_ID: Int = View.generateViewId()
    }
}
