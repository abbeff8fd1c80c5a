/*
 * Holds the bindings and view holders for three zodiac header rows. Each binding wraps an already
 * inflated root and exposes its child views, and each holder passes its binding's root to
 * BaseViewHolder as the item view. The picture and extended holders keep their binding so code
 * that binds them can reach the child views. Their clear drops the item view's click listener, so
 * a cleared row answers no tap. The frame holder keeps only the view.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.ZodiacInfoStack

/** The horoscope header's sign picture with its title (layout item_zodiac_header_horoscope). */
class HoroscopeHeaderItemBinding(
    private val rootView: ConstraintLayout,
    val characterView: AppCompatImageView,
    val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** The header with the sign's facts in two stacks (layout item_zodiac_header_extended). */
class ExtendedHeaderItemBinding(
    private val rootView: ConstraintLayout,
    val character: AppCompatImageView,
    val titleView: TextView,
    val stack: ZodiacInfoStack,
    val secondStack: ZodiacInfoStack,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** A campaign's header picture (layout item_zodiac_header_frame). */
class FrameItemBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): View = rootView
}

class ZodiacHeaderImageHolder(val binding: HoroscopeHeaderItemBinding) : BaseViewHolder(binding.root) {
    override fun clear() {
        itemView.setOnClickListener(null)
    }
}

class ZodiacHeaderExtendedHolder(val binding: ExtendedHeaderItemBinding) : BaseViewHolder(binding.root) {
    override fun clear() {
        itemView.setOnClickListener(null)
    }
}

/**
 * Keeps no binding field, because the frame row has no child view to reach.
 */
class ZodiacHeaderFrameHolder(binding: FrameItemBinding) : BaseViewHolder(binding.root)
