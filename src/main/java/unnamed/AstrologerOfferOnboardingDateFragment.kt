/*
 * A form screen for date, time and place, driven by a presenter: each OfferDateView callback the
 * presenter invokes sets up one part of the bound layout. User actions go back to the presenter.
 * Date and time field clicks call its click handlers, switch toggles call setEnabled, non-blank
 * place text calls showMessage, and the continue button calls close. The presenter is attached in
 * onViewCreated with the fragment arguments and detached in onDestroyView. Every callback
 * dereferences binding with !!, so it may only run while the view exists.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import genesis.nebula.module.common.view.input.FullCoverEditView

class AstrologerOfferOnboardingDateFragment :
    BindingFragment<FragmentAstrologerOfferOnboardingDateBinding>(::inflateAstrologerOfferOnboardingDateBinding),
    OfferDateView {

    /**
     * Read first in onViewCreated; being lateinit, it throws on access if it has not been assigned
     * by then.
     */
    lateinit var presenter: SettingsPresenter<OfferDateView>

    override fun showLoading() {
        val spannableText = SpannableString(getText(2131952001))

        // The same resource is fetched again as a plain string and passed to setClickableText,
        // whose click action calls presenter.showEmpty().
        val url = getString(2131952001)
        spannableText.setClickableText(url) {
            presenter.showEmpty()
        }

        binding!!.timeInfoText.apply {
            text = spannableText
            // LinkMovementMethod routes taps to clickable spans; without it the text would display
            // but ignore the click.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun showEmpty() {
        binding!!.apply {
            // The time input's enabled state is copied from the switch as it stands now, so the
            // result depends on whether setEnabled has already set the switch.
            val isEnabled = timeSwitch.isChecked
            timeInput.setEditEnabled(isEnabled)
            // setOnClickListener keeps a single listener, so calling this again replaces the
            // handler rather than adding a second one.
            timeInput.editView.setOnClickListener {
                placeInput.editView.hideKeyboard()
                presenter.onTimeInputClick()
            }
            // The resource text gets a trailing asterisk, e.g. a label text X shows as X*.
            timeInput.label = "${getString(2131952003)}*"
        }
    }

    override fun showTitle(title: String?) {
        binding!!.apply {
            var lineCount = 0
            titleText.text = title
            // lineCount is only known after layout, so the check is posted to run once the new
            // text has been measured.
            titleText.post {
                lineCount = titleText.lineCount
                // A title that wraps to 3 lines sets maxLines to 3; a single-line title leaves
                // maxLines untouched.
                if (lineCount > 1) titleText.maxLines = lineCount
            }
        }
    }

    override fun showMessage(message: String?) {
        binding!!.dateInput.editView.setText(message)
    }

    override fun showRetry() {
        binding!!.apply {
            dateInput.setEditFocusable(true)
            // Hides any keyboard opened from the place field before handing the click to the
            // presenter.
            dateInput.editView.setOnClickListener {
                placeInput.editView.hideKeyboard()
                presenter.onDateInputClick()
            }
            dateInput.label = "${getString(2131952002)}*"
        }
    }

    override fun showError(error: String?) {
        binding!!.timeInput.editView.setText(error)
    }

    override fun setEnabled(isEnabled: Boolean) {
        binding!!.apply {
            // The checked state is set before this listener is installed, so this listener does
            // not report that initial value back to presenter.setEnabled.
            timeSwitch.isChecked = isEnabled
            timeSwitch.setOnCheckedChangeListener { _, isChecked ->
                timeInput.setEditEnabled(isChecked)
                presenter.setEnabled(isChecked)
            }

            // Unlike the input labels, this one ends in an asterisk followed by a colon.
            timeSwitchLabel.text = "${getString(2131952000)}*:"
        }
    }

    override fun hideContent() {
        binding!!.continueButton.setOnClickListener {
            presenter.close()
        }
    }

    override fun showLink(link: String?) {
        binding!!.apply {
            // The watcher is registered before setText below, so filling the field here already
            // reaches the presenter.
            placeInput.editView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Null, empty or whitespace-only text is ignored; typing "Rome" sends "Rome"
                    // to presenter.showMessage.
                    if (s?.isNotBlank() == true) {
                        presenter.showMessage(s.toString())
                    }
                }
            })
            // A non-blank link fires the watcher above and is forwarded through
            // presenter.showMessage.
            placeInput.editView.setText(link)
            // With no attached context the template renders the word null followed by the
            // asterisk.
            placeInput.label = "${context?.getString(2131952004)}*"
        }
    }

    override fun onDestroyView() {
        presenter.detachView()
        // Runs before super.onDestroyView() and uses binding while it is still set.
        binding!!.placeInput.editView.hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // arguments may be null when the fragment was created without a bundle; it is passed on as
        // is.
        presenter.attachView(this, arguments)
    }
}

