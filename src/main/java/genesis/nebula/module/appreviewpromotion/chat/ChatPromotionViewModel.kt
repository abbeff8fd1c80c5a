package genesis.nebula.module.appreviewpromotion.chat

import unnamed.ChatPromotionConfig
import unnamed.PlaybackController
import unnamed.PromotionState
import unnamed.PromotionViewModel

/**
 * The chat's app-review promotion: remote config's chat promotion (its title, description, reward
 * and buttons); Submit asks for the store's review, Skip closes it.
 */
class ChatPromotionViewModel(
    input: ChatPromotionFragment.Input,
    promotion: ChatPromotionConfig,
    screenQueue: PlaybackController,
) : PromotionViewModel(
    PromotionState(input.type, promotion.title, promotion.description, promotion.rewardLabelPromotion, promotion.actionButton, promotion.cancelButton),
    screenQueue,
)
