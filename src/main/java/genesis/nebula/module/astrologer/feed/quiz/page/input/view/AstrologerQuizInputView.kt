/*
 * Configures a quiz chat input from whatever `chatInput` is set to, adjusting constraint-based
 * layout around the shared `chat`, `editView`, `sendButton` and `inputContainer` views. When the
 * input is a `QuizInputType`, the setter sets the hint, stretches the chat area above the input
 * container and adds a toast to that container. It then either shows a plain editor or a taller
 * one from `extendedUi`, and it can add quick-answer chips that fill the editor.
 * `applyConstraints` places the send button according to that same `extendedUi` check.
 * `applyTransition` and `resetTransition` move the input container's bottom edge relative to the
 * parent.
 */
package genesis.nebula.module.astrologer.feed.quiz.page.input.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.widget.doAfterTextChanged
import genesis.nebula.R
import unnamed.BaseChatInputView
import unnamed.ChatEvents
import unnamed.ChatInput
import unnamed.ConstrainedLayoutParams
import unnamed.DimensionUtils
import unnamed.ExtendedUi
import unnamed.LayoutConstraints
import unnamed.QuickQuestionView
import unnamed.QuizInputType
import unnamed.SendMessageClicked

class AstrologerQuizInputView(
    context: Context,
    attrs: AttributeSet?
) : BaseChatInputView(context, attrs, 0) {

    private val quickQuestionView by lazy { QuickQuestionView(context) }
    /**
     * Inflated with no root, so it has no parent until the setter adds it to `inputContainer`.
     */
    private val toast: View by lazy { View.inflate(context, R.layout.custom_toast_astrologer_quiz, null) }

    override var chatInput: ChatInput? = null
        set(input) {
            // A null assignment is ignored and the previous input stays in `field`.
            if (input == null) return
            field = input
            // A non-quiz input type is stored, but no UI is configured for it.
            val i = input.type() as? QuizInputType ?: return
            editView.hint = i.hint
            // A height of 0, together with the top and bottom connections below, makes `chat` fill
            // the space from the parent's top down to the top of `inputContainer`.
            chat.layoutParams = ConstrainedLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            chat.setPadding(0, 0, 0, size16)
            // Without this guard, setting `chatInput` a second time would re-add a view that
            // already has a parent, which Android rejects.
            if (chat.parent == null) addView(chat)
            // Side ids: 3 = top, 4 = bottom, 7 = end; target id 0 = parent
            LayoutConstraints().apply {
                // Copying the current constraints first keeps every other view's placement; only
                // the connections made below change.
                copyFrom(this@AstrologerQuizInputView)
                connect(chat.id, 3, 0, 3, 0)
                connect(chat.id, 4, inputContainer.id, 3, 0)
                applyTo(this@AstrologerQuizInputView)
            }

            val typingAnimation = i.extendedUi
            if (typingAnimation == null) showEditView()
            else setupExtendedUi(typingAnimation)
            showSendButton()

            if (toast.parent == null) inputContainer.addView(toast)

            // The click callback's index refers to the same `answers` list that was mapped to
            // texts, so index 2 puts the third answer's text into the editor.
            i.quickAnswers?.let { answersUi ->
                quickQuestionView.setAnswers(answersUi.answers.map { it.text }) { index ->
                    editView.setText(answersUi.answers[index].text)
                }
                // The chips are inserted just before the last child, not appended at the end.
                if (quickQuestionView.parent == null) addView(quickQuestionView, this.childCount - 1)
                LayoutConstraints().apply {
                    copyFrom(this@AstrologerQuizInputView)
                    connect(quickQuestionView.id, 4, inputContainer.id, 3, DimensionUtils.dp(-16))
                    applyTo(this@AstrologerQuizInputView)
                }
            }

            editView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Only alpha is reset, so the toast stays VISIBLE but transparent.
                    toast.alpha = 0f
                }
            }
        }

    override fun applyTransition(offset: Float) {
        LayoutConstraints().apply {
            copyFrom(this@AstrologerQuizInputView)
            // Binds the container's bottom to the parent's bottom with a margin of minus the
            // offset. For example, an offset of 300f gives a margin of -300.
            connect(inputContainer.id, 4, 0, 4, -offset.toInt())
            applyTo(this@AstrologerQuizInputView)
        }
    }

    override fun resetTransition() {
        // A margin of -300 becomes 300f, which is passed to `setTransition`. If the layout params
        // carry no margins, 0f is passed.
        val bottomMargin = (inputContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        setTransition(-bottomMargin.toFloat())
    }

    override fun applyConstraints(constraints: LayoutConstraints) {
        val isFullScreenInput = (chatInput?.type() as? QuizInputType)?.extendedUi != null
        // The full-screen case is the same check that decides whether `setupExtendedUi` runs in
        // the setter.
        if (isFullScreenInput) {
            constraints.connect(
                sendButton.id,
                4,
                editView.id,
                4,
                size10
            )
            constraints.connect(
                sendButton.id,
                7,
                0,
                7,
                size12
            )
        } else {
            super.applyConstraints(constraints)
        }
    }

    private fun setupExtendedUi(extendedUi: ExtendedUi) {
        // A width of 0 lets constraints set the width, and the height comes from `extendedUi`.
        editView.layoutParams = ConstrainedLayoutParams(0, extendedUi.height)
        // The chat's bottom padding grows by the editor height plus `size34`, so the chat content
        // clears the taller editor.
        chat.setPadding(0, 0, 0, size34 + extendedUi.height)
        editView.gravity = Gravity.TOP
        editView.doAfterTextChanged {
            // The selected state doubles as a "has text" flag, and the click listener below reads
            // it.
            sendButton.setSelected(!it.isNullOrBlank())
        }
        sendButton.setSelected(false)
        sendButton.setOnClickListener {
            // For blank text, the toast fades in over 500 ms, then after a 2000 ms delay fades out
            // over 500 ms and becomes GONE. That is about 3 s in total, and `onEmptySend` runs
            // right away.
            if (it.isSelected.not()) {
                ObjectAnimator.ofFloat(toast, "alpha", 1f, 0f).apply {
                    duration = 500
                    startDelay = 2000
                    doOnEnd {
                        toast.visibility = View.GONE
                    }
                }.let { hideToastAnimator ->
                    ObjectAnimator.ofFloat(toast, "alpha", 0f, 1f).apply {
                        duration = 500
                        doOnStart { toast.visibility = View.VISIBLE }
                        doOnEnd { hideToastAnimator.start() }
                    }.start()
                }
                extendedUi.onEmptySend()
            } else {
                ChatEvents.send(SendMessageClicked)
            }
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
