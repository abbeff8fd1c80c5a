package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.R

/**
 * The promo-code dialog (PromoCodeDialogFragment; see the dialog's calls and remote config's
 * promocode_config, which lists the codes the dialog takes).
 */
interface PromoCodeView {
    fun loadBackground()
    fun setupCodeField()
    fun setupApplyButton()
    fun showCodeError(error: String?)
    fun setupCloseButton()

    /** Closes the dialog. */
    fun dismiss()
}

/** What the promo-code dialog asks of its presenter. */
interface PromoCodePresenter<V> {
    fun bindView(view: V, arguments: Bundle?)
    fun unbindView()
    fun onApplyButtonClicked(code: String)
    fun onCloseButtonClicked()
}

/**
 * The promo-code dialog's presenter: a code that promocode_config lists (letter case aside) is
 * taken and the dialog closes; any other code is said to be invalid and the dialog stays.
 */
class PromoCodePresenterImpl(
    private val config: RemoteConfig,
    private val context: Context,
) : PromoCodePresenter<PromoCodeView> {

    private var view: PromoCodeView? = null

    override fun bindView(view: PromoCodeView, arguments: Bundle?) {
        this.view = view
        view.loadBackground()
        view.setupCodeField()
        view.setupApplyButton()
        view.setupCloseButton()
    }

    override fun unbindView() {
        view = null
    }

    override fun onApplyButtonClicked(code: String) {
        val entered = code.trim()
        if (config.promoCodeConfig.codes.any { it.code.equals(entered, ignoreCase = true) }) {
            view?.dismiss()
        } else {
            view?.showCodeError(context.getString(R.string.promo_code_invalid))
        }
    }

    override fun onCloseButtonClicked() {
        view?.dismiss()
    }
}
