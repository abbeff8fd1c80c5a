/*
 * Builds a callback that maps an AstrologerDTO with the view model's default config, shows it,
 * stores it and hides the dialog controller if present.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

fun ReloadOnUpdateLambda(viewModel: LiveChatPresenter): Function1<AstrologerDTO, Unit> =
    { dto ->
        val astrologer = dto.mapToAstrologer(viewModel.defaultConfig)
        viewModel.showAstrologer(astrologer)
        viewModel.astrologer = astrologer
        viewModel.dialogController?.setVisible(false)
        Unit
    }
