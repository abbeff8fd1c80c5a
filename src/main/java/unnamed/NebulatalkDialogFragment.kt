/*
 * Bottom-sheet dialog that shows a title, a description and two buttons, with its text pushed in
 * by an injected RefreshPresenter through the RichTextView methods. Dagger injects the presenter
 * in onAttach. onViewCreated binds the presenter with the fragment arguments, and onDestroyView
 * unbinds it and drops the binding. The setters only take effect while the binding exists, so
 * calls made before onCreateView or after onDestroyView change nothing.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import genesis.nebula.R
import javax.inject.Inject
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

class NebulatalkDialogFragment : BottomSheetDialogFragment(), RichTextView, HasAndroidInjector {

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    @Inject
    lateinit var androidInjector: AndroidInjector<Any>

    @Inject
    lateinit var presenter: RefreshPresenter<RichTextView>

    /**
     * Non-null only between onCreateView and onDestroyView; every setter reaches it through safe
     * calls.
     */
    private var binding: FragmentNebulatalkDialogBinding? = null

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter and injector are set before any
        // later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, because onCreateDialog, which runs later, builds the
        // dialog from it.
        setStyle(STYLE_NORMAL, 2132017478)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The listeners are installed only once the dialog is shown, and they are given the
            // sheet dialog itself.
            setOnShowListener {
                setDefaultSecondaryBottomSheetDismissListeners(
                    dialog = this
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(2131558508, container, false)
        // Each required child is looked up in turn; the first missing id is reported
        var missingId = 2131362221
        // The first and last image views are only checked for presence; they are not kept in the
        // binding.
        if ((ViewBindings.findChildViewById<View>(view, 2131362221) as AppCompatImageView?) != null) {
            missingId = 2131362288
            val divider = ViewBindings.findChildViewById<View>(view, 2131362288)
            if (divider != null) {
                missingId = R.id.description
                val description = ViewBindings.findChildViewById<View>(view, R.id.description) as AppCompatTextView?
                if (description != null) {
                    missingId = 2131363701
                    val secondaryButton = ViewBindings.findChildViewById<View>(view, 2131363701) as AppCompatButton?
                    if (secondaryButton != null) {
                        missingId = 2131363791
                        val confirmButton = ViewBindings.findChildViewById<View>(view, 2131363791) as AppCompatButton?
                        if (confirmButton != null) {
                            missingId = com.appsflyer.R.id.title
                            val title = ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView?
                            if (title != null) {
                                missingId = 2131363955
                                if ((ViewBindings.findChildViewById<View>(view, 2131363955) as AppCompatImageView?) != null) {
                                    // A root of any other type than ConstraintLayout throws
                                    // ClassCastException here.
                                    val layout = view as ConstraintLayout
                                    binding = FragmentNebulatalkDialogBinding(layout, divider, description, secondaryButton, confirmButton, title)
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // The presenter is detached first and the binding is cleared next, so any later setter
        // call does nothing.
        presenter.unbindView()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments passed to the presenter may be null if the fragment was created without
        // any.
        presenter.bindView(this, arguments)
    }

    override fun setTitle(text: String) {
        // Each call replaces the click listener; a click on this (skip) button only dismisses.
        binding?.secondaryButton?.text = text
        binding?.secondaryButton?.setOnClickListener { dismiss() }
    }

    override fun setSpannableText(text: SpannableString) {
        binding?.description?.text = text
    }

    override fun setMessage(text: String) {
        // The message text goes into the title view, while setSpannableText fills the description.
        binding?.title?.text = text
    }

    override fun setSubtitle(text: String) {
        binding?.confirmButton?.text = text
        // The confirm button accepts the new auto-refill amount, then the sheet closes.
        binding?.confirmButton?.setOnClickListener {
            // refresh is called before dismiss, so the presenter acts while the fragment is still
            // attached.
            presenter.refresh()
            dismiss()
        }
    }
}