// Inflates the layout and binds every required child view, failing on the first missing one
private fun inflateAstrologerOfferOnboardingDateBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
): FragmentAstrologerOfferOnboardingDateBinding {
    // The view is inflated unattached and added by hand afterwards, so the root returned is always
    // the inflated view itself.
    val view = inflater.inflate(2131558526, parent, false)
    if (attachToParent) {
        // attachToParent set to true requires a non-null parent; parent!! throws otherwise.
        parent!!.addView(view)
    }
    // id is updated just before each lookup, so after any failed lookup it still holds the ID that
    // was not found.
    var id = 2131362188
    val dateInput = ViewBindings.findChildViewById<View>(view, 2131362188) as FullCoverEditView?
    if (dateInput != null) {
        id = 2131362189
        // Guidelines and the image view are only checked for presence; they are not passed to the
        // binding.
        if (ViewBindings.findChildViewById<View>(view, 2131362189) as Guideline? != null) {
            id = 2131362194
            val timeSwitch = ViewBindings.findChildViewById<View>(view, 2131362194) as SwitchCompat?
            if (timeSwitch != null) {
                id = 2131362195
                val timeSwitchLabel = ViewBindings.findChildViewById<View>(view, 2131362195) as TextView?
                if (timeSwitchLabel != null) {
                    id = 2131362196
                    val timeInfoText = ViewBindings.findChildViewById<View>(view, 2131362196) as TextView?
                    if (timeInfoText != null) {
                        id = 2131362198
                        val timeInput = ViewBindings.findChildViewById<View>(view, 2131362198) as FullCoverEditView?
                        if (timeInput != null) {
                            id = 2131362199
                            if (ViewBindings.findChildViewById<View>(view, 2131362199) as Guideline? != null) {
                                id = 2131363137
                                val placeInput = ViewBindings.findChildViewById<View>(view, 2131363137) as FullCoverEditView?
                                if (placeInput != null) {
                                    id = 2131363138
                                    if (ViewBindings.findChildViewById<View>(view, 2131363138) as Guideline? != null) {
                                        id = 2131363174
                                        val continueButton = ViewBindings.findChildViewById<View>(view, 2131363174) as AppCompatButton?
                                        if (continueButton != null) {
                                            id = 2131363416
                                            if (ViewBindings.findChildViewById<View>(view, 2131363416) as AppCompatImageView? != null) {
                                                id = 2131363978
                                                val titleText =
                                                    ViewBindings.findChildViewById<View>(view, 2131363978) as AppCompatTextView?
                                                if (titleText != null) {
                                                    // The root is cast to ConstraintLayout, which throws
                                                    // ClassCastException if the layout's root is any
                                                    // other type.
                                                    return FragmentAstrologerOfferOnboardingDateBinding(
                                                        view as ConstraintLayout,
                                                        dateInput,
                                                        timeSwitch,
                                                        timeSwitchLabel,
                                                        timeInfoText,
                                                        timeInput,
                                                        placeInput,
                                                        continueButton,
                                                        titleText,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached on the first missing view; getResourceName turns the tracked ID into its resource
    // name for the message.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
