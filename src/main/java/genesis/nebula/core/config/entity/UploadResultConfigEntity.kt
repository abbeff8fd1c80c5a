/*
 * Describes an upload-result option read by Gson: a name, an optional type, optional loader timing
 * steps and an optional image list.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class UploadResultConfigEntity(
    @SerializedName("option_name")
    val optionName: String,
    val type: Type?,
    val loader: List<TimingOption>?,
    val images: List<String>?,
) {
    class TimingOption(
        val duration: Long,
        val progress: Int,
        val delay: Long,
    )

    /**
     * The constant names must stay equal to UploadResultType's because the mapper converts by
     * name.
     */
    enum class Type {
        @SerializedName("default")
        Default,

        @SerializedName("social_proof")
        SocialProof,

        @SerializedName("value_props")
        ValueProps,

        @SerializedName("india")
        India
    }
}
