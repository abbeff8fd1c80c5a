/*
 * Hosts a Compose screen. It gets its view model from an injected factory, reads the current
 * content state and passes it, with submit and skip callbacks wrapped in a w50, to of6.h.
 */
package genesis.nebula.module.appreviewpromotion

import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import unnamed.f27
import unnamed.ic7
import unnamed.o50
import unnamed.of6
import unnamed.w50
import unnamed.wr5
import unnamed.x50

class AppReviewPromotionFragment : wr5(), f27 {

    @Parcelize
    data class Input(val type: ic7) : Parcelable

    /**
     * The view model is created lazily on first access, so factory must be injected before then.
     */
    private val viewModel: b by viewModels(factoryProducer = { factory })
    @Inject
    lateinit var factory: o50

    @Composable
    override fun G() {
        // The cast throws if the content state is not an x50.
        val contentState = (viewModel.contentState.value as x50)
        // Bound references to the same view model and method compare equal, so recreating them on
        // recomposition does not by itself rebuild the state.
        val onSubmit: () -> Unit = viewModel::onSubmitClick
        val onDismiss: () -> Unit = viewModel::onSkipClick
        // A new w50 is built and stored only when an input changed; every input is checked.
        val state = remember(contentState, onSubmit, onDismiss) { w50(this, contentState, onSubmit, onDismiss) }
        of6.h(state)
    }

}
