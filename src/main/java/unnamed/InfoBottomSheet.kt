/*
 * Bottom-sheet dialog fragment that Dagger injects on attach and that inflates a layout whose
 * required child views it checks one by one. The checked views go into a binding. After the view
 * is created, the fragment hands itself and its arguments to the presenter. The presenter then
 * fills in the sheet through the view interface setters: title, subtitle, skip and confirm button
 * texts, the new-design toggle and a background image. The binding lives only between onCreateView
 * and onDestroyView, so any setter called outside that window does nothing.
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
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import genesis.nebula.R

internal class InfoBottomSheet : BottomSheetDialogFragment(), AutoRefillSheetView, HasAndroidInjector {

    /**
     * Dagger fills this in during AndroidSupportInjection.inject; androidInjector() returns it so
     * that child fragments can be injected.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Must be assigned before onViewCreated and onDestroyView run, otherwise accessing this
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: SkippableView<AutoRefillSheetView>

    /**
     * Non-null only while the view exists; every setter goes through binding?, so calls made after
     * onDestroyView are silently ignored.
     */
    private var binding: InfoBottomSheetBinding? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are already set when the base
        // class and any child fragments need them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DEFAULT_STYLE is 0, the same value as DialogFragment.STYLE_NORMAL; the second argument
        // is a theme resource.
        setStyle(DEFAULT_STYLE, 2132017478)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog and throws
            // ClassCastException if it does not.
            val bottomSheet = this as BottomSheetDialog
            setOnShowListener(BottomSheetShowListener(this@InfoBottomSheet, bottomSheet, 0))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(2131558507, container, false)
        // Id of the first required child view that is missing
        var missingId = 2131362121
        run bind@{
            ViewBindings.findChildViewById<AppCompatTextView>(root, 2131362121) ?: return@bind
            missingId = 2131362124
            val group = ViewBindings.findChildViewById<Group>(root, 2131362124) ?: return@bind
            missingId = 2131362125
            val imageView = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131362125) ?: return@bind
            missingId = 2131362126
            ViewBindings.findChildViewById<AppCompatTextView>(root, 2131362126) ?: return@bind
            missingId = 2131362214
            ViewBindings.findChildViewById<Barrier>(root, 2131362214) ?: return@bind
            missingId = 2131362221
            ViewBindings.findChildViewById<AppCompatImageView>(root, 2131362221) ?: return@bind
            missingId = 2131362288
            val dividerView = ViewBindings.findChildViewById<View>(root, 2131362288) ?: return@bind
            missingId = R.id.description
            val descriptionView = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.description) ?: return@bind
            missingId = 2131363701
            val linkButton = ViewBindings.findChildViewById<AppCompatButton>(root, 2131363701) ?: return@bind
            missingId = 2131363791
            val primaryButton = ViewBindings.findChildViewById<AppCompatButton>(root, 2131363791) ?: return@bind
            missingId = com.appsflyer.R.id.title
            val titleView = ViewBindings.findChildViewById<AppCompatTextView>(root, com.appsflyer.R.id.title) ?: return@bind
            missingId = 2131363955
            ViewBindings.findChildViewById<AppCompatImageView>(root, 2131363955) ?: return@bind
            // The root is cast to ConstraintLayout; some views above are only checked for presence
            // and are left out of the binding.
            val layout = root as ConstraintLayout
            binding = InfoBottomSheetBinding(
                layout,
                group,
                imageView,
                dividerView,
                descriptionView,
                linkButton,
                primaryButton,
                titleView
            )
            // This is a non-local return out of onCreateView from the inline run block, so the
            // throw below is reached only when a required view is missing.
            return layout
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter receives this fragment and its arguments only after the view and binding
        // exist, so it can call the setters at once.
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        // The presenter is unbound before the binding is cleared, so it has no chance to reach a
        // view that is already gone.
        presenter.unbindView()
        binding = null
        super.onDestroyView()
    }

    override fun setBackground(gradientBackground: ChatGradientBackground?) {
        binding?.apply {
            // This return leaves setBackground itself, so a null background keeps whatever image
            // is already shown; otherwise Glide loads the url and shows the placeholder resource
            // until it finishes.
            if (gradientBackground == null) return
            Glide.with(a.context)
                .load(gradientBackground.url)
                .placeholder(gradientBackground.placeholderRes)
                .into(c)
        }
    }

    override fun setSubtitle(title: SpannableString) {
        binding?.e?.text = title
    }

    override fun setNewDesign(isVisible: Boolean) {
        binding?.b?.isVisible = isVisible
    }

    override fun setSkipText(text: String) {
        binding?.f?.run {
            this.text = text
            // Every call installs a new listener that replaces the previous one; the dispatcher
            // gets this fragment and the code 12, and the confirm button below gets 11.
            setOnClickListener(ViewClickDispatcher(this@InfoBottomSheet, 12))
        }
    }

    override fun setConfirmText(text: String) {
        binding?.g?.run {
            this.text = text
            setOnClickListener(ButtonClickDispatcher(this@InfoBottomSheet, 11))
        }
    }

    override fun setTitle(text: String) {
        binding?.h?.text = text
    }

    companion object {
        /**
         * Default style for bottom sheet
         */
        const val DEFAULT_STYLE = 0
    }
}
