/*
 * Replaces the presenter's astrologer with one mapped from a loaded DTO. The mapping settings come
 * from the presenter's current config. The presenter then applies the new astrologer data.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ConfigLoadedHandler2(
    val presenter: AstrologerProfilePresenter
) : Lambda<Unit>(1), (AstrologerDTO) -> Unit {
    override fun invoke(config: AstrologerDTO) {
        val presenter = presenter
        val astrologer = presenter.config
        presenter.astrologer = EntityMappers.mapAstrologer(
            config,
            astrologer.mappingConfig()
        )
        AstrologerProfilePresenter.applyAstrologerData(presenter)
    }
}
