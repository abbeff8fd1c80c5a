package unnamed

import java.net.URLDecoder

/**
 * Shared helpers of the app's module code.
 */
object AnalyticsHelper {

    /**
     * The parameters of a link's query ("a=1&b=2"), each name and value URL-decoded; a parameter
     * without "=" has an empty value, and a later one of the same name wins.
     */
    @JvmStatic
    fun parseQuery(query: String): HashMap<String, Any?> {
        val parameters = HashMap<String, Any?>()
        query.split('&').filter { it.isNotEmpty() }.forEach { pair ->
            val name = pair.substringBefore('=')
            val value = if ('=' in pair) pair.substringAfter('=') else ""
            parameters[URLDecoder.decode(name, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
        }
        return parameters
    }
}
