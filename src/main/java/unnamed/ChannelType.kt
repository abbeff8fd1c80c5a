/*
 * Two channel kinds, each tied to a lowercase name: toString returns that name and fromString maps
 * a name back to its constant.
 */
package unnamed

enum class ChannelType(private val nameValue: String) {
    IAM("iam"),
    NOTIFICATION("notification");

    /**
     * The comparison is exact and case-sensitive, so "IAM" does not match IAM.
     */
    fun equalsName(otherName: String) = nameValue == otherName

    override fun toString() = nameValue

    companion object {
        // Missing or unknown names fall back to NOTIFICATION
        @JvmStatic
        fun fromString(text: String?): ChannelType = text?.let { name ->
            values().find { it.equalsName(name) }
        } ?: NOTIFICATION
    }
}
