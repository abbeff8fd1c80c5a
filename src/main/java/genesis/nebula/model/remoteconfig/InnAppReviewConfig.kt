package genesis.nebula.model.remoteconfig

/**
 * When to ask for a store review: one entry per trigger (remote key "inn_app_review").
 */
class InnAppReviewConfig(
    val data: List<ReviewSourceItemConfig>,
)

class ReviewSourceItemConfig(
    val type: String,
    val count: Int,
    val isActive: Boolean,
)
