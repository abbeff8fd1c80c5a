/*
 * Builds and positions a set of product purchase buttons inside a constraint-layout container.
 * Assigning buttonsStack walks the config's subscriptions in order. It keeps the child already at
 * each index when its SKU matches, and otherwise swaps in a new view whose class depends on the
 * config's ProductType. After every non-null assignment, setupConstraints sizes or arranges the
 * children for that type. Newly built views share premiumButtonClickListener, and onProductClick
 * passes the chosen offer to the config's onButtonClick callback.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.get

/**
 * Only a Context is taken; the attribute set and style are passed as null and 0, so no XML
 * attributes are read through this constructor.
 */
class ButtonsContainerView(context: Context) : BaseButtonsView(context, null, 0) {

    /**
     * Holds the current config, and the setter does all the rebuilding. Assigning null stores null
     * and leaves existing children and constraints as they are.
     */
    var buttonsStack: PremiumButtonsConfig? = null
        set(value) {
            field = value
            if (value != null) {
                // Subscription i maps to child i, which keeps the built views in the same order as
                // the subscriptions list.
                value.premiumButtons.subscriptions.forEachIndexed { index, item ->
                    var productView: ProductCheckableView? =
                        children.toList().getOrNull(index) as? ProductCheckableView
                    // A missing child, or one that is not a ProductCheckableView, makes the left
                    // side null, so a view is built unless the item's sku is null too. Matching
                    // SKUs skip the whole block, so reused views keep their listener and layout
                    // params.
                    if (productView?.product?.priceInfo()?.sku != item.productDetails.sku) {
                        // Removing first lets the replacement added at the same index take this
                        // position instead of pushing the stale view one slot later.
                        removeView(productView)
                        // Exhaustive over ProductType; most branches hand a freshly created view
                        // and the item to ProductViewBinder.addProductView, whose result becomes
                        // the new child.
                        productView = when (value.premiumButtons.type) {
                            ProductType.Default -> ProductViewBinder.addProductView(
                                buttonListView = GradientBaseViewImpl(context),
                                item = item
                            )

                            ProductType.ArtWall -> ProductViewBinder.addProductView(
                                buttonListView = GradientProductView(context),
                                item = item
                            )

                            ProductType.MuscleBooster -> ProductViewBinder.addProductView(
                                buttonListView = ProductBadgeView(context),
                                item = item
                            )

                            ProductType.MuscleBooster1 -> ProductViewBinder.addProductView(
                                buttonListView = ProductCardView(context),
                                item = item
                            )

                            ProductType.MuscleBooster2 -> ProductViewBinder.addProductView(
                                buttonListView = ProductView3(context),
                                item = item
                            )

                            ProductType.Hily -> ProductViewBinder.addProductView(
                                buttonListView = ProductView(context),
                                item = item
                            )

                            // Napper is built here instead: full width, a fixed 96 dp height, and
                            // the item assigned directly as product.
                            ProductType.Napper -> LandingPaywallProductView(context).apply {
                                layoutParams = ConstraintLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    DimensionUtils.dpToPx(context, 96)
                                )
                                // A generated id is required because ConstraintSet connections
                                // address children by id.
                                id = View.generateViewId()
                                product = item
                            }

                            // Only this branch passes MATCH_PARENT width, which matches its
                            // exclusion from the width cap below.
                            ProductType.AstrologyCoach -> ProductViewBinder.addProductView(
                                buttonListView = AstrologyCoachProductView(context),
                                item = item,
                                width = ViewGroup.LayoutParams.MATCH_PARENT,
                            )

                            // The view class depends on each item's runtime type: a
                            // SubscriptionMuscleBoosterItem gets a badge view, and any other item
                            // gets a gradient border view with a fixed 60 dp height.
                            ProductType.MuscleBooster4Subs -> {
                                if (item is SubscriptionMuscleBoosterItem) {
                                    ProductViewBinder.addProductView(
                                        buttonListView = ProductBadgeView(context),
                                        item = item
                                    )
                                } else {
                                    ProductViewBinder.addProductView(
                                        buttonListView = GradientBorderView(context),
                                        item = item,
                                        height = DimensionUtils.dpToPx(context, 60)
                                    )
                                }
                            }
                        }
                        // Types other than AstrologyCoach and Napper get a maximum
                        // match-constraint width so equal shares fit side by side. The cast uses
                        // as?, so views whose params are not ConstraintLayout params are left
                        // uncapped.
                        if (value.premiumButtons.type !in listOf(
                                ProductType.AstrologyCoach, ProductType.Napper
                            )
                        ) {
                            (productView.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxWidth =
                                constraintMaxWidth
                        }
                        // Only newly built views get the listener here; reused children keep the
                        // one set when they were created.
                        productView.setOnClickListener(premiumButtonClickListener)
                        addView(productView, index)
                    }
                }
                // Runs on every non-null assignment, even when every child was reused, so the
                // constraints are reapplied each time.
                setupConstraints(value.premiumButtons.type)
            }
        }

    /**
     * Splits the container's current width evenly among subscriptions with integer division, so
     * width 1000 px with 3 subscriptions gives 333 px each. It is read only inside the
     * subscriptions loop, where the size is at least 1, so the divisor is never 0. Because it
     * reads width at call time, the result depends on whether the view has been laid out yet.
     */
    private val constraintMaxWidth: Int
        get() = width / (buttonsStack?.premiumButtons?.subscriptions?.size ?: 1)

