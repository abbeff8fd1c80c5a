package unnamed

/**
 * Domain model that the mappers build from TestGroupConfigEntity.
 */
class TestGroup(
    val testName: String?,
    val testNumber: Int?,
    val testGroup: String?,
    val testKeys: List<String>?,
)
