/*
 * Fills the success screen shown after a sale purchase. bindView requires saved state holding a
 * BundleSalePurchase and throws if it is missing. It then picks the title, description and button
 * text by the bundle's push type. For UpdateUser, texts come from the remote config's success
 * screen, with string resources as fallback. bundleSalePurchase is shared with onBackPressed,
 * which hideLoader also calls, so both need bindView to have run first.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import genesis.nebula.module.common.model.WebPage
import genesis.nebula.R

class SalePurchaseSuccessPresenter : CollectEmailSuccessContract<CollectEmailSuccessView> {

    /**
     * Lateinit dependencies must be set before bindView.
     */
    lateinit var router: ChatInputActions

    lateinit var config: RemoteConfig

    lateinit var context: Context

    private var view: CollectEmailSuccessView? = null

    private lateinit var bundleSalePurchase: BundleSalePurchase

    override fun showMessage(webPage: WebPage) {
        router.showMessage(webPage)
    }

    @Suppress("DEPRECATION")
    override fun bindView(view: CollectEmailSuccessView, savedState: Bundle?) {
        this.view = view
        view.loadHeaderImage()
        view.setupPolicyText()
        view.loadBackgroundImage()

        bundleSalePurchase = savedState?.run {
            // API 33+ uses the typed lookup; older versions use the untyped one with a safe cast,
            // so a wrong type becomes null and reaches the throw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("bundle_sale_purchase_key", BundleSalePurchase::class.java)
            } else {
                getSerializable("bundle_sale_purchase_key") as? BundleSalePurchase
            }
        }
            ?: throw IllegalStateException("BundleSalePurchaseSuccess must not be null")

        val emailConfig = config.collectEmailConfig

        // For UpdateUser, each of the three texts falls back to the same resource that
        // UpsaleReport uses when the config value is null.
        val title = when (bundleSalePurchase.c) {
            PushType.UpsaleReport -> context.getString(R.string.pay_success_view_title)
            PushType.UpdateUser -> emailConfig.successScreen?.title
                ?: context.getString(R.string.pay_success_view_title)

            PushType.GetGiftPush -> context.getString(R.string.collectEmail_relationshipGuide)
        }
        this.view?.setTitle(title)

        val descriptionWrapper = when (bundleSalePurchase.c) {
            PushType.UpsaleReport -> context.getString(R.string.pay_success_view_description)
            PushType.UpdateUser -> emailConfig.successScreen?.description
                ?: context.getString(R.string.pay_success_view_description)

            PushType.GetGiftPush -> context.getString(R.string.pay_success_view_description)
        }
        // The chosen text is a format pattern that receives d; a pattern with no placeholder shows
        // no d, since extra format arguments are ignored.
        val description = String.format(descriptionWrapper, bundleSalePurchase.d)
        this.view?.setDescription(description)

        val descriptionButton = when (bundleSalePurchase.c) {
            PushType.UpsaleReport -> context.getString(R.string.pay_in_updates)
            PushType.UpdateUser -> emailConfig.successScreen?.button
                ?: context.getString(R.string.pay_in_updates)

            PushType.GetGiftPush -> context.getString(R.string.pay_in_updates)
        }
        this.view?.setButtonText(descriptionButton)
    }

    /**
     * Closing the loader takes the same exit path as back.
     */
    override fun hideLoader() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // UpdateUser also posts CLEAR_STICKY before hiding the keyboard, and GetGiftPush goes to
        // the empty state.
        when (bundleSalePurchase.c) {
            PushType.UpsaleReport -> router.hideKeyboard()
            PushType.UpdateUser -> {
                StickyEventBus.postEvent(StickyEventBus.StickyAction.CLEAR_STICKY)
                router.hideKeyboard()
            }

            PushType.GetGiftPush -> router.showEmptyState()
        }

    }

    override fun unbindView() {
        view = null
    }
}
