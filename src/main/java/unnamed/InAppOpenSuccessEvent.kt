/*
 * Ad event named inapp_open_success; its metadata holds campaign_id as a Long and type as the enum
 * key, e.g. without_showing_in_app.
 */
package unnamed

class InAppOpenSuccessEvent(
    campaignId: Long,
    type: InAppOpenType
) : AdEvent(), EventMetadata {

    override val name: String = "inapp_open_success"

    override val metadata = mapOf(
        "campaign_id" to campaignId,
        "type" to type.key
    )

    enum class InAppOpenType(val key: String) {
        InApp("in_app"),
        WithoutInApp("without_showing_in_app")
    }
}
