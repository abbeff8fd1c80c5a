/*
 * Shows a bottom sheet whose texts and button are filled in by an injected presenter. Dagger
 * injects the presenter in onAttach. onCreateView inflates the layout, checks that every required
 * child exists and keeps the found views in a binding. onViewCreated then hands this view and the
 * fragment arguments to the presenter, which calls the display methods. onDestroyView unbinds the
 * presenter and drops the binding, and since every display method goes through the nullable
 * binding, calls made outside that window do nothing.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import genesis.nebula.R
import javax.inject.Inject

class BottomSheetInfoDialog : BottomSheetDialogFragment(), TextDisplay, HasAndroidInjector {

    /**
     * Set only in onCreateView and cleared in onDestroyView, so it is null outside the view's
     * lifetime.
     */
    private var binding: BottomSheetInfoBinding? = null

    @Inject
    lateinit var presenter: TopUpPresenterContract

    @Inject
    lateinit var androidInjector: AndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter and androidInjector are set before
        // any later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // INITIAL_STATE is 0, the value of DialogFragment.STYLE_NORMAL, and the theme is passed as
        // a raw resource number.
        setStyle(INITIAL_STATE, 2132017478)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // The sheet behavior is configured inside the show listener, so it is applied each time
        // the dialog is shown.
        bottomSheetDialog.setOnShowListener {
            val behavior = bottomSheetDialog.behavior
            behavior.setDraggable(true)
            behavior.isDraggable = true
            behavior.saveFlags = 1
        }
        return dialog
    }

    override fun showText(text: String) {
        binding?.apply {
            subtitle.text = text
            // Tapping this text only closes the sheet and, unlike the button, makes no presenter
            // call.
            subtitle.setOnClickListener { dismiss() }
        }
    }

    override fun showSubtitle(title: String) {
        binding?.apply {
            button.text = title
            // The price button buys the offered product again.
            button.setOnClickListener { presenter.retry(); dismiss() }
        }
    }

    override fun showError(error: String) {
        binding?.apply {
            errorText.text = error
        }
    }


    override fun showSpannable(text: SpannableString) {
        binding?.apply {
            description.text = text
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131558509, container, false)
        // Tracks the id of the view being looked up, for the error message if it is missing
        var missingId = 2131362221
        // Required views are looked up in turn, and missingId is advanced before each lookup so
        // that it names the first one absent. The first and last image views are only checked, not
        // kept.
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362221) != null) {
            missingId = 2131362288
            val handleView = ViewBindings.findChildViewById<View>(view, 2131362288)
            if (handleView != null) {
                missingId = R.id.description
                val description = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.description)
                if (description != null) {
                    missingId = 2131363701
                    val subtitle = ViewBindings.findChildViewById<AppCompatButton>(view, 2131363701)
                    if (subtitle != null) {
                        missingId = 2131363791
                        val button = ViewBindings.findChildViewById<AppCompatButton>(view, 2131363791)
                        if (button != null) {
                            missingId = com.appsflyer.R.id.title
                            val title = ViewBindings.findChildViewById<AppCompatTextView>(view, com.appsflyer.R.id.title)
                            if (title != null) {
                                missingId = 2131363955
                                if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363955) != null) {
                                    // The root must be a ConstraintLayout, or this cast throws.
                                    val layout = view as ConstraintLayout
                                    this.binding = BottomSheetInfoBinding(layout, handleView, description, subtitle, button, title)
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as one lookup fails; for example, if description is absent, missingId is
        // still R.id.description and the message names that resource.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    override fun onDestroyView() {
        // The presenter is unbound first, while the binding and its views still exist.
        presenter.unbindView()

        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is already set here, so presenter calls made during bindView reach the
        // views; arguments may be null and is passed on as is.
        presenter.bindView(this, arguments)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
