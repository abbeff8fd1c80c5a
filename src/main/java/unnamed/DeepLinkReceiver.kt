package unnamed

import org.json.JSONObject

/** A handler of one kind of deep link: it reads the link's parameters and opens what they name. */
interface DeepLinkReceiver {
    fun handleDeepLink(data: JSONObject)
}
