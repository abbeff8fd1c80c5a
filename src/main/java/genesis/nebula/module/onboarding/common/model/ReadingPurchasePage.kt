/*
 * Onboarding page for buying a reading. It holds the product id and old product id, sort order,
 * optional discount, page count and whether it can be bought. Its nested pages are the private
 * list, and both its Compose title and its Context-based button text resolve to the same string
 * resource.
 */
package genesis.nebula.module.onboarding.common.model

import android.content.Context
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import genesis.nebula.R
import kotlinx.parcelize.Parcelize

@Parcelize
class ReadingPurchasePage(
    val productId: String,
    val oldProductId: String,
    val sortOrder: Int,
    val discountPercent: Int?,
    val pageCount: Int,
    val isPurchasable: Boolean,
    private val pages: ArrayList<NestedPages>?,
) : OnboardingLocalPage, Parcelable {

    /**
     * Passes the private list through unchanged, so it is null when no pages were given.
     */
    override val nestedPages get() = pages

    @Composable
    override fun getTitle() = stringResource(R.string.onboarding_readings_page_button)

    override fun getButtonText(context: Context) = context.getString(R.string.onboarding_readings_page_button)
}
