/*
 * Bottom sheet dialog that Dagger injects on attach, builds its view binding by hand and offers
 * itself to the injected presenter as the AlertView. The presenter is bound in onViewCreated with
 * the fragment arguments and unbound in onDestroyView, after which the binding is cleared. Each
 * callback that touches the binding uses null-safe access, so it does nothing once the view is
 * gone. Presenter callbacks set button visibility, fill the text field or attach listeners that
 * dismiss the sheet.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import genesis.nebula.R
import javax.inject.Inject
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection.inject

class ActionBottomSheet : BottomSheetDialogFragment(), AlertView, HasAndroidInjector {
    companion object;

    /**
     * Supplies injectors for child fragments through androidInjector(); set by the inject call in
     * onAttach.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Drives this sheet; receives it as the AlertView in onViewCreated and is released in
     * onDestroyView.
     */
    @Inject
    lateinit var presenter: PagedView<AlertView>
    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    private var binding: ActionBottomSheetBinding? = null

    override fun androidInjector() = androidInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132017478)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(2131558511, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = 2131362030
        val firstButton = ViewBindings.findChildViewById<View>(view, 2131362030) as AppCompatButton?
        if (firstButton != null) {
            missingId = 2131362470
            val secondButton = ViewBindings.findChildViewById<View>(view, 2131362470) as AppCompatButton?
            if (secondButton != null) {
                missingId = 2131362500
                val inputText = ViewBindings.findChildViewById<View>(view, 2131362500) as AppCompatEditText?
                if (inputText != null) {
                    missingId = 2131363385
                    val fourthButton = ViewBindings.findChildViewById<View>(view, 2131363385) as AppCompatButton?
                    if (fourthButton != null) {
                        missingId = 2131363753
                        val thirdButton = ViewBindings.findChildViewById<View>(view, 2131363753) as AppCompatButton?
                        if (thirdButton != null) {
                            missingId = R.id.title
                            // The title view is only checked for presence; it is not kept in the
                            // binding.
                            if (ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView? != null) {
                                val root = view as ConstraintLayout
                                binding = ActionBottomSheetBinding(
                                    root,
                                    firstButton,
                                    secondButton,
                                    inputText,
                                    fourthButton,
                                    thirdButton
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is absent; missingId then holds the id of the first one
        // not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog
            // Expanding on show keeps the sheet from opening in its collapsed, peeked state.
            setOnShowListener {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding here rather than in onCreateView means the binding field is already set when the
        // presenter first calls back.
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        // Unbinding first, then clearing the binding, turns any later presenter callback into a
        // no-op through the null-safe access below.
        presenter.unbindView()
        binding = null
        super.onDestroyView()
    }

    override fun showAlert(message: String) {
        // Returns without showing anything when the fragment is no longer attached to a context.
        Toast.makeText(context ?: return, message, Toast.LENGTH_SHORT).show()
    }

    override fun showToast(toast: String) {
        // The text goes into the editable field, not a Toast, and is then fully selected.
        binding?.inputText?.setText(toast)
        binding?.inputText?.selectAll()
    }

    override fun hideLoading() {
        // Shows the second button and makes a tap on it dismiss the sheet; onSuccess hides it
        // again.
        binding?.secondButton?.visibility = View.VISIBLE
        binding?.run {
            secondButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun showContent() {
        binding?.fourthButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun onError() {
        binding?.thirdButton?.setOnClickListener {
            dismiss();
        }
    }

    override fun onSuccess() {
        binding?.secondButton?.visibility = View.GONE
    }

    override fun onRetry() {
        binding?.run {
            firstButton.setOnClickListener {
                dismiss();
            }
        }
    }
}
