package unnamed

import genesis.nebula.model.monetization.PicturePremiumPageConfig

/**
 * Carries the picture premium page config with the event.
 */
class PictureOfferEvent(val config: PicturePremiumPageConfig)
