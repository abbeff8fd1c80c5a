/*
 * Passes the list's first campaign to the callback, or null when the list is empty.
 */
package unnamed

class FirstItemInvoker(val callback: (campaign: CampaignListItem?) -> Unit) : (List<CampaignListItem>) -> Unit {

    override fun invoke(list: List<CampaignListItem>) {
        val element = list.firstOrNull()
        callback(element)
    }
}
