package unnamed

/**
 * Domain model that the mappers build from AutoRefillConfigEntity.
 */
class AutoRefillConfig(
    val option: String,
    val paymentCount: Int,
    val countToIncrease: Int,
    val webLike: Boolean,
    val webLikeSettingsAmount: Float,
    val topUpNotificationEnable: Boolean,
    val increase: AutoRefillIncreaseModel,
    val offerPackages: List<String>,
    val proposeOffer: String,
    val shouldShowBannerForCDFUsers: Boolean,
)
