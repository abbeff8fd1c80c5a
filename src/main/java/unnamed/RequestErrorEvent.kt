/*
 * Named error events, each with a metadata map of details. The network, socket and
 * empty-autocomplete events build plain maps. The autocomplete-error and user-create events start
 * from an insertion-ordered map of the HTTP code, message and body, then add their own keys.
 */
package unnamed

import okhttp3.Response
import retrofit2.HttpException

sealed class RequestErrorEvent : Named {

    class NetworkErrorEvent(response: Response, hasToken: Boolean) : RequestErrorEvent(), EventMetadata {

        override val name: String = "network_error"

        /**
         * hasToken is stored next to the HTTP code and message of the failed response.
         */
        override val metadata: Map<String, Any> = mapOf(
            "code" to response.code,
            "error" to response.message,
            "hasToken" to hasToken
        )
    }

    class SocketErrorEvent(message: String) : RequestErrorEvent(), EventMetadata {

        override val name: String = "socket_error"

        override val metadata: Map<String, Any> = mapOf(
            "message" to message
        )
    }

    class AutocompleteErrorEvent(query: String, error: HttpException) : RequestErrorEvent(), EventMetadata {

        override val name: String = "autocomplete_error"

        override val metadata: LinkedHashMap<String, Any> = errorMetadata(error).apply {
            put("query", query)
        }
    }

    class AutocompleteEmptyEvent(query: String) : RequestErrorEvent(), EventMetadata {

        override val name: String = "autocomplete_empty"

        override val metadata: Map<String, Any> = mapOf(
            "query" to query
        )
    }

    class UserCreateError(error: HttpException, json: String, appsFlyerId: String?) : RequestErrorEvent(), EventMetadata {

        override val name: String = "error_user_create"

        override val metadata: LinkedHashMap<String, Any> = errorMetadata(error).apply {
            put("json", json)
            // A null id is stored as unknown, because a Map<String, Any> cannot hold null values.
            put("appsFlyerId", appsFlyerId ?: "unknown")
        }
    }

    private companion object {

        fun errorMetadata(error: HttpException): LinkedHashMap<String, Any> {
            val message = error.message() ?: "unknown"
            // string() reads and closes the error body, so it can only be read once. A missing
            // response or body gives unknown.
            val responseBody = error.response()?.errorBody()?.string() ?: "unknown"

            return linkedMapOf(
                "code" to error.code(),
                "message" to message,
                "response" to responseBody
            )
        }
    }
}
