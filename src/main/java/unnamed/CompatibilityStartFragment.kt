/*
 * Compatibility invitation screen driven by a presenter: onViewCreated binds the presenter with
 * the fragment arguments, start and stop are forwarded to it, and onDestroyView unbinds it. The
 * presenter calls the show methods to fill the state section (welcome and moon images, continue
 * button) and the button section (avatar, sender name, join button, invited-partner rows), plus
 * the policy link text and the background. Touches on the welcome icon and the avatar share one
 * long-press timer that ends in a vibration.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.bumptech.glide.Glide

import genesis.nebula.R
import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import genesis.nebula.module.common.model.WebPage

class CompatibilityStartFragment : BindingFragment<FragmentStartBinding>(
    StartBindingInflater
), CompatibilityInvitationView, View.OnTouchListener {

    /**
     * Main-looper handler that runs both touch timers; they are cancelled by removing these same
     * runnable instances.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs once the tap timeout has passed and only then schedules the long press, so the
     * vibration comes after the tap timeout plus the long-press timeout; longPressRunnable,
     * declared below, is read only when this runs.
     */
    private val delayedTapRunnable = Runnable { handler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong()) }
    private val longPressRunnable = Runnable { vibrate() }
    /**
     * Bounds of the touched view in its parent's coordinates, set on ACTION_DOWN and used to
     * cancel the press when the finger leaves them.
     */
    private var touchBounds: Rect? = null
    /**
     * Must be set before onViewCreated reads it; reading a lateinit property before that throws.
     */
    lateinit var presenter: StartScreenContract

    /**
     * Joins the three policy labels with ' · ' and gives each label a callback that opens its web
     * page through the presenter; LinkMovementMethod lets those spans receive clicks.
     */
    override fun showError() {
        val label1 = getString(R.string.policy_tos)
        val label2 = getString(R.string.policy_pp)
        val label3 = getString(R.string.policy_st)
        val labels = "$label1 · $label2 · $label3"
        val text = SpannableString(labels)

        text.setClickableText(label1) {
            presenter.onLinkClick(WebPage.TermOfService)
        }
        text.setClickableText(label2) {
            presenter.onLinkClick(WebPage.PrivacyPolicy)
        }
        text.setClickableText(label3) {
            presenter.onLinkClick(WebPage.SubscriptionTerms)
        }
        binding.text.text = text
        binding.text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows the state section; the continue button passes the partner, possibly null, to the
     * presenter, and both icons show a placeholder until their url loads.
     */
    override fun showInvitation(partner: CompatibilityInvitedPartner?) {
        binding.stateBinding.root.visibility = View.VISIBLE
        binding.stateBinding.button.setOnClickListener {
            presenter.onContinue(partner)
        }

        with(binding.stateBinding.welcomeIcon) {
            setOnTouchListener(this@CompatibilityStartFragment)

            Glide.with(this@with)
                .load(WelcomeAppResources.url)
                .placeholder(WelcomeAppResources.placeholderRes)
                .into(this)
        }

        Glide.with(binding.stateBinding.moonIcon)
            .load(MoonIconSource.url)
            .placeholder(MoonIconSource.placeholderRes)
            .into(binding.stateBinding.moonIcon)
    }

    override fun showInvitedPartners(fromName: String?, partnerNames: List<String>?, partner: CompatibilityInvitedPartner?) {
        binding.buttonBinding.root.isVisible = true
        bindPartner(fromName, partner)

        // With no attached context the list is null. Rows are stacked by generated id: for names A
        // and B, A's top is pinned to the parent's top and B's top to A's bottom.
        val invitedPartners = context?.let { ctx ->
            ConstraintLayout(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                var previousId = ConstraintLayout.LayoutParams.PARENT_ID
                partnerNames?.forEach {
                    val holder = LayoutInflater.from(ctx).inflate(
                        R.layout.item_start_join_invited_partner, this, false
                    )
                    val item = ListItemBinding.bind(holder)
                    holder.layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                        if (previousId == ConstraintLayout.LayoutParams.PARENT_ID) topToTop = previousId else topToBottom = previousId
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    item.title.text = it
                    item.icon.setImageResource(R.drawable.ic_check_active)
                    holder.id = View.generateViewId()
                    previousId = holder.id
                    addView(holder)
                }
                setPadding(ctx.dpToPx(16), 0, ctx.dpToPx(16), 0)
            }
        }

        // The container is not cleared first, so each call adds another list.
        binding.buttonBinding.container.addView(invitedPartners)
        binding.buttonBinding.startJoin.isVisible = true
        binding.buttonBinding.startRatingBar.isVisible = true
    }

    /**
     * The partner name row is inflated without attaching, given match-parent width and
     * wrap-content height, then added to the container.
     */
    override fun showPartner(fromName: String?, partner: CompatibilityInvitedPartner?) {
        binding.buttonBinding.root.isVisible = true

        val partnerName = LayoutInflater.from(binding.buttonBinding.root.context)
            .inflate(
                R.layout.item_start_partner_name,
                binding.buttonBinding.container,
                false
            ).apply { layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT) }

        binding.buttonBinding.container.addView(partnerName)

        bindPartner(fromName, partner)
    }

    /**
     * Shared by both partner views: arms the long press on the avatar container, loads the avatar
     * with a placeholder, shows the sender's name and sends the partner to the presenter on join.
     */
    private fun bindPartner(fromName: String?, partner: CompatibilityInvitedPartner?) {
        binding.buttonBinding.run {
            avatarContainer.setOnTouchListener(this@CompatibilityStartFragment)
            Glide.with(avatar)
                .load(HoroscopeIcons.backgroundGradient)
                .placeholder(HoroscopeIcons.backgroundIcon)
                .into(avatar)

            partnerName.text = fromName
            joinButton.setOnClickListener {
                presenter.onJoinPartner(partner)
            }
        }
    }

    override fun hideLoading() {
        Glide.with(this).load(BackgroundTagHolder.backgroundKey).into(binding.background)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * The presenter stops before the superclass does, the reverse of onStart.
     */
    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    /**
     * DOWN records the bounds and starts the timer; a MOVE outside the bounds, UP or CANCEL drops
     * both pending runnables. Returning true means the view consumes every event it receives.
     */
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchBounds = Rect(v.left, v.top, v.right, v.bottom)
                handler.postDelayed(delayedTapRunnable, ViewConfiguration.getTapTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> {
                // Event coordinates are relative to the view, so adding left and top moves them
                // into the parent's frame: with left 100 and width 50, x 60 gives 160, outside
                // 100..150, and the press is cancelled.
                if (touchBounds?.contains(v.left + event!!.x.toInt(), v.top + event.y.toInt()) == false) {
                    handler.removeCallbacks(longPressRunnable)
                    handler.removeCallbacks(delayedTapRunnable)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(longPressRunnable)
                handler.removeCallbacks(delayedTapRunnable)
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    /** A long press on the welcome icon or the avatar answers with a short vibration. */
    private fun vibrate() {
        val sdkInt = Build.VERSION.SDK_INT
        // From API 31 the default vibrator comes from VibratorManager, before that from the
        // vibrator service; with no context both give null.
        val vibrator = if (sdkInt >= 31) {
            (context?.getSystemService("vibrator_manager") as? VibratorManager)?.defaultVibrator
        } else {
            context?.getSystemService("vibrator") as? Vibrator
        }
        // Predefined click effects need API 29, so older devices get no vibration.
        if (sdkInt >= 29) vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
    }
}
