package unnamed

/**
 * Domain model that the mappers build from InfoScreenConfigEntity.
 */
class InfoScreenModel(
    val buttonTitle: String?,
    val imageUrl: String?,
    val designName: String?,
    val format: InfoScreenFormat?,
)