    /**
     * Picks layout parameters per ProductType. Most types pass a dp spacing and a ratio string to
     * applySizeRatio, AstrologyCoach and Napper go to corner-radius helpers, and
     * MuscleBooster4Subs builds its grid inline.
     */
    private fun setupConstraints(type: ProductType) {
        when (type) {
            // In ConstraintLayout's ratio syntax, "H,1:1.191" derives height from width: a 300 px
            // wide button would be about 357 px tall.
            ProductType.Default -> applySizeRatio(
                DimensionUtils.dpToPx(context, 20),
                "H,1:1.191"
            )

            ProductType.AstrologyCoach -> applyCornerRadius(
                DimensionUtils.dpToPx(context, 16), 2, 0.2796f
            )

            ProductType.ArtWall -> applySizeRatio(
                DimensionUtils.dpToPx(context, 16),
                "H,1:1.32"
            )

            ProductType.Napper -> applyCornerRadiusWithPadding(
                DimensionUtils.dpToPx(context, 4), 2, 4
            )

            ProductType.MuscleBooster -> applySizeRatio(
                DimensionUtils.dpToPx(context, 14),
                "H,1:1.5"
            )

            ProductType.MuscleBooster1 -> applySizeRatio(
                DimensionUtils.dpToPx(context, 16),
                "H,1:1.44"
            )

            ProductType.MuscleBooster2 -> applySizeRatio(
                DimensionUtils.dpToPx(context, 16),
                "H,1:1.33"
            )

            ProductType.Hily -> applySizeRatio(
                DimensionUtils.dpToPx(context, 16),
                "H,1:1.53"
            )

            // Only exactly four children get arranged; any other count leaves the existing
            // constraints unchanged.
            ProductType.MuscleBooster4Subs -> {
                // Three buttons in a row, the fourth below them spanning from the first to the third
                if (childCount == 4) {
                    // Each child clones the current constraints, adds its own connections and
                    // applies them at once, so each pass builds on the previous ones; this[n]
                    // reads the child at position n.
                    children.forEachIndexed { index, view ->
                        when (index) {
                            // First column sits 14 dp from the parent's start, top aligned to the
                            // parent. Its end links to the second view's start while the second's
                            // start links back, and the same mutual link between the second and
                            // third makes a horizontal chain across the first three.
                            0 -> {
                                val id = view.id
                                val constraintSet = ConstraintSet()
                                constraintSet.clone(this)
                                constraintSet.connect(
                                    id,
                                    ConstraintSet.START,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.START,
                                    DimensionUtils.dpToPx(context, 14)
                                )
                                constraintSet.connect(
                                    id,
                                    ConstraintSet.END,
                                    this[1].id,
                                    ConstraintSet.START,
                                    0
                                )
                                constraintSet.connect(
                                    id,
                                    ConstraintSet.TOP,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.TOP,
                                    0
                                )
                                // Width-to-height of 1:1.5, so a 100 px wide button would be 150
                                // px tall; the same ratio is used for the second and third
                                // columns.
                                constraintSet.setDimensionRatio(id, "1:1.5")
                                constraintSet.applyTo(this)
                            }

                            // The middle column carries both 14 dp gaps as its start and end
                            // margins, because the first column's end margin and the third
                            // column's start margin are 0.
                            1 -> {
                                val id = view.id
                                val constraintSet = ConstraintSet()
                                constraintSet.clone(this)
                                constraintSet.connect(
                                    id,
                                    ConstraintSet.START,
                                    this[0].id,
                                    ConstraintSet.END,
                                    DimensionUtils.dpToPx(context, 14)
                                )
                                constraintSet.connect(
                                    id,
                                    ConstraintSet.END,
                                    this[2].id,
                                    ConstraintSet.START,
                                    DimensionUtils.dpToPx(context, 14)
                                )
                                constraintSet.connect(
                                    id,
                                    ConstraintSet.TOP,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.TOP,
                                    0
                                )
                                constraintSet.setDimensionRatio(id, "1:1.5")
                                constraintSet.applyTo(this)
                            }

                            // The third column closes the chain with a 14 dp margin to the
                            // parent's end, mirroring the first column's start margin.
                            2 -> {
                                val id = view.id
                                val constraintSet = ConstraintSet()
                                constraintSet.clone(this)
                                constraintSet.connect(
                                    id,
                                    ConstraintSet.START,
                                    this[1].id,
                                    ConstraintSet.END,
                                    0
                                )
                                constraintSet.connect(
                                    id,
                                    ConstraintSet.END,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.END,
                                    DimensionUtils.dpToPx(context, 14)
                                )
                                constraintSet.connect(
                                    id,
                                    ConstraintSet.TOP,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.TOP,
                                    0
                                )
                                constraintSet.setDimensionRatio(id, "1:1.5")
                                constraintSet.applyTo(this)
                            }

                            // Horizontal edges align to the outer edges of the first and third
                            // buttons, and its top sits 14 dp under the first; no dimension ratio
                            // is set for this view.
                            3 -> {
                                val id = view.id
                                val constraintSet = ConstraintSet()
                                constraintSet.clone(this)
                                constraintSet.connect(
                                    id,
                                    ConstraintSet.START,
                                    this[0].id,
                                    ConstraintSet.START,
                                    0
                                )
                                constraintSet.connect(
                                    id,
                                    ConstraintSet.END,
                                    this[2].id,
                                    ConstraintSet.END,
                                    0
                                )
                                constraintSet.connect(
                                    id,
                                    ConstraintSet.TOP,
                                    this[0].id,
                                    ConstraintSet.BOTTOM,
                                    DimensionUtils.dpToPx(context, 14)
                                )
                                constraintSet.applyTo(this)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Ignored when no config is set or its onButtonClick is null.
     */
    override fun onProductClick(product: ProductOffer) {
        buttonsStack?.onButtonClick?.invoke(product)
    }
}
