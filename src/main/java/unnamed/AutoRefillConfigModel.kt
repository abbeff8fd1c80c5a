package unnamed

/**
 * Domain model that the mappers build from AutoRefillConfigEntity.
 */
class AutoRefillConfigModel(
    val option: String,
    val paymentCount: Int,
    val countToIncrease: Int,
    val isWebLike: Boolean,
    val webLikeSettingsAmount: Float,
    val topUpNotificationEnable: Boolean,
    val increase: AutoRefillIncreaseModel,
    val offerPackages: List<String>,
    val proposeOffer: String,
    val shouldShowBannerForCDFUsers: Boolean,
)
