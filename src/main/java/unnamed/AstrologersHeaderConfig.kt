package unnamed

/**
 * Domain model that the mappers build from AstrologersHeaderConfigEntity.
 */
class AstrologersHeaderConfig(
    val configs: List<AstrologersHeaderOptionModel>,
    val option: String,
)
