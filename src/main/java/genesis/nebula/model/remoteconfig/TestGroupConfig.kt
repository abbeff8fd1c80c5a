/*
 * Models an A/B test descriptor and offers checks for emptiness and for whether two descriptors
 * name the same test.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * An A/B test a remote-config value belongs to; every field may be missing.
 */
data class TestGroupConfig(
    @SerializedName("test_name")
    val testName: String?,
    @SerializedName("test_number")
    val testNumber: Int?,
    @SerializedName("test_group")
    val testGroup: String?,
    @SerializedName("test_keys")
    val testKeys: List<String>? = null,
)

/**
 * testKeys is not checked, so a config that carries only test keys still counts as empty.
 */
val TestGroupConfig.isEmpty: Boolean get() =
    testName == null && testNumber == null && testGroup == null

/**
 * testGroup is not compared, so two configs with the same name and number but different groups
 * count as the same test.
 */
fun TestGroupConfig.isTheSameTest(asConfig: TestGroupConfig): Boolean =
    testName == asConfig.testName
            && testNumber == asConfig.testNumber
