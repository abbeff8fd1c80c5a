/*
 * Renders a single-product premium purchase screen driven by a presenter. setupContent passes this
 * view and the fragment arguments to bindView. The overridden view methods fill the title, feature
 * list, description, terms link, video header and buttons. Clicks on the purchase, close and
 * restore buttons go back to the presenter's onProductClick, onCloseClick and onRestoreClick.
 * onResume is forwarded to the presenter after the base class has run.
 */
package unnamed

import android.text.SpannableStringBuilder
import com.bumptech.glide.Glide
import genesis.nebula.model.billing.ProductDetails

class PremiumSinglePurchaseFragment :
    BasePresenterFragment<Resumable<PremiumSinglePurchaseView>, FragmentPremiumSingleDefaultPurchaseBinding>(
        FragmentPremiumSingleDefaultPurchaseBinding::inflate
    ),
    PremiumSinglePurchaseView {

    /**
     * Must be assigned before showFeatures runs, otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecyclerAdapter<AdapterItem>

    override fun loadBackground() {
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(viewBinding.background)
    }

    override fun setupContent() {
        presenter.bindView(this, arguments)
    }

    override fun setTitle(title: String?) {
        viewBinding.title.text = title
    }

    override fun showFeatures(items: ArrayList<AdapterItem>?) {
        with(viewBinding.features) {
            // DEFAULT_VALUE (16) is converted by dpToPx for the spacing. No decoration is added
            // when context is null, for example when the fragment is detached.
            this@PremiumSinglePurchaseFragment.context?.dpToPx(DEFAULT_VALUE)?.let { addItemDecoration(SpacingDecoration(it, 2)) }
            adapter = this@PremiumSinglePurchaseFragment.adapter
        }
        // A null list is shown as an empty one.
        adapter.setItems(items.orEmpty())
    }

    override fun setDescription(text: SpannableStringBuilder?) {
        viewBinding.description.text = text
    }

    override fun setupTermsLink() {
        setupPolicyText(viewBinding.premiumSinglePurchaseTerms)
    }

    override fun showVideoHeader() {
        viewBinding.videoHeader.setModel(PaywallHeaderContent.EmptyState)
    }

    override fun setupPurchaseButton(product: ProductDetails) {
        // The product is captured when this is set up, so later clicks report that same product
        // until setupPurchaseButton is called again.
        viewBinding.purchase.setOnClickListener {
            presenter.onProductClick(product)
        }
    }

    override fun setupCloseButton() {
        viewBinding.premiumSinglePurchaseClose.applyTopMargin()
        viewBinding.premiumSinglePurchaseClose.setOnClickListener {
            presenter.onCloseClick()
        }
    }

    override fun setupRestoreButton() {
        viewBinding.restore.setOnClickListener {
            presenter.onRestoreClick()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    companion object {
        private const val DEFAULT_VALUE = 16
    }
}
