/*
 * Builds a new icon ImageView each time it is invoked. The icon gets a fresh view id, square
 * layout params and padding taken from the input view's dimensions, and a drawable from resources.
 * Its click listener routes taps back to the same input view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.core.content.ContextCompat
import genesis.nebula.module.astrologer.chat.flow.chat.view.chatinput.AstrologerChatInputView
import kotlin.jvm.internal.Lambda

/**
 * Each invoke call creates a separate view and never reuses an earlier one, so two calls give two
 * icons with different ids.
 */
internal class ChatInputIconFactory(
    private val context: Context,
    private val inputView: AstrologerChatInputView
) : Lambda<ImageView>(0),
    Function0<ImageView> {
    /**
     * Builds a square icon: both sides are size34, with size2 padding on every edge.
     */
    override fun invoke(): ImageView {
        val context: Context = context
        val view = ImageView(context)
        val chatInput: ChatInputView2 = inputView
        // A generated id lets ConstraintLayout constraints refer to this icon, since it comes from
        // no layout file.
        view.setId(View.generateViewId())
        view.setLayoutParams(
            ConstraintLayout.LayoutParams(
                chatInput.size34,
                chatInput.size34
            )
        )
        view.setPadding(
            chatInput.size2,
            chatInput.size2,
            chatInput.size2,
            chatInput.size2
        )
        view.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                2131232588
            )
        )
        // Clicks go back to inputView through QuizBannerClickListener.
        view.setOnClickListener(
            QuizBannerClickListener(
                inputView,
                18
            )
        )
        // The view is returned unattached, so the caller must add it to a layout.
        return view
    }
}
