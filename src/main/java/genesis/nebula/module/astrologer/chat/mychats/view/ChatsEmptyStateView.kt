/*
 * Fills an inflated empty-chats layout from a ChatsEmptyStateModel: a header, three icon, title
 * and subtitle rows, an up button and an optional bottom button. A free-minutes card is built
 * lazily and placed under the third subtitle only when setVisibleFreeMinutes(true) is called. The
 * model setter passes the free-minutes data to that card whether or not it is shown.
 */
package genesis.nebula.module.astrologer.chat.mychats.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.get
import androidx.core.view.isVisible
import unnamed.ChatsEmptyStateBinding
import unnamed.ChatsEmptyStateModel
import unnamed.DpUtils

class ChatsEmptyStateView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyles: Int) : super(context, attrs, defStyles)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Attaching during inflate makes the layout root child 0 of this view, which
     * setVisibleFreeMinutes casts and edits.
     */
    private val binding: ChatsEmptyStateBinding = ChatsEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)

    private val freeMinutesView by lazy {
        ChatRoomFreeMinutesView(context, null).apply {
            id = generateViewId()
        }
    }

    var model: ChatsEmptyStateModel? = null
        set(value) {
            // Null is ignored and the current contents stay on screen.
            if (value == null) return
            field = value
            binding.apply {
                headerText.text = context.getString(value.titleRes)

                value.group.apply {
                    first.apply {
                        icon1.setImageResource(iconRes)
                        title1.text = context.getString(titleRes)
                        subtitle1.text = subtitle
                    }
                    second.apply {
                        icon2.setImageResource(iconRes)
                        title2.text = context.getString(titleRes)
                        subtitle2.text = subtitle
                    }
                    third.apply {
                        icon3.setImageResource(iconRes)
                        title3.text = context.getString(titleRes)
                        subtitle3.text = subtitle
                    }
                }

                // The up button is always shown here, so setVisibleUpButton(false) only holds if
                // it is called after the model is set.
                value.upButtonTextRes.let {
                    upBtn.isVisible = true
                    upBtn.text = context.getString(it)
                    upBtn.setOnClickListener { value.onUpButtonClick() }
                }

                // A null bottom text leaves the button's visibility as it was rather than hiding
                // it.
                value.bottomButtonTextRes?.let {
                    bottomBtn.isVisible = true
                    bottomBtn.text = context.getString(it)
                    bottomBtn.setOnClickListener { value.onBottomButtonClick() }
                }
                freeMinutesView.model = value.freeMinutes
            }
        }

    /**
     * Passing true while the card is already attached fails, because addView rejects a child that
     * has a parent; removing a card that is not attached does nothing.
     */
    fun setVisibleFreeMinutes(isVisible: Boolean) {
        // The first child is the root of the inflated layout
        if (isVisible) {
            (this[0] as ViewGroup).addView(freeMinutesView)
            // The set is cloned after addView so the new card is among the children applyTo
            // updates; only its top is tied, 8 dp below subtitle3.
            ConstraintSet().apply {
                clone(this@ChatsEmptyStateView[0] as ConstraintLayout)
                connect(freeMinutesView.id, ConstraintSet.TOP, binding.subtitle3.id, ConstraintSet.BOTTOM, DpUtils.dpToPx(8))
                applyTo(this@ChatsEmptyStateView[0] as ConstraintLayout)
            }
        } else {
            (this[0] as ViewGroup).removeView(freeMinutesView)
        }
    }

    fun setVisibleUpButton(isVisible: Boolean) {
        binding.upBtn.isVisible = isVisible
    }
}
