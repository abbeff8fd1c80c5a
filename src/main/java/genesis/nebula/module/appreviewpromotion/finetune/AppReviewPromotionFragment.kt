/*
 * Shows the app review promotion screen in Compose, driven by AppReviewPromotionViewModel.
 * viewModels creates that view model lazily from the injected factory when Content first touches
 * it. Each composition takes the current state and two cached callbacks, submit and skip, and
 * passes them to promotionContent, whose result goes to ContentHost. Input is the Parcelable
 * wrapper for the PromotionType that selects which promotion is shown.
 */
package genesis.nebula.module.appreviewpromotion.finetune

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import unnamed.AppReviewPromotionViewModelFactory
import unnamed.BaseComposeFragment
import unnamed.ContentHost
import unnamed.AlertMeNavigator as FragmentNavigator
import unnamed.PromotionType
import unnamed.promotionContent

class AppReviewPromotionFragment : BaseComposeFragment(), FragmentNavigator {

    /**
     * Set this before the first composition, because the lazy viewModel delegate reads the factory
     * then and a missing lateinit value throws.
     */
    lateinit var factory: AppReviewPromotionViewModelFactory
    private val viewModel: AppReviewPromotionViewModel by viewModels { factory }

    class Input(
        val type: PromotionType
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only type takes part in equality, matching hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Input) return false
            return type == other.type
        }

        override fun hashCode(): Int {
            return type.hashCode()
        }

        override fun toString(): String {
            return "Input(type=$type)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The type is stored as its enum name alone, which InputCreator has to read back in
            // the same form.
            dest.writeString(type.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Input> = InputCreator()
        }
    }

    @Composable
    override fun Content() {
        val state = viewModel.state.value
        val onSubmitClick = remember(viewModel) { viewModel::onSubmitClick }
        // remember keyed on viewModel reuses these callback references between recompositions, as
        // long as the view model instance stays the same.
        val onSkipClick = remember(viewModel) { viewModel::onSkipClick }
        ContentHost(this.promotionContent(state, onSubmitClick, onSkipClick))
    }
}
