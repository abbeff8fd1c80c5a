/*
 * Chat layout built in code: a message RecyclerView and a rounded input container holding an
 * EditText and a send button, each created lazily on first access. applyLayout sets the
 * container's constraints, adds it to this layout and pins it to the bottom. While the view is
 * attached, an ImeInsetsListener moves the container with the keyboard animation. It uses the
 * shared flags hasInputFocus and keyboardWasHidden and the stored transition. SendEvent posts on
 * EventBus are throttled into calls to sendMessage, which hands the text to chatInput.onSend and
 * clears the field.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

open class ChatInputView2 : ConstraintLayout {

    val size2 = ViewUtils2.dpToPx(context, 2)
    val size8 = ViewUtils2.dpToPx(context, 8)
    val size10 = ViewUtils2.dpToPx(context, 10)
    val size12 = ViewUtils2.dpToPx(context, 12)
    val size16 = ViewUtils2.dpToPx(context, 16)
    val size24 = ViewUtils2.dpToPx(context, 24)
    val size34 = ViewUtils2.dpToPx(context, 34)
    private val size44 = ViewUtils2.dpToPx(context, 44)
    /**
     * The container height is size44 plus two size8 paddings. The chat adds size24 to it as bottom
     * padding, and with clipToPadding off the last messages can scroll up past that height.
     */
    val inputContainerHeight = size44 + size8 + size8

    val chat: RecyclerView by lazy {
        RecyclerView(context, null).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            clipToPadding = false
            isVerticalScrollBarEnabled = false
            layoutManager = LinearLayoutManager(context)
            setPadding(size16, size16, size16, inputContainerHeight + size24)
            itemAnimator = null
        }
    }

    /**
     * Text is capped at 1000 characters and 8 lines. The text watcher and the focus dispatcher
     * both receive this view, and the API 29 styling is skipped on older releases.
     */
    val editView: EditText by lazy {
        EditText(context).apply {
            id = View.generateViewId()
            background = AppUtilities.loadDrawableResource(context, R.drawable.bg_rect_halfround_4_242429)
            val params = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            minHeight = size44
            layoutParams = params
            textSize = 14f
            setHintTextColor(Color.parseColor("#9FA1A9"))
            setTextColor(Color.WHITE)
            if (Build.VERSION.SDK_INT >= 29) {
                Api29Helper.styleEditText(this)
            }
            setPadding(size16, size8, size16, size8)
            maxLines = 8
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1000))
            addTextChangedListener(InputTextWatcher(this@ChatInputView2))
            onFocusChangeListener = FocusChangeDispatcher(this@ChatInputView2, 1)
        }
    }

    /**
     * Reading this also builds the EditText and the send button, because both are added here as
     * its children.
     */
    val inputContainer: ConstraintLayout by lazy {
        ConstraintLayout(context).apply {
            id = View.generateViewId()
            background = AppUtilities.loadDrawableResource(context, R.drawable.bg_rect_round_12_1b1b23)
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(editView)
            addView(sendButton)
        }
    }

    private val sendButton: View by lazy {
        AppCompatImageButton(context, null).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(size24, size24)
            setImageResource(R.drawable.ic_send_arrow_white)
            background = null
            setOnClickListener(ClickDispatcher3(1))
        }
    }

    /**
     * Null is ignored, so once set this cannot be cleared. A non-null label replaces the text and
     * moves the caret to its end.
     */
    open var chatInput: ActionItem? = null
        set(actionItem) {
            if (actionItem == null) return
            field = actionItem
            actionItem.label?.let {
                editView.setText(it)
                editView.setSelection(it.length)
            }
        }

    var hasInputFocus: Boolean = false
    var keyboardWasHidden: Boolean = false
    var transition: Float = 0f

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * editView is created here so that the hint, read from index 0 of the ChatInputView styleable,
     * is set before the typed array is recycled.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatInputView)
        editView.hint = typedArray.getString(0)
        typedArray.recycle()
    }

    /**
     * Side codes follow ConstraintSet: 3 is top, 4 bottom, 6 start and 7 end, and 0 is the parent.
     * The end margin is size12 when the trimmed text is non-empty and -size24 when it is blank.
     * Whitespace-only text therefore counts as empty, and the result reflects the text only at the
     * moment this runs.
     */
    fun applySendButtonConstraints(set: ConstraintSet) {
        val size10 = this.size10
        set.connect(sendButton.id, 4, editView.id, 4, size10)
        set.connect(sendButton.id, 6, editView.id, 7)
        // Convert the text to string before calling trim()
        val isTextNotEmpty = editView.text.toString().trim().isNotEmpty()
        val i10 = if (isTextNotEmpty) this.size12 else this.size24 * -1
        set.connect(sendButton.id, 7, 0, 7, i10)
    }

    /**
     * Registers one listener for both inset animations and applied insets. It then subscribes to
     * SendEvent with throttleFirst over 2000 ms, so events at 0, 500 and 2100 ms call sendMessage
     * at 0 and 2100. The disposable goes into a CompositeDisposable stored under this view in
     * EventBus.subscribers, which is created on first use and released by that key on detach.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val insetsListener = ImeInsetsListener()
        InsetsHelper.impl.setAnimationCallback(this, insetsListener)
        InsetsHelper.setOnApplyInsetsListener(this, insetsListener)

        val mode = EventBus.ThrottleMode.First
        val onSend: (SendEvent) -> Unit = { sendMessage() }
        val events = EventBus.events.ofType(SendEvent::class.java)
        val millis = 2000L
        // Pick the rate limiting that matches the mode
        val throttled = when (mode.ordinal) {
            0 -> events.throttleFirst(millis, TimeUnit.MILLISECONDS)
            1 -> events.debounce(millis, TimeUnit.MILLISECONDS)
            2 -> events.throttleLast(millis, TimeUnit.MILLISECONDS)
            else -> throw NoWhenBranchMatchedException()
        }
        val disposable = throttled.observeOn(AndroidSchedulers.mainThread()).subscribe(EventBus.FunctionConsumer(onSend))
        val map = EventBus.subscribers
        val value = map[this] ?: CompositeDisposable().also { map[this] = it }
        value.add(disposable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.unsubscribe(this)
    }

    /**
     * Clones the container's current set so its children keep their sizes, then places the text
     * between the container edges and the button. Finally it adds the container and pins its
     * bottom to this layout. Run it once: adding the same container again throws while it already
     * has a parent.
     */
    open fun applyLayout() {
        val set = ConstraintSet()
        set.clone(inputContainer)
        val size8 = this.size8
        set.connect(editView.id, 3, 0, 3, size8)
        set.connect(editView.id, 4, 0, 4, size8)
        set.connect(editView.id, 6, 0, 6, this.size16)
        set.connect(editView.id, 7, sendButton.id, 6, this.size12)
        applySendButtonConstraints(set)
        set.applyTo(inputContainer)
        addView(inputContainer)
        val set2 = ConstraintSet()
        set2.clone(this)
        set2.connect(inputContainer.id, 4, 0, 4, 0)
        set2.applyTo(this)
    }

    open fun setInputTranslation(translation: Float) {
        inputContainer.translationY = translation
    }

    open fun saveTransition() {
        transition = inputContainer.translationY
    }

    /**
     * When chatInput is unset, nothing is sent and the text stays. Otherwise the untrimmed text is
     * sent with the item's id and the field is emptied.
     */
    open fun sendMessage() {
        val chatInput = chatInput
        if (chatInput != null) {
            chatInput.onSend.invoke(chatInput.id, editView.text.toString())
            editView.setText("")
            editView.setSelection(0)
        }
    }

    /**
     * DISPATCH_MODE_STOP keeps the animation from being dispatched to child views.
     */
    inner class ImeInsetsListener : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP), OnApplyWindowInsetsListener {
        private var maxImeBottom = 0
        private var keyboardOffset = 0

        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            if (shouldIgnore()) return insets
            // Type mask 8 is the IME and 2 the navigation bars; the larger bottom inset is kept
            // for the next animation.
            maxImeBottom = kotlin.math.max(insets.getInsets(8).bottom, insets.getInsets(2).bottom)
            return insets
        }

        /**
         * The end translation becomes the base that onProgress adds to during the next animation.
         */
        override fun onEnd(animation: WindowInsetsAnimationCompat) {
            if (shouldIgnore()) return
            saveTransition()
            keyboardWasHidden = false
        }

        override fun onPrepare(animation: WindowInsetsAnimationCompat) {
            if (shouldIgnore()) return
            val rect = Rect()
            val activity = context as? Activity ?: return
            val screenHeight = activity.getScreenSize(false).y
            inputContainer.getGlobalVisibleRect(rect)
            // The gap from the container's visible bottom to the screen bottom, measured before
            // the animation starts; without an Activity context the previous gap is kept.
            keyboardOffset = screenHeight - rect.bottom
        }

        override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
            if (shouldIgnore()) return insets
            // Prefer the IME animation, else take the first running one
            val animator = runningAnimations.firstOrNull { it.typeMask == 8 } ?: runningAnimations.firstOrNull()
            val factor = animator?.fraction ?: 1f
            // Example: keyboardOffset 100, maxImeBottom 700 and transition 0 give -300 at fraction
            // 0.5 and -600 at the end. With no running animation the fraction is 1.
            val offset = (keyboardOffset - maxImeBottom) * factor + transition
            setInputTranslation(offset)
            return insets
        }

        /**
         * Insets and animations are acted on only while the input has focus or keyboardWasHidden
         * is set.
         */
        fun shouldIgnore(): Boolean {
            return !hasInputFocus && !keyboardWasHidden
        }
    }

    /**
     * Singleton event whose throttled arrival on EventBus triggers sendMessage while this view is
     * attached.
     */
    object SendEvent
}
