/*
 * Screen where the user rates an astrologer and may leave a message. The injected presenter is
 * bound with the fragment arguments in onViewCreated and drives the screen through the
 * WriteReviewView methods: title, avatar, background, rating, message field, loading overlay and
 * the button's current action. Back presses reach the presenter through a callback registered in
 * onCreate. The rating and text listeners enable submit only for a positive rating, and for a
 * rating of 2 or less only when a message is present. showProgress then animates both constraint
 * layouts into the thank-you layout.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import genesis.nebula.R
import javax.inject.Inject

class WriteReviewFragment() : BindingFragment<ChatWriteReviewBinding>(WriteReviewBindingInflater),
    WriteReviewView {
    /**
     * Enabled from creation, so while registered every back press goes to the presenter instead of
     * the default handling.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    @Inject
    lateinit var presenter: WriteReviewPresenter<WriteReviewView>

    override fun setTitle(astrologerName: String) {
        // The localized format string takes the astrologer name as its single argument.
        val title = String.format(getString(R.string.chat_review_howLikely), astrologerName)
        binding.howLikelyTitle.text = title
    }

    override fun close() {
        // The skip button sends a system back press, which the callback above hands to the
        // presenter.
        binding.writeReviewSkip.apply {
            setOnClickListener { requireActivity().onBackPressed() }
            expandClickArea()
        }
    }

    override fun loadIcon(url: String) {
        // Placeholder shows while the image loads; the result is cropped to a circle.
        Glide.with(this).load(url).placeholder(R.drawable.photo_placeholder)
            .circleCrop()
            .into(binding.writeReviewAvatar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        // The keyboard is hidden before the view and its binding go away.
        binding.editView.hideKeyboard()
        super.onDestroyView()
    }

    override fun setLoadingVisible(visible: Boolean) {
        binding.overlayLoader.root.isVisible = visible
    }

    /**
     * A null delay sets the text at once; otherwise it is set after delay milliseconds through a
     * post on the view. Each call replaces the whole text.
     */
    override fun appendText(string: SpannableString, delay: Long?) {
        if (delay == null) {
            binding.writeReviewText.text = string
        } else {
            binding.writeReviewText.postDelayed({
                binding.writeReviewText.text = string
            }, delay)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)

        // The root is padded by the top inset the callback receives, so content starts below it.
        binding.root.applyInsets { insets ->
            binding.root.updatePadding(top = insets.top)
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.writeReviewButton.isEnabled = enabled
    }

    /**
     * Hides the input views and makes the rating read-only, then animates the layout into its
     * thank-you form.
     */
    override fun showProgress() {
        binding.apply {
            editView.isGone = true
            writeReviewLabel.isGone = true
            helpOtherTv.isGone = true
            groupExtraTexts.isGone = true
            writeReviewRating.setIsIndicator(true)
        }
        val container = binding.writeReviewContainer
        // A null transition uses the default auto transition, so the constraint changes applied
        // below animate.
        TransitionManager.beginDelayedTransition(container, null)
        val containerSet = ConstraintSet()
        containerSet.clone(container)
        val contentLayout = binding.contentLayout
        // A bias of 0.6 places the content slightly past centre toward the end side.
        containerSet.setHorizontalBias(contentLayout.id, 0.6f)
        // Moves the top guideline to 20% and the second margin guideline to 95%.
        containerSet.setGuidelinePercent(binding.topGuideline.id, 0.2f)
        containerSet.setGuidelinePercent(binding.backgroundMarginVertical2.id, 0.95f)
        // The content's bottom is pinned to the button's top, so it sits above the button.
        containerSet.connect(
            contentLayout.id,
            ConstraintSet.BOTTOM,
            binding.writeReviewButton.id,
            ConstraintSet.TOP,
            0
        )
        containerSet.applyTo(container)

        // The inner layout gets its own transition and its own constraint set, cloned from its
        // current state.
        TransitionManager.beginDelayedTransition(contentLayout, null)
        val contentSet = ConstraintSet()
        contentSet.clone(contentLayout)
        contentSet.setVerticalBias(binding.writeReviewBackground.id, 0.8f)
        contentSet.setVerticalBias(binding.writeReviewAvatar.id, 0.55f)
        // The text is chained between the avatar, 16 dp below it, and the rating, which follows it
        // directly.
        contentSet.connect(
            binding.writeReviewText.id,
            ConstraintSet.BOTTOM,
            binding.writeReviewRating.id,
            ConstraintSet.TOP,
            0
        )
        contentSet.connect(
            binding.writeReviewText.id,
            ConstraintSet.TOP,
            binding.writeReviewAvatar.id,
            ConstraintSet.BOTTOM,
            binding.root.context.dpToPx(16)
        )
        contentSet.connect(
            binding.writeReviewRating.id,
            ConstraintSet.TOP,
            binding.writeReviewText.id,
            ConstraintSet.BOTTOM,
            0
        )
        contentSet.applyTo(contentLayout)

        // The thank-you title and subtitle appear only after the layout change.
        binding.thanksForReviewTitle.isVisible = true
        binding.thanksForReviewSubtitle.isVisible = true
    }

    /**
     * The hint goes in as real text, so it counts as a message under the submit rule.
     */
    override fun showMessage(hint: String) {
        binding.editView.apply {
            gravity = Gravity.TOP
            setText(hint)
            // Example: rating 2 with an empty field leaves submit disabled, and typing one
            // character enables it. Rating 3 enables it even with an empty field.
            addTextChangedListener(
                afterTextChanged = {
                    // a rating of 2 or less can only be sent together with a message
                    val showSubmit = binding.writeReviewRating.progress > 0 &&
                        (binding.writeReviewRating.progress > 2 || !it.isNullOrEmpty())
                    setSubmitEnabled(showSubmit)
                },
            )
        }
    }

    /**
     * Returns at once when the fragment is detached. When the model's callback runs, it shows the
     * view as a dialog if an activity is still attached, and forwards what the dialog passes along
     * with the review to presenter.showImage.
     */
    override fun showAstrologerReview(model: ChatReview) {
        val context = context ?: return
        val view = AstrologerReviewView(context)
        view.model = AstrologerReviewModel(model) {
            val activity = activity
            if (activity != null) {
                showAsDialog(activity, view) { presenter.showImage(it, model) }
            }
        }
    }

    /**
     * Help text shows for any rating above 0, the extra texts only above 2; for example, 2 shows
     * only the help text.
     */
    override fun setProgress(progress: Int) {
        binding.helpOtherTv.isVisible = progress > 0
        binding.groupExtraTexts.isVisible = progress > 2
    }

    /**
     * Enables submit for any positive rating without checking the text; the listener below applies
     * the full rule on each later change.
     */
    override fun setRating(rating: Int) {
        binding.writeReviewRating.also {
            it.rating = rating.toFloat()
            setSubmitEnabled(rating > 0)
        }
        binding.writeReviewRating.setOnRatingBarChangeListener { _, progress, _ ->
            setProgress(progress.toInt())
            // a rating of 2 or less can only be sent together with a message
            setSubmitEnabled(binding.writeReviewRating.progress > 0 &&
                (binding.writeReviewRating.progress > 2 || !binding.editView.text.isNullOrEmpty()))
        }
    }

    /**
     * Loads a fixed background URL with its own placeholder.
     */
    override fun loadBackground() {
        Glide.with(binding.writeReviewBackground).load(ReviewBackground.URL).placeholder(ReviewBackground.PLACEHOLDER)
            .into(binding.writeReviewBackground)
    }

    override fun showRewardButton(text: String, result: ChatReview) {
        // Turns the button into the reward action: a check icon before the text with 8 dp padding,
        // and a click that hands result to the presenter.
        binding.writeReviewButton.apply {
            // add check mark icon
            setIconResource(R.drawable.ic_check_mark)
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            iconPadding = requireContext().dpToPx(8)
            setText(text)
            setOnClickListener { presenter.showContent(result) }
        }
    }

    override fun hideKeyboard() {
        // The button's click hides the keyboard, then sends the rating and the text to
        // presenter.showError. A rating of 4.0 is sent as 4, and blank text such as "   " is sent
        // as null.
        binding.writeReviewButton.setOnClickListener {
            binding.editView.hideKeyboard()
            presenter.showError(binding.writeReviewRating.rating.toInt(), binding.editView.text?.toString()?.takeIf { it.isNotBlank() })
        }
    }

    override fun showKeyboard() {
        binding.editView.hideKeyboard()
    }

    /**
     * Replaces the button's text and its click action with a reload.
     */
    override fun showButtonText(text: String) {
        binding.writeReviewButton.setText(text)
        binding.writeReviewButton.setOnClickListener { presenter.reload() }
    }

    object ReviewFragmentFactory {
        /**
         * bundleOf throws IllegalArgumentException for a value type it cannot store. The bundle
         * becomes arguments, which onViewCreated hands to presenter.bindView.
         */
        fun newInstance(reviewOpen: ChatReviewData) = WriteReviewFragment().apply {
            arguments = bundleOf(
                "review_key" to reviewOpen,
            )
        }
    }
}
