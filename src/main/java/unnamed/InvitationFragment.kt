/*
 * A fragment shows an invitation popup and is driven by a presenter through the ChatActionsView
 * methods it implements. The presenter binds in onViewCreated with the fragment's arguments, which
 * newInstance fills with the invitation type and report. It unbinds in onDestroyView, with onStart
 * and onStop forwarded in between. Back presses reach the presenter through a callback registered
 * in onCreate. The view methods rewrite the bound popup views: updateItem appends a section for
 * each type, setLoading switches the action button, and the rest set texts, visibility and
 * listeners.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class InvitationFragment :
    BindingFragment<PopupBinding>(FragmentBindingInflater),
    ChatActionsView {

    companion object Factory {
        const val DEFAULT_TYPE_INDEX = 0

        /**
         * Both values go into the arguments bundle under "invitation_type" and "report", and
         * onViewCreated passes that bundle to the presenter.
         */
        fun newInstance(type: InvitationType, report: PartnerItem) = InvitationFragment().apply {
            arguments = androidx.core.os.bundleOf(Pair("invitation_type", type), Pair("report", report))
        }

        enum class InvitationType { Remind, Resend, Unlock, Empty }
    }

    /**
     * This must be assigned before onViewCreated or the first back press. Otherwise, reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: InviteCompatibilityPresenterContract<ChatActionsView>

    /**
     * Registration runs as a field initializer during construction, before the fragment is
     * created, as the Activity Result API requires.
     */
    private val activityLauncher =
        registerForActivityResult(StartIntentForResultContract(), ActivityResultHandler(this, 10))

    /**
     * The callback is enabled from the start. While the fragment is started, every back press goes
     * to the presenter instead of the default back handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    override val launcher get() = activityLauncher

    /**
     * Does nothing when the fragment has no context. The activity is read when the item is
     * clicked, not now, so a click after detaching opens no preview.
     */
    override fun openWebPage(token: String, item: PartnerReportItem) {
        val context = context ?: return

        val itemView = ZodiacSignView(context)

        item.onClick = {
            val activity = activity
            if (activity != null) {
                showSnapshotPreview(activity, itemView, TokenCallback(this, token))
            }
        }

        itemView.model = item
    }

    /**
     * Resend builds two buttons, Remind only the first and Unlock only the second, while Empty
     * adds nothing. Each call appends a new section to the root layout and never removes earlier
     * ones.
     */
    override fun updateItem(type: Factory.InvitationType, doubleConfirmation: Boolean) {
        val container = binding.rootLayout
        val itemBinding: BaseBinding? = when (type) {
            Factory.InvitationType.Resend -> {
                // The section is inflated unattached so it can be validated and wired before the
                // addView at the end.
                val view = LayoutInflater.from(container.context).inflate(2131559056, container, false)
                val firstButton = findViewByIdRecursive(2131362820, view) as AppCompatButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131362820))
                val secondButton = findViewByIdRecursive(2131363351, view) as AppCompatButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131363351))
                // The title is only checked for presence; it is not stored in the binding.
                findViewByIdRecursive(com.appsflyer.R.id.title, view) as AppCompatTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(com.appsflyer.R.id.title))
                val resendBinding = ResendInvitationBinding(view as ConstraintLayout, firstButton, secondButton)
                firstButton.setOnClickListener(InvitationClickListener(this, 1))
                // doubleConfirmation picks the label. With false, Resend and Unlock show the same
                // string.
                secondButton.text = if (doubleConfirmation) {
                    container.context.getString(2131951706)
                } else {
                    container.context.getString(2131951705)
                }
                secondButton.setOnClickListener(InvitationActionListener(this, 1))
                resendBinding
            }
            Factory.InvitationType.Remind -> {
                val view = LayoutInflater.from(container.context).inflate(2131559055, container, false)
                val firstButton = findViewByIdRecursive(2131362820, view) as AppCompatButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131362820))
                findViewByIdRecursive(com.appsflyer.R.id.title, view) as AppCompatTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(com.appsflyer.R.id.title))
                val remindBinding = RemindInvitationBinding(view as ConstraintLayout, firstButton)
                firstButton.setOnClickListener(InvitationClickListener(this, 2))
                remindBinding
            }
            Factory.InvitationType.Unlock -> {
                val view = LayoutInflater.from(container.context).inflate(2131559057, container, false)
                val secondButton = findViewByIdRecursive(2131363351, view) as AppCompatButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131363351))
                findViewByIdRecursive(com.appsflyer.R.id.title, view) as AppCompatTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(com.appsflyer.R.id.title))
                val unlockBinding = UnlockInvitationBinding(view as ConstraintLayout, secondButton)
                secondButton.text = if (doubleConfirmation) {
                    container.context.getString(2131951707)
                } else {
                    container.context.getString(2131951705)
                }
                secondButton.setOnClickListener(InvitationActionListener(this, 2))
                unlockBinding
            }
            Factory.InvitationType.Empty -> null
        }
        if (itemBinding != null) {
            container.addView(itemBinding.root)
        }
    }

    override fun runAfterAnimation(onAnimFinished: () -> Unit) {
        // This replaces any earlier icon listener, so only the latest callback runs. It runs on
        // every click, not just once.
        binding.actionIcon.setOnClickListener { onAnimFinished() }
    }

    override fun refresh() {
        // refresh shows the overlay and onBack hides it with GONE, so the hidden overlay takes no
        // layout space.
        binding.overlay.rootView.visibility = View.VISIBLE
    }

    override fun onBack() {
        binding.overlay.rootView.visibility = View.GONE
    }

    override fun setLoading(isLoading: Boolean) {
        val button = binding.actionButton
        // While loading, the button shows another label and a leading icon and has its listener
        // cleared, so presses do nothing. When loading ends, the label is restored, the icon is
        // cleared because 0 means no drawable, and the click listener is reattached.
        if (isLoading) {
            button.setText(2131951697)
            button.setCompoundDrawablesWithIntrinsicBounds(2131232278, 0, 0, 0)
            button.setOnClickListener(null)
        } else {
            button.setText(2131951691)
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            button.setOnClickListener(InvitationClickListener(this, 0))
        }
    }

    override fun showConfirmDialog(title: String, body: String, buttonText: String) {
        binding.headerText.text = title
        binding.bodyText.text = body
        binding.footerText.text = buttonText
    }

    override fun showMessage(message: String?) {
        binding.toolbarTitle.text = message
        // In this class the back button gets its listener only here, so it does nothing until a
        // message is shown.
        binding.backButton.setOnClickListener(InvitationActionListener(this, 0))
        applyTitleStyle(binding.toolbarTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the owner removes the callback automatically when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this, arguments)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroyView() {
        // The presenter is unbound before super, while the view and binding still exist.
        presenter.unbindView()
        super.onDestroyView()
    }
}
