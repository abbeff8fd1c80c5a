/*
 * Stand-in for the app's back-end server, for local runs and tests only. It is not the real
 * service: a small in-memory HTTP server that follows the app's own callers (the Retrofit
 * interface unnamed/NebulaApi.kt, the analytics interfaces genesis/nebula/analytics/engine/type/
 * *Api.kt and the chat's Socket.IO client in unnamed/SocketConnectFunction.kt), with the paths,
 * methods, field names and status codes those give. State lives in memory only, seeded from
 * seed.json beside this file (made-up data). Purchases and paid unlocks answer unpaid unless a
 * purchase was posted through the app's billing path (POST google/purchases); web and card orders
 * never complete here (their pages, under /pay/, take no payment; only a test may settle one). It checks no request signature.
 *
 * Start (README, "Back-end stand-in"):
 *   mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.backend.BackendKt
 * Options: -Dbackend.port (8080), -Dbackend.socketPort (0: any free port), -Dbackend.prefix
 * (/api/v7/), -Dbackend.seed (stubs/backend/seed.json).
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.ISO_8859_1
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.Executors

internal val gson: Gson = GsonBuilder().serializeNulls().create()

internal fun tree(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    else -> gson.toJsonTree(value)
}

internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> add(k, tree(v)) } }

internal fun arr(items: Iterable<Any?>) = JsonArray().apply { items.forEach { add(tree(it)) } }

internal fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

internal fun JsonObject.num(key: String): Double? = get(key)?.takeIf { it.isJsonPrimitive }?.let {
    runCatching { it.asDouble }.getOrNull()
}

internal fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { it.isJsonPrimitive }?.let {
    val p = it.asJsonPrimitive
    if (p.isBoolean) p.asBoolean else p.asString.let { s -> s == "1" || s.equals("true", true) }
}

/** A failed call: the status and the error body the app reads (ResponseErrorEntity's "error"). */
class ApiError(val status: Int, message: String, val type: String = "Client") : RuntimeException(message)

/** One request, as a handler sees it. */
class Req(
    val method: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Headers,
    val body: ByteArray,
    val host: String,
) {
    val json: JsonObject by lazy {
        val text = String(body, UTF_8).trim()
        if (text.isEmpty()) JsonObject() else runCatching { JsonParser.parseString(text).asJsonObject }
            .getOrElse { throw ApiError(400, "Body is not a JSON object") }
    }

    fun param(name: String) = params.getValue(name)

    fun header(name: String): String? = headers.getFirst(name)

    fun int(name: String, default: Int) = query[name]?.toIntOrNull() ?: default
}

class Reply(
    val status: Int,
    val body: JsonElement?,
    val bytes: ByteArray? = null,
    val type: String = "application/json",
    /** Where a redirect (a 302) sends the client. */
    val location: String? = null,
)

class Route(val method: String, val template: List<String>, val handler: (Req) -> Reply) {
    val literals = template.count { !it.startsWith("{") }

    fun match(method: String, segments: List<String>): Map<String, String>? {
        if (method != this.method || segments.size != template.size) return null
        val params = HashMap<String, String>()
        template.forEachIndexed { i, t ->
            if (t.startsWith("{")) params[t.trim('{', '}')] = segments[i] else if (t != segments[i]) return null
        }
        return params
    }
}

