package unnamed

/**
 * Domain model that the mappers build from AstrologersHeaderConfigEntity.
 */
class AstrologersHeaderConfigModel(
    val configs: List<AstrologersHeaderOptionModel>,
    val option: String,
)
