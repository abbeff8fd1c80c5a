/*
 * Gson data class describing a test group: its name, number, group and keys. Every field is
 * nullable, so absent JSON fields come through as null.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

data class TestGroupConfigEntity(
    @SerializedName("test_name")
    val testName: String?,
    @SerializedName("test_number")
    val testNumber: Int?,
    @SerializedName("test_group")
    val testGroup: String?,
    @SerializedName("test_keys")
    val testKeys: List<String>?,
)