class Backend(
    port: Int = 0,
    socketPort: Int = 0,
    prefix: String = "/api/v7/",
    seed: File = defaultSeed(),
    private val log: (String) -> Unit = {},
    /** Sees each request's path (below the prefix) and headers, as they came. */
    private val heard: (String, Headers) -> Unit = { _, _ -> },
) : AutoCloseable {

    val prefix = "/" + prefix.trim('/').let { if (it.isEmpty()) it else "$it/" }
    val socket = SocketIoServer(socketPort)
    val api = Api(JsonParser.parseString(seed.readText(UTF_8)).asJsonObject, socket)
    private val http = HttpServer.create(InetSocketAddress(port), 0)

    val port: Int get() = http.address.port

    /** The base URL the app is pointed at (its "environment" setting is this without the prefix). */
    val baseUrl: String get() = "http://localhost:$port$prefix"

    fun start(): Backend {
        http.executor = Executors.newCachedThreadPool { Thread(it, "backend-http").apply { isDaemon = true } }
        http.createContext("/") { handle(it) }
        http.start()
        socket.authorize = { token -> synchronized(api) { api.socketUser(token) } }
        socket.start()
        return this
    }

    override fun close() {
        http.stop(0)
        socket.close()
        api.close()
    }

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val rawPath = exchange.requestURI.rawPath
        heard(rawPath.removePrefix(prefix), exchange.requestHeaders)
        val reply = try {
            val body = exchange.requestBody.readBytes()
            val host = exchange.requestHeaders.getFirst("Host") ?: "localhost:$port"
            if (method == "GET" && rawPath.startsWith("/files/")) {
                synchronized(api) { api.file(rawPath.removePrefix("/files/")) }
            } else if (method == "GET" && rawPath.startsWith("/pay/")) {
                synchronized(api) { api.orderPage(rawPath.removePrefix("/pay/")) }
            } else if (method == "POST" && rawPath.startsWith("/pay/")) {
                synchronized(api) { api.payOrder(rawPath.removePrefix("/pay/")) }
            } else {
                if (!rawPath.startsWith(prefix)) throw ApiError(404, "No such path")
                val segments = rawPath.removePrefix(prefix).trimEnd('/').split('/').map { decode(it, path = true) }
                val matches = api.routes.mapNotNull { r -> r.match(method, segments)?.let { r to it } }
                val (route, params) = matches.maxByOrNull { it.first.literals }
                    ?: throw ApiError(if (api.routes.any { it.match(it.method, segments) != null }) 405 else 404, "No such endpoint")
                val req = Req(method, params, query(exchange.requestURI.rawQuery), exchange.requestHeaders, body, host)
                synchronized(api) { route.handler(req) }
            }
        } catch (e: ApiError) {
            Reply(e.status, obj("error" to obj("type" to e.type, "message" to e.message, "display" to "Popup", "name" to null)))
        } catch (e: Exception) {
            Reply(500, obj("error" to obj("type" to "Client", "message" to e.toString(), "display" to "Hide", "name" to null)))
        }
        val bytes = reply.bytes ?: reply.body?.let { gson.toJson(it).toByteArray(UTF_8) } ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        log("$method $rawPath -> ${reply.status}")
    }

    companion object {
        fun defaultSeed(): File = File(System.getProperty("backend.seed") ?: "stubs/backend/seed.json")

        private fun decode(s: String, path: Boolean = false) =
            URLDecoder.decode(if (path) s.replace("+", "%2B") else s, UTF_8)

        private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }

        /** The parts of a multipart/form-data body, by name: (file name, bytes). */
        fun multipart(contentType: String?, body: ByteArray): Map<String, Pair<String?, ByteArray>> {
            val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')
            if (boundary.isNullOrEmpty()) throw ApiError(400, "Expected a multipart/form-data body")
            return String(body, ISO_8859_1).split("--$boundary").mapNotNull { part ->
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
                val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                name to (fileName to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(ISO_8859_1))
            }.toMap()
        }
    }
}

fun main() {
    val backend = Backend(
        port = System.getProperty("backend.port")?.toInt() ?: 8080,
        socketPort = System.getProperty("backend.socketPort")?.toInt() ?: 0,
        prefix = System.getProperty("backend.prefix") ?: "/api/v7/",
        log = { println(it) },
    ).start()
    println("Back-end stand-in on ${backend.baseUrl} (socket port ${backend.socket.port}); point the app's environment at http://localhost:${backend.port}/")
    Thread.currentThread().join()
}
