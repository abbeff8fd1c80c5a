/*
 * Builds the premium reminder binding by hand: it inflates the layout, resolves each required
 * child by ID, and packs selected views into a FragmentPremiumReminderPurchaseBinding whose
 * offerView is a nested CalendarViewsBinding. BonusPurchaseReminderFragment passes inflate2 as its
 * inflater, so each view it reaches through viewBinding must be looked up and passed here.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.R
import genesis.nebula.module.common.view.PulsarButton

/**
 * Changing inflate2's parameter list breaks the function reference to it in
 * BonusPurchaseReminderFragment.
 */
object ReminderBindingInflater {

    /**
     * type acts as attachToRoot. The layout is inflated without attaching, so root only supplies
     * layout parameters, and the view is added to root afterwards when type is true.
     */
    fun inflate2(inflater: LayoutInflater, root: ViewGroup?, type: Boolean): FragmentPremiumReminderPurchaseBinding {
        // Calling with type true and a null root throws at root!! before any lookup runs.
        val rootView = inflater.inflate(R.layout.fragment_premium_reminder_purchase, root, false).apply { if (type) root!!.addView(this) }

        // A missing ID throws NullPointerException naming the resource, such as "Missing required
        // view with ID: <package>:id/idTV41", so a layout edit that drops a view fails on the
        // first inflation.
        val idTV41 = rootView.findViewById<AppCompatTextView>(R.id.idTV41) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.idTV41)}")
        val imageView = rootView.findViewById<AppCompatImageView>(R.id.imageView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageView)}")
        val close = rootView.findViewById<AppCompatImageButton>(R.id.close) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.close)}")
        val saveYourDiscount = rootView.findViewById<AppCompatTextView>(R.id.saveYourDiscount) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.saveYourDiscount)}")
        val subTitleTV = rootView.findViewById<AppCompatTextView>(R.id.subTitleTV) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.subTitleTV)}")

        // The children below are searched only inside offerView's subtree.
        val offerView = rootView.findViewById<View>(R.id.offerView) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.offerView)}")
        val durationTV = offerView.findViewById<AppCompatTextView>(R.id.durationTV) ?: throw NullPointerException("Missing required view with ID: ${offerView.resources.getResourceName(R.id.durationTV)}")
        val durationTV2 = offerView.findViewById<AppCompatTextView>(R.id.durationTV2) ?: throw NullPointerException("Missing required view with ID: ${offerView.resources.getResourceName(R.id.durationTV2)}")
        val mostPopular = offerView.findViewById<View>(R.id.mostPopular) ?: throw NullPointerException("Missing required view with ID: ${offerView.resources.getResourceName(R.id.mostPopular)}")
        val ruleIconView = offerView.findViewById<AppCompatImageView>(R.id.ruleIconView) ?: throw NullPointerException("Missing required view with ID: ${offerView.resources.getResourceName(R.id.ruleIconView)}")
        val ruleIconView2 = offerView.findViewById<AppCompatImageView>(R.id.ruleIconView2) ?: throw NullPointerException("Missing required view with ID: ${offerView.resources.getResourceName(R.id.ruleIconView2)}")
        val ruleIconView3 = offerView.findViewById<AppCompatImageView>(R.id.ruleIconView3) ?: throw NullPointerException("Missing required view with ID: ${offerView.resources.getResourceName(R.id.ruleIconView3)}")
        val ruleTextView = offerView.findViewById<AppCompatTextView>(R.id.ruleTextView) ?: throw NullPointerException("Missing required view with ID: ${offerView.resources.getResourceName(R.id.ruleTextView)}")
        val ruleTextView2 = offerView.findViewById<AppCompatTextView>(R.id.ruleTextView2) ?: throw NullPointerException("Missing required view with ID: ${offerView.resources.getResourceName(R.id.ruleTextView2)}")
        val trialDescriptionIconsContainer = offerView.findViewById<View>(R.id.trialDescriptionIconsContainer) ?: throw NullPointerException("Missing required view with ID: ${offerView.resources.getResourceName(R.id.trialDescriptionIconsContainer)}")
        val trialDescriptionTV = offerView.findViewById<AppCompatTextView>(R.id.trialDescriptionTV) ?: throw NullPointerException("Missing required view with ID: ${offerView.resources.getResourceName(R.id.trialDescriptionTV)}")
        val trialDescriptionTV2 = offerView.findViewById<AppCompatTextView>(R.id.trialDescriptionTV2) ?: throw NullPointerException("Missing required view with ID: ${offerView.resources.getResourceName(R.id.trialDescriptionTV2)}")
        // offerView must be a ConstraintLayout or the cast throws; the fragment's close() writes
        // to durationTV2, trialDescriptionTV2 and ruleTextView2 through this binding.
        val offerBinding = CalendarViewsBinding(offerView as ConstraintLayout, durationTV2, mostPopular, ruleTextView2, trialDescriptionIconsContainer, trialDescriptionTV2)

        // The fragment sets this button's title and click listener in showMessage.
        val purchaseBtn = rootView.findViewById<PulsarButton>(R.id.purchaseBtn) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.purchaseBtn)}")
        val reminderSubtitle = rootView.findViewById<AppCompatTextView>(R.id.reminderSubtitle) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.reminderSubtitle)}")
        val terms = rootView.findViewById<AppCompatTextView>(R.id.terms) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.terms)}")
        val title = rootView.findViewById<AppCompatTextView>(R.id.title) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.title)}")

        // The root must be a ConstraintLayout too. Arguments are positional, so the order here
        // must match the binding constructor.
        return FragmentPremiumReminderPurchaseBinding(
            rootView as ConstraintLayout,
            imageView,
            close,
            saveYourDiscount,
            subTitleTV,
            offerBinding,
            purchaseBtn,
            terms
        )
    }
}
