package genesis.nebula.module.appreviewpromotion.finetune

import unnamed.FineTuneConfig
import unnamed.PlaybackController
import unnamed.PromotionState
import unnamed.PromotionViewModel

/**
 * The fine-tune app-review promotion: remote config's fine-tune feedback label over the app's
 * rate and skip buttons; Submit asks for the store's review, Skip closes it.
 */
class AppReviewPromotionViewModel(
    input: AppReviewPromotionFragment.Input,
    fineTune: FineTuneConfig,
    screenQueue: PlaybackController,
) : PromotionViewModel(PromotionState(input.type, fineTune.feedback), screenQueue)
