/*
 * Gson data class for an experiment assignment: test name, number, group and keys, all nullable so
 * absent JSON fields can be null.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

data class TestGroupConfigEntity(
    @SerializedName("test_name")
    val testName: String?,
    @SerializedName("test_number")
    val testNumber: Int?,
    @SerializedName("test_group")
    val testGroup: String?,
    @SerializedName("test_keys")
    val testKeys: List<String>?
)
