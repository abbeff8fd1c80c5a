/*
 * Shows a single report product offer whose content is supplied by the presenter. onViewCreated
 * binds the fragment to the presenter along with its arguments. The presenter then calls
 * showProduct to fill the layout, and onDestroyView unbinds it again. The buy button logs an
 * add-to-cart event and passes the product's action back to the presenter. The legal footer is one
 * text with three clickable labels.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import com.bumptech.glide.Glide
import genesis.nebula.R

class AstrologerReportsFragment : BindingFragment<FragmentUpsaleReportsBinding>(ReportsFragmentInflater),
    ProfileView {

    companion object {
        const val initialIndex = 0
    }

    /**
     * Must be assigned before onViewCreated runs, or the lateinit access throws.
     */
    lateinit var presenter: ProductsView<ProfileView>

    override fun showProduct(product: ProfileView.ProductItem) {
        // Stops early if the fragment is detached, because the gradient below needs a Context.
        val context = context ?: return

        // The header image comes from ElevateGuidesItem, not from the product, so it is the same
        // for every product.
        Glide.with(this)
            .load(ElevateGuidesItem.url)
            .placeholder(ElevateGuidesItem.placeholderRes)
            .into(binding.header)

        binding.backButton.setOnClickListener { activity?.onBackPressed() }
        binding.backButton.applyTopMargin()
        binding.header.applyTopMargin()

        Glide.with(this)
            .load(product.icon.url)
            .placeholder(product.icon.placeholderRes)
            .into(binding.icon)
        binding.title.text = product.title
        binding.subtitle.text = product.subTitle
        binding.actionButton.setOnClickListener {
            // The event is logged before the presenter handles the action. It carries the
            // product's sku and the Reports category.
            it.context.eventBus.logEvent(
                AstrologerChatEvent.ProductAddToCart(null, product.action.sku, AstrologerChatEvent.ProductCategory.Reports)
            )
            presenter.showProduct(product.action)
        }

        binding.highlight.text = product.highlight
        binding.description.text = product.description

        // Three colour stops, drawn from bottom-left to top-right behind the description.
        val dayColors = intArrayOf(
            Color.parseColor("#9974F6"),
            Color.parseColor("#0969F8"),
            Color.parseColor("#0E32D8"),
        )
        binding.description.background =
            DimensionUtils.createGradientDrawable(context, dayColors, GradientDrawable.Orientation.BL_TR, 6)

        binding.price.text = product.price

        val termsText = getString(R.string.policy_tos)
        val policyText = getString(R.string.policy_pp)
        val refundText = getString(R.string.policy_st)

        val separator = " · "
        // The three labels are joined by a spaced middle dot, giving Terms · Policy · Refund in
        // shape.
        val text = "$termsText$separator$policyText$separator$refundText"
        val spannableString = SpannableString(text)

        // Each label gets its own callback object built around this fragment.
        setClickableText(spannableString, termsText,
            ClearCacheLambda(this)
        )
        setClickableText(spannableString, policyText,
            HostActionCallback(this)
        )
        setClickableText(spannableString, refundText,
            DismissLoaderAction(this)
        )

        binding.policy.text = spannableString
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.policy.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        // Unbinds before the superclass tears the view down, so the presenter stops using this
        // view first.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments bundle may be null.
        presenter.bindView(this, arguments)
    }

}
