/*
 * Shows a countdown bottom sheet whose content is driven by CountDownPresenter. Dagger injects the
 * fragment on attach, and onCreateView resolves every required view into a DialogCountDownBinding.
 * The presenter is bound in onViewCreated with the fragment arguments and unbound in onDestroyView
 * before the binding is cleared, so all view callbacks go through the nullable binding. The
 * presenter fills in title, subtitle, button text and loading state. It then either starts a ring
 * animation that dismisses the sheet when it ends, or builds a row of price packages that writes
 * the chosen one back into the pricing model. The sheet itself is forced fully expanded each time
 * it shows.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible

import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import genesis.nebula.module.astrologer.chat.dialog.view.CountDownCircleProgress

import javax.inject.Inject
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

internal class CountDownDialog : BottomSheetDialogFragment(), CountDownDialogView, HasAndroidInjector {

    @Inject
    lateinit var presenter: CountDownPresenter<CountDownDialogView>

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private var binding: DialogCountDownBinding? = null

    /**
     * Serves this fragment's injector to children, which lets nested fragments be injected through
     * it.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the presenter is set before any lifecycle
        // code that uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The second argument is the theme resource applied to the sheet.
        setStyle(STYLE_NORMAL, 2132017478)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet's container exists only once the dialog is shown, so its setup waits for
            // the show listener.
            setOnShowListener { setupBottomSheet() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558510, container, false)

        // Every lookup below throws a NullPointerException naming the missing resource, so a
        // layout lacking any view fails on inflation rather than later. Lookups whose result is
        // dropped serve only as that check.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362121) ?: missingView(2131362121)
        ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362122) ?: missingView(2131362122)
        val separator = ViewBindings.findChildViewById<View>(view, 2131362123) ?: missingView(2131362123)
        val loadingView = ViewBindings.findChildViewById<Group>(view, 2131362127) ?: missingView(2131362127)
        val optionSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, 2131362128) ?: missingView(2131362128)
        ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362132) ?: missingView(2131362132)
        ViewBindings.findChildViewById<Barrier>(view, 2131362214) ?: missingView(2131362214)
        ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362221) ?: missingView(2131362221)
        val overlay = ViewBindings.findChildViewById<View>(view, 2131362288) ?: missingView(2131362288)
        val progress = ViewBindings.findChildViewById<CountDownCircleProgress>(view, 2131362336)
            ?: missingView(2131362336)
        val description = ViewBindings.findChildViewById<AppCompatTextView>(view, com.ironsource.sdk.mediation.R.id.description) ?: missingView(com.ironsource.sdk.mediation.R.id.description)
        val finePrint = ViewBindings.findChildViewById<AppCompatButton>(view, 2131363701) ?: missingView(2131363701)
        val submit = ViewBindings.findChildViewById<AppCompatButton>(view, 2131363791) ?: missingView(2131363791)
        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, com.appsflyer.R.id.title)
            ?: missingView(com.appsflyer.R.id.title)
        ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363955) ?: missingView(2131363955)

        val root = view as ConstraintLayout
        binding = DialogCountDownBinding(
            root, separator, loadingView, optionSwitch, overlay,
            progress, description, finePrint, submit, title
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment arguments are handed over as the presenter's saved-state Bundle.
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        // The presenter is unbound while the binding still exists, and the binding is cleared
        // afterwards, so later callbacks become no-ops.
        presenter.unbindView()
        binding = null
        super.onDestroyView()
    }

    override fun setRichTitle(title: SpannableString) {
        binding?.description?.text = title
    }

    override fun showAction(pricing: TopUpChatBalanceArgs.ScaledPricing) {
        binding?.progress?.apply {
            isVisible = true
            // The callback uses dismissAllowingStateLoss, so it can still close the sheet if the
            // countdown ends after the state has been saved.
            model = CountDownModel(
                price = pricing.basePrice,
                callback = { dismissAllowingStateLoss() }
            )
            // model is a nullable property, so it is read back once into a local before the
            // animator uses it.
            val progressModel = model ?: return@apply
            // Any running countdown is cancelled so two animators never drive the same ring. Its
            // listeners go first, as cancelling ends it and its end listener would run the new
            // model's callback.
            animator?.removeAllListeners()
            animator?.cancel()
            val countDown = ValueAnimator.ofFloat(360.0f, 0.0f)
            animator = countDown
            countDown?.let {
                val seconds = progressModel.price
                // The price is used as the number of seconds. For example, a price of 30 gives a
                // 30000 ms run, with the ring sweeping from 360 down to 0 degrees.
                it.duration = seconds * 1000L
                it.addUpdateListener(CountDownAnimatorListener(this, seconds))
                it.addListener(CountDownEndListener(this))
                it.start()
            }
        }
    }

    override fun setTitle(title: String) {
        binding?.title?.text = title
    }

    override fun setLoading(isLoading: Boolean) {
        binding?.loadingView?.isVisible = isLoading
    }

    override fun setSubtitle(subTitle: String) {
        binding?.finePrint?.text = subTitle
        // Tapping the fine print closes the sheet the same way the finished countdown does.
        binding?.finePrint?.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun setButtonText(text: String) {
        binding?.let { views ->
            views.submit.apply {
                this.text = text
                // The switch is read at click time, so the presenter gets its state as it was when
                // the button was pressed.
                setOnClickListener { presenter.onSubmitClicked(views.optionSwitch.isChecked) }
            }
        }
    }

    override fun hideAction(model: TopUpChatBalanceArgs.ScaledPricing) {
        val binding = this.binding ?: return
        val root = binding.root
        val context = root.context ?: return
        // Returning on an empty map means the row below always has at least one child, which the
        // preselect at the end relies on.
        if (model.priceMap.values.isEmpty()) return

        val layout = LinearLayout(context).apply {
            // Generated ids are needed because ConstraintSet connects views by id.
            id = View.generateViewId()
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                context.dpToPx(44)
            )
        }
        for (entry in model.priceMap.entries) {
            val packageView = TextView(layout.context).apply {
                id = View.generateViewId()
                // Each price is shown with two decimals in the default locale, so 4.5 becomes
                // "4.50 US$" where the separator is a dot.
                text = "%.2f US$".format(entry.value)
                // Zero width with weight 1 splits the 44 dp row equally, so three prices each get
                // a third, less 4 dp on each side.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    context.dpToPx(44),
                    1f
                ).apply {
                    marginStart = context.dpToPx(4)
                    marginEnd = context.dpToPx(4)
                }
                textSize = 14f
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setRoundedBackground(16, "#803A4162")
            }
            packageView.setOnClickListener {
                // Only the tapped package stays selected, and its key and value become the pricing
                // model's pricePoint.
                layout.children.forEach { child -> child.isSelected = child == packageView }
                model.pricePoint = entry.key to entry.value
            }
            layout.addView(packageView)
        }

        root.addView(layout)
        val layoutId = layout.id

        // Starting the transition before the new constraints are applied animates the progress
        // ring sliding down.
        TransitionManager.beginDelayedTransition(root, null)
        ConstraintSet().apply {
            // Cloning happens after addView, so the new row is part of the cloned constraints.
            clone(root)

            val margin = context.dpToPx(16)
            val sideMargin = context.dpToPx(12)

            // packages row goes under the description, the progress moves below the row
            connect(layoutId, ConstraintSet.TOP, binding.description.id, ConstraintSet.BOTTOM, margin)
            connect(layoutId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, sideMargin)
            connect(layoutId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, sideMargin)

            connect(binding.progress.id, ConstraintSet.TOP, layoutId, ConstraintSet.BOTTOM, margin)

            applyTo(root)
        }

        // Once laid out, the first package is clicked, so a price point is always chosen even if
        // the user never taps one.
        layout.doOnLayout { layout.children.first().performClick() }
    }

    private fun BottomSheetDialog.setupBottomSheet() {
        val bottomSheet = delegate.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return
        // The container is made transparent so only the dialog layout's own background shows.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        BottomSheetBehavior.from(bottomSheet).apply {
            // skipCollapsed together with peekHeight 0 means the sheet goes straight from expanded
            // to hidden when dragged down, never stopping half open.
            skipCollapsed = true
            isHideable = true
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = 0
        }
    }
}
