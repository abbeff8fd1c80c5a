/*
 * Hosts a chat sales screen whose logic sits in a presenter. The fragment binds itself and its
 * arguments to the presenter when its view is created and unbinds before the view is destroyed.
 * Otherwise it only reacts to the ChatSalesScreenView callbacks by filling views. The binding
 * comes from ChatSalesBindingInflater, which checks every required child view before building it.
 * The status bar is recolored on creation and again when onConfirm runs, which the back button
 * also triggers. A three-page promo pager moves a page indicator through PageChangeListener.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import genesis.nebula.R
import genesis.nebula.module.astrologer.balance.sales.view.ChatPremiumButtonsStack
import genesis.nebula.module.common.view.PulsarButton
import genesis.nebula.module.common.view.pageindicator.PageIndicatorLayout
import genesis.nebula.module.common.model.WebPage

class ChatSalesFragment : BindingFragment<FragmentChatSalesBinding>(
    inflate = ChatSalesBindingInflater::createBinding
), ChatSalesScreenView {

    /**
     * Must be assigned before onViewCreated. It is used there, in onDestroyView and in the footer
     * click handlers, so an unset value throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ValueListener<Any>

    /**
     * Created enabled, so while it is registered every back press goes to onConfirm instead of the
     * default back navigation.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onConfirm()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the fragment as lifecycle owner keeps the callback active only while
        // the fragment is at least started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)

        // set status bar color
        val color = Color.parseColor("#141C40")
        activity?.window?.statusBarColor = color
    }

    override fun onDestroyView() {
        // Pairs with bindView in onViewCreated, once per view lifecycle, and detaches the
        // presenter ahead of the base teardown.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment arguments are handed over as they are, possibly null.
        presenter.bindView(this, arguments)
    }

    override fun onPaymentSelected(body: ArtWallSection) {
        binding.stack.setBody(body)
    }

    /**
     * Builds the legal footer from three policy strings joined by middle dots. Each string gets
     * its own click handler, which asks the presenter to open the matching WebPage.
     */
    override fun onCancel() {
        val terms = getString(R.string.policy_tos)
        val pp = getString(R.string.policy_pp)
        val tos = getString(R.string.policy_st)
        val text = "$terms · $pp · $tos"
        val spannable = SpannableString(text)

        spannable.setClickableText(terms) {
            presenter.addItem(WebPage.TermOfService)
        }

        spannable.setClickableText(pp) {
            presenter.addItem(WebPage.PrivacyPolicy)
        }

        spannable.setClickableText(tos) {
            presenter.addItem(WebPage.SubscriptionTerms)
        }

        spannable.setForegroundColorWithDefaults(Color.parseColor("#666C85"), 0, 6)

        with(binding.terms) {
            setText(spannable)
            // LinkMovementMethod is what lets the TextView send taps to the clickable spans;
            // without it the policy segments do not react.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onConfirm() {
        // Clears the presenter, then replaces the dark status bar color set in onCreate with the
        // accent color.
        presenter.clear()

        // set status bar color
        activity?.let { activity ->
            activity.window?.statusBarColor =
                ContextCompat.getColor(activity, com.ironsource.sdk.mediation.R.color.colorAccent)
        }
    }

    override fun onRetry() {
        with(binding) {
            // The close button gets its click handling only here, together with its top margin.
            closeButton.setOnClickListener(GroupedClickListener(this@ChatSalesFragment, 9))
            closeButton.applyTopMargin()
        }
    }

    override fun onEmailEntered(email: String?) {
        // A null email leaves the title empty, because TextView shows null text as empty.
        binding.title.text = email
    }

    override fun onPhoneEntered(title: String) {
        val viewBinding = binding
        with(viewBinding.actionButton) {
            setTitle(title)
            // The listener receives the whole binding together with this fragment, not just the
            // button.
            setOnClickListener(ChatSalesProductClickListener(viewBinding, this@ChatSalesFragment))
        }
    }

    /**
     * The banners are set before itemCount is read, so the indicator is sized from the filled
     * adapter. The page callback shares the same binding so it can move that indicator.
     */
    override fun initView() {
        with(binding) {
            val adapter = ItemViewAdapter(0)

            // setup pager
            val callback = PageChangeListener(binding = this)
            pager.adapter = adapter
            pager.registerOnPageChangeCallback(callback)

            // set items
            val banners = listOf(
                ChatPromoDialogueFirst,
                ChatPromoDialogue,
                ChatPromoDialogueThird
            )
            adapter.setItems(banners)

            // setup indicator
            indicator.count = adapter.itemCount
        }
    }

    private class PageChangeListener(
        private val binding: FragmentChatSalesBinding
    ) : ViewPager2.OnPageChangeCallback() {

        /**
         * Set on the first SETTLING state and never cleared here. From then on every selected page
         * moves the indicator, and selections reported before it are ignored.
         */
        var isDragging = false

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                isDragging = true
            }
        }

        override fun onPageSelected(position: Int) {
            if (isDragging) {
                binding.indicator.setCurrentPagePointer(position)
            }
        }
    }

    object ChatSalesBindingInflater {

        /**
         * Inflates without attaching, then adds the view to the container itself when start is
         * true. In that case container must be non-null or the !! throws. Every looked-up child is
         * required.
         */
        fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            start: Boolean
        ): FragmentChatSalesBinding {
            val view = inflater.inflate(R.layout.fragment_chat_sales, container, false)

            if (start) {
                container!!.addView(view)
            }

            val id0 = R.id.stack
            val stack = ViewBindings.findChildViewById<View>(view, id0) as ChatPremiumButtonsStack?
                ?: missingView(view, id0)

            val id1 = R.id.guideline
            // The guideline is only checked for presence and is not passed to the binding.
            ViewBindings.findChildViewById<View>(view, id1) as Guideline? ?: missingView(view, id1)

            val id2 = R.id.gradient
            val gradient = ViewBindings.findChildViewById<View>(view, id2) as FrameLayout?
                ?: missingView(view, id2)

            val id3 = R.id.closeButton
            val closeButton = ViewBindings.findChildViewById<View>(view, id3) as AppCompatImageButton?
                ?: missingView(view, id3)

            val id4 = R.id.actionButton
            val actionButton = ViewBindings.findChildViewById<View>(view, id4) as PulsarButton?
                ?: missingView(view, id4)

            val id5 = R.id.pager
            val pager = ViewBindings.findChildViewById<View>(view, id5) as ViewPager2?
                ?: missingView(view, id5)

            val id6 = R.id.indicator
            val indicator = ViewBindings.findChildViewById<View>(view, id6) as PageIndicatorLayout?
                ?: missingView(view, id6)

            val id7 = R.id.terms
            val terms = ViewBindings.findChildViewById<View>(view, id7) as AppCompatTextView?
                ?: missingView(view, id7)

            val id8 = R.id.title
            val title = ViewBindings.findChildViewById<View>(view, id8) as AppCompatTextView?
                ?: missingView(view, id8)

            // The cast requires the layout's root element to be a ConstraintLayout, or it throws
            // ClassCastException.
            return FragmentChatSalesBinding(
                view as ConstraintLayout,
                stack,
                gradient,
                closeButton,
                actionButton,
                pager,
                indicator,
                terms,
                title
            )
        }

        /**
         * Declared as returning Nothing, so each elvis branch above type-checks as non-null. The
         * exception message names the missing id by its resource name.
         */
        private fun missingView(view: View, id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
