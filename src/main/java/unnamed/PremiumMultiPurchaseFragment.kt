/*
 * Shows a premium multi-purchase paywall. showPaywall adds a header view, chosen by content type,
 * and a floating action button to the container and places them with a ConstraintSet. The body
 * container shows products, and the pulsar button buys the checked one. The presenter binds in
 * setupContent and drives the ShopView methods, and onDestroyView removes both added views.
 */
package unnamed

import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.monetization.premium.main.common.header.PremiumHeaderVideoView

class PremiumMultiPurchaseFragment :
    BasePresenterFragment<LoadableView11<ShopView>, FragmentPremiumMultiPurchaseBinding>(PremiumMultiPurchaseBindingInflater),
    ShopView {
    /**
     * The header view added by showPaywall; null until then.
     */
    var attachedView: View? = null

    /**
     * Created once on first use from the binding's context, so a binding must exist; 56 dp square
     * with 16 dp padding.
     */
    val actionButton: AppCompatImageButton by lazy {
        AppCompatImageButton(binding.container.context, null).apply {
            id = View.generateViewId()
            val size = ViewUtils2.dpToPx(context, 56)
            val padding = ViewUtils2.dpToPx(context, 16)
            layoutParams = ConstraintLayout.LayoutParams(size, size)
            background = null
            setImageResource(2131232551)
            setPadding(padding, padding, padding, padding)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    override fun showPromocode() {
        binding.promoBtn.apply {
            visibility = View.VISIBLE
            // This listener and the secondary button's differ only in the int passed.
            setOnClickListener(PremiumButtonClickListener(this@PremiumMultiPurchaseFragment, 0))
        }
    }

    override fun setupContent() {
        presenter.bindView(this, null)
    }

    override fun showPaywall(pr: PaywallHeaderContent) {
        with(binding) {
            // TitledList, ListState and FilterState get their own views; any other content gets a
            // video header with EmptyState.
            val view = when (pr) {
                is PaywallHeaderContent.TitledList -> ModelImageView(container.context, null, 0).apply { setModel(pr) }
                is PaywallHeaderContent.ListState -> ScopeListView(container.context).apply { setModel(pr) }
                is PaywallHeaderContent.FilterState -> CarouselView(container.context).apply { model = pr }
                else -> PremiumHeaderVideoView(container.context).apply { setModel(PaywallHeaderContent.EmptyState) }
            }.apply {
                id = View.generateViewId()
                // Width -1 is MATCH_PARENT; height 0 leaves the size to the constraints set below.
                layoutParams = ConstraintLayout.LayoutParams(-1, 0)
            }
            attachedView = view
            container.addView(view)
            val actionButton = actionButton
            container.addView(actionButton)
            val keepHorizontal = pr is PaywallHeaderContent.FilterState
            // FilterState gives the body a top padding of 8 through toPx; other content gives
            // none.
            val topPadding = if (keepHorizontal) 8.toPx() else 0
            bodyContainer.setPadding(0, topPadding, 0, 0)
            with(actionButton) {
                setOnClickListener(FragmentFlagClickListener(this@PremiumMultiPurchaseFragment, keepHorizontal, 2))
            }

            with(ConstraintSet()) {
                clone(container)
                // set card top constraints
                connect(view.id, 3, 0, 3, 0)
                if (keepHorizontal) { // attach card bottom to the top of the body
                    connect(view.id, 4, bodyContainer.id, 3)
                } else if (pr is PaywallHeaderContent.ListState) {
                    connect(view.id, 4, bodyContainer.id, 3)
                } else {
                    // TitledList and the default video header are not tied to the body and only
                    // get a horizontal bias.
                    setHorizontalBias(view.id, 0.34375f)
                }
                // The button's top margin is MainActivity's topInset, or 0 when the host is not a
                // MainActivity.
                connect(actionButton.id, 3, 0, 3, (getActivity() as? MainActivity)?.topInset ?: 0)
                // FilterState pins the button to the parent's start (6), and any other content
                // pins it to the end (7).
                connect(actionButton.id, if (keepHorizontal) 6 else 7, 0, if (keepHorizontal) 6 else 7, 0)
                applyTo(container)
            }
            view.animateFadeIn()
            actionButton.animateFadeIn()
        }
    }

    override fun setPosition(alignX: Float, depth: Float) {
        with(binding) {
            with(ConstraintSet()) {
                clone(container)
                // alignX becomes the vertical bias and depth the horizontal offset; a bias of 0.5
                // centres the button between its vertical constraints.
                setVerticalBias(pulsarButton.id, alignX)
                applyTo(container)
            }
            with(pulsarButton) {
                setHorizontalOffset(depth)
                // Buys the product checked in the body; with none checked it does nothing.
                setOnClickListener { binding.bodyContainer.checkedProduct?.let(presenter::onProductClick) }
            }
        }
    }

    override fun showLoader() {
        actionButton.visibility = View.GONE
    }

    override fun hideLoader() {
        // The secondary button gets its click listener only here.
        binding.secondaryButton.setOnClickListener(PremiumButtonClickListener(this@PremiumMultiPurchaseFragment, 1))
    }

    override fun showState(ju: ScreenContent) = binding.bodyContainer.setModel(ju)

    override fun onDestroyView() {
        // Both views stay referenced by the fragment, so they must leave the container; adding a
        // view that still has a parent throws.
        val attachedView = attachedView
        if (attachedView != null) {
            binding.container.removeView(attachedView)
        }
        binding.container.removeView(actionButton)
        super.onDestroyView()
    }

    override fun dismiss() {
        setupPolicyText(binding.premiumTerms)
    }
}
