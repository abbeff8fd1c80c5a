/*
 * Comment-entry screen driven by a presenter. The presenter is bound in onViewCreated and unbound
 * in onDestroyView, and it pushes state through renderState and the other view methods.
 * renderState can prefill the field with a colored mention prefix. The text watcher keeps that
 * prefix from being deleted, enables sending only once text goes past it, and updates a counter
 * with a 1000-character limit. Sending hands the full text, prefix included, to the presenter.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import genesis.nebula.R
import genesis.nebula.databinding.FragmentNebulatalkCommentBinding

class NebulaTalkCommentFragment : BindingFragment<FragmentNebulatalkCommentBinding>(NebulaTalkCommentBindingInflater), NebulaTalkCommentView {

    /**
     * Must be set before onViewCreated, which binds this view to it.
     */
    override lateinit var presenter: ErrorAwareView<NebulaTalkCommentView>
    /**
     * The colored mention plus a trailing space. Its length is the minimum the field may hold and
     * the point where the cursor starts.
     */
    private var prefixText: SpannableStringBuilder? = null

    /**
     * Loaded on first use with the fragment's context, and plays the blink once.
     */
    private val counterAnimation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.anim_blinking
        ).apply {
            repeatCount = 0
        }
    }

    override fun renderState(data: LocalizedMessage) = with(viewBinding) {
        footerView.apply {
            // The footer is shown only while the fragment is visible, otherwise it is removed from
            // layout.
            if (this@NebulaTalkCommentFragment.isVisible) {
                visibility = View.VISIBLE
                text = data.footerText
            } else {
                visibility = View.GONE
            }
        }
        editView.hint = data.resolveLabel(context)
        // A 5-character mention is colored across 0..5, and the appended space makes the prefix 6
        // long; a missing action or mention leaves no prefix.
        prefixText = data.action?.getMention()?.let { mention ->
            SpannableStringBuilder(mention).apply {
                setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#90a2ff")
                    ), 0, mention.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.append(" ")
        }
        editView.setText(prefixText ?: "")

        // Puts the cursor after the prefix, or at 0 when there is none.
        editView.setSelection(prefixText?.length ?: 0)
        // Sends the field's whole text, with any mention prefix at its start.
        sendButton.setOnClickListener { presenter.showMessage(data, editView.text.toString()) }
    }

    override fun hideKeyboard() {
        if (isVisible)
            viewBinding.editView.hideKeyboard()
    }

    override fun clearInput() {
        // Dropping the prefix lets the watcher accept an empty field afterwards.
        prefixText = null
        viewBinding.editView.setText("")
    }

    override fun onDestroyView() {
        // Unbinds before the base class tears down the view.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, null)
        ViewCompat.setOnApplyWindowInsetsListener(
            viewBinding.root,
            CommentInsetsListener(this)
        )
    }

    override fun setLoaderVisible(visible: Boolean) = with(viewBinding) {
        // Sending is disabled while the loader is shown.
        overlayLoader.root.visibility = if (visible) View.VISIBLE else View.GONE
        sendButton.isEnabled = !visible
    }

    override fun resetCounter() = with(viewBinding) {
        counterView.text = "0/1000"
    }

    override fun setupListeners() = with(viewBinding) {
        editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                with(viewBinding) {

                    // The counter blinks only when the length is exactly 1000.
                    if (s?.length == 1000) {
                        counterView.startAnimation(counterAnimation)
                    }

                    // Text must be longer than the prefix: with a 6-character prefix, 6 characters
                    // leave Send disabled and 7 enable it.
                    sendButton.isEnabled = (s?.length ?: 0) > (prefixText?.length ?: 0)

                    counterView.text = StringUtils.appendWithSeparator((s?.length ?: 0).toString(), "/1000")
                    // keep the mention prefix from being deleted
                    if ((s?.length ?: 0) < (prefixText?.length ?: 0)) {
                        // Setting text here runs this watcher again. That pass sees the length
                        // equal to the prefix and does not restore it again.
                        editView.setText(prefixText)
                        editView.setSelection(prefixText?.length ?: 0)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        editView.setOnTouchListener(ConsumeTouchListener(1))

    }
}
