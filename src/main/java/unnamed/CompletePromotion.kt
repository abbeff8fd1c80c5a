package unnamed

/**
 * Completes a promotion by its code; extraData names the expert it was used with, where it was.
 */
class CompletePromotion(val code: String, val extraData: CompletePromotionExtra?)

class CompletePromotionExtra(val expertId: String?)
