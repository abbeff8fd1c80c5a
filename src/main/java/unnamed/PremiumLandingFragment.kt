/*
 * Shows the premium landing screen. The presenter is bound in setupContent and then supplies a
 * product through showItem and a list through showItems. showItem sets the button title, the click
 * action and the trial text from the product, and later widens the button to a share of the
 * background's width. showItems fills the recycler with the injected adapter. The binding comes
 * from LandingPremiumInflater, which throws as soon as the layout lacks a required view.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.PulsarButton

class PremiumLandingFragment :
    BasePresenterFragment<PremiumLandingPresenter<DataView>, FragmentLandingPremiumBinding>(LandingPremiumInflater),
    DataView {

    lateinit var adapter: RecyclerAdapter<LandingItem>

    override fun setupContent() {
        presenter.bindView(this, null)
    }

    override fun showItem(item: ProductItem) {
        // Returns without changes when the fragment is detached and has no context.
        val ctx = context ?: return
        // Any non-null trialDays, even 0, picks the start-trial title; a null value picks
        // continue.
        binding.button.setTitle(item.product.trialDays
            ?.let { ctx.getString(R.string.google_play_start_trial) }
            ?: ctx.getString(R.string.button_continue))
        binding.button.setOnClickListener {
            item.onClick()
        }
        (item.product.trialDays
            ?.let {
                // The trial line shows 0 now and the full price afterwards. For example, a product
                // with priceAmount 9.99 and currencyCode USD gives "0 USD" and "9.99 USD".
                ctx.getString(
                    R.string.landing_trial_text_payment,
                    "0 ${item.product.currencyCode}",
                    "${item.product.priceAmount} ${item.product.currencyCode}"
                )
            }
            ?.also {
                binding.trialText.visibility = View.VISIBLE
                binding.trialText.text = it
            }
                ?: run {
                    // Without a trial the text is set to GONE, so it takes up no layout space.
                    binding.trialText.visibility = View.GONE
                })
        // Posted to the main looper so it runs after the current work, when sizes may already be
        // measured. It is skipped while the button's height is still 0. Example: a background
        // width of 1000 px gives a minimumWidth of 410.
        Handler(Looper.getMainLooper()).post {
            if (binding.button.height > 0) {
                binding.button.minimumWidth = binding.background.width * 41 / 100
            }
        }
    }

    override fun showItems(items: List<LandingItem>) {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // adapter is lateinit, so it must be assigned before this call or the access throws
        // UninitializedPropertyAccessException.
        adapter.setItems(items)
    }

    companion object {
        const val VIEW_TYPE = 0

        object LandingPremiumInflater :
            (LayoutInflater, ViewGroup?, Boolean) -> FragmentLandingPremiumBinding {
            override fun invoke(
                layoutInflater: LayoutInflater,
                viewGroup: ViewGroup?,
                z: Boolean
            ): FragmentLandingPremiumBinding {
                // Inflates without attaching so the parent's layout params still apply. When z is
                // true the view is then added to viewGroup, which must be non-null.
                val inflate = layoutInflater.inflate(R.layout.fragment_landing_premium, viewGroup, false)
                if (z) {
                    viewGroup!!.addView(inflate)
                }
                // id is updated before each lookup, so the exception names the first required view
                // that was not found.
                var id = R.id.button
                val button = ViewBindings.findChildViewById<View>(inflate, id) as PulsarButton?
                if (button != null) {
                    id = R.id.background
                    val background = ViewBindings.findChildViewById<View>(inflate, id)
                    if (background != null) {
                        id = R.id.recycler
                        val recycler = ViewBindings.findChildViewById<View>(inflate, id) as RecyclerView?
                        if (recycler != null) {
                            id = R.id.trialText
                            val trialText = ViewBindings.findChildViewById<View>(inflate, id) as AppCompatTextView?
                            if (trialText != null) {
                                return FragmentLandingPremiumBinding(
                                    inflate as ConstraintLayout,
                                    button,
                                    background,
                                    recycler,
                                    trialText
                                )
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(id)
                )
            }
        }
    }
}
