package genesis.nebula.module.appreviewpromotion

import android.os.Parcelable

import androidx.fragment.app.viewModels

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import unnamed.f27
import unnamed.gh3
import unnamed.ic7
import unnamed.o50
import unnamed.of6
import unnamed.p50
import unnamed.w50
import unnamed.wr5
import unnamed.x50
import unnamed.yg3
import unnamed.zg3

class AppReviewPromotionFragment : wr5(), f27 {

    @Parcelize
    data class Input(val type: ic7) : Parcelable

    /**
     * Lazy: factory must be injected before viewModel is first read, or lateinit access throws.
     */
    private val viewModel: b by viewModels(factoryProducer = { factory })
    @Inject
    lateinit var factory: o50

    override fun G(composer: zg3, changed: Int) {
        composer as gh3
        composer.X(787143207)
        // This cast throws if contentState holds anything other than an x50.
        val contentState = (viewModel.contentState.value as x50)
        val onSubmit: () -> Unit = viewModel::onSubmitClick
        val onDismiss: () -> Unit = viewModel::onSkipClick
        composer.V(1983638339)
        composer.V(-269807926)
        // every input is checked, so no short-circuit here
        val destinationChanged = (composer.f(contentState)
                or composer.f(onSubmit)
                or composer.f(onDismiss))
        var rememberedValue: Any? = composer.K()
        // A new w50 is built and stored only when an input changed or the stored value is yg3.a.
        if (destinationChanged || rememberedValue == yg3.a) {
            rememberedValue = w50(this, contentState, onSubmit, onDismiss)
            composer.f0(rememberedValue)
        }
        val state = rememberedValue as w50
        composer.q(false)
        composer.q(false)
        of6.h(state, composer, 0)
        composer.s()?.d = p50(this, changed, 0)
    }

}
