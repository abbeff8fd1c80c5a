/*
 * The chat's live socket for the back-end stand-in: just enough of a WebSocket server (RFC 6455,
 * text frames), Engine.IO 4 and Socket.IO 5 for the app's Socket.IO 2.x client, which connects
 * websocket-only to <host>/socket.io/?auth=<token> and joins the namespace the chat login gave.
 * The server says "authorized" (or "unauthorized") when a namespace is joined, then pushes the
 * chat's events to every connection of the user; events the client emits are acknowledged and
 * otherwise ignored. No long-polling, binary packets or rooms.
 */
package stubs.backend

import com.google.gson.JsonArray
import java.io.InputStream
import java.io.OutputStream
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Accepts TCP sockets on one accept thread and runs each as a Connection on its own thread,
 * keeping live connections in a shared list that the pinger and emit both read. A connection's
 * user id is fixed once, right after the handshake, from authorize applied to its auth query
 * value. So authorize must be set before clients connect, and emit reaches only connections whose
 * id matched.
 */
class SocketIoServer(port: Int) : AutoCloseable {

    private val server = ServerSocket(port)
    private val connections = CopyOnWriteArrayList<Connection>()
    private val pinger = Executors.newSingleThreadScheduledExecutor { Thread(it, "backend-socket-ping").apply { isDaemon = true } }

    /** The user id a socket token stands for, or null for an unknown token. */
    var authorize: (String) -> String? = { null }

    val port: Int get() = server.localPort

    fun start() {
        Thread({
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: SocketException) { break }
                Thread({ Connection(socket).run() }, "backend-socket").apply { isDaemon = true }.start()
            }
        }, "backend-socket-accept").apply { isDaemon = true }.start()
        // Engine.IO 4: the server pings, the client answers "3"
        pinger.scheduleAtFixedRate({ connections.forEach { it.sendText("2") } }, PING_MS, PING_MS, TimeUnit.MILLISECONDS)
    }

    /** Sends event [name] with [data] to every namespace the user has joined. */
    fun emit(userId: String, name: String, data: Any?) {
        val payload = arr(listOf(name, data))
        connections.filter { it.userId == userId }.forEach { c -> c.namespaces.forEach { c.sendText("42${prefix(it)}$payload") } }
    }

    override fun close() {
        pinger.shutdownNow()
        server.close()
        connections.forEach { it.socket.close() }
    }

    private fun prefix(namespace: String) = if (namespace == "/") "" else "$namespace,"

    private inner class Connection(val socket: Socket) {
        val namespaces = CopyOnWriteArrayList<String>()
        var userId: String? = null
        private val output: OutputStream = socket.getOutputStream()

        fun run() = socket.use {
            val input = socket.getInputStream()
            val head = readHead(input)
            val target = head.firstOrNull()?.split(' ')?.getOrNull(1).orEmpty()
            val query = target.substringAfter('?', "").split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
            val key = head.firstNotNullOfOrNull { line ->
                line.takeIf { it.startsWith("Sec-WebSocket-Key:", ignoreCase = true) }?.substringAfter(':')?.trim()
            }
            if (!target.startsWith("/socket.io/") || key == null || query["transport"] != "websocket") {
                output.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                return
            }
            val accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
            )
            output.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
            output.flush()
            userId = query["auth"]?.let { java.net.URLDecoder.decode(it, Charsets.UTF_8) }?.let(authorize)
            connections.add(this)
            try {
                sendText("0" + obj("sid" to UUID.randomUUID().toString(), "upgrades" to JsonArray(), "pingInterval" to PING_MS, "pingTimeout" to 20000, "maxPayload" to 1000000))
                while (true) {
                    val text = readMessage(input) ?: break
                    // Only Engine.IO message packets are read: pongs ("3") and close packets ("1")
                    // are dropped, and no pong deadline is kept. A client that stops answering
                    // pings therefore stays listed until a write or read fails, whereas an
                    // Engine.IO server closes it after pingInterval plus pingTimeout.
                    if (text.startsWith("4")) onPacket(text.substring(1))
                }
            } catch (e: Exception) {
                // The peer went away; the connection ends here
            } finally {
                connections.remove(this)
            }
        }

        /** A Socket.IO packet: type digit, optional "/namespace,", optional ack id, JSON data. */
        private fun onPacket(packet: String) {
            var rest = packet.drop(1)
            var namespace = "/"
            if (rest.startsWith("/")) {
                namespace = rest.substringBefore(',')
                rest = rest.substringAfter(',', "")
            }
            val ackId = rest.takeWhile { it.isDigit() }
            rest = rest.drop(ackId.length)
            when (packet.firstOrNull()) {
                '0' -> if (userId == null) {
                    sendText("44${prefix(namespace)}" + obj("message" to "unauthorized"))
                } else {
                    namespaces.add(namespace)
                    sendText("40${prefix(namespace)}" + obj("sid" to UUID.randomUUID().toString()))
                    sendText("42${prefix(namespace)}" + arr(listOf("authorized", obj("ack_config_applied" to null, "ack_config_warnings" to null))))
                }
                '1' -> namespaces.remove(namespace)
                '2' -> if (ackId.isNotEmpty()) sendText("43${prefix(namespace)}$ackId[]")
            }
        }

        @Synchronized
        fun sendText(text: String) {
            val payload = text.toByteArray(Charsets.UTF_8)
            try {
                output.write(0x81)
                when {
                    payload.size < 126 -> output.write(payload.size)
                    payload.size < 65536 -> { output.write(126); output.write(payload.size shr 8); output.write(payload.size and 0xff) }
                    else -> { output.write(127); for (i in 7 downTo 0) output.write(((payload.size.toLong() shr (8 * i)) and 0xff).toInt()) }
                }
                output.write(payload)
                output.flush()
            } catch (e: Exception) {
                connections.remove(this)
            }
        }

        @Synchronized
        private fun sendControl(opcode: Int, payload: ByteArray) {
            output.write(0x80 or opcode)
            output.write(payload.size)
            output.write(payload)
            output.flush()
        }

        /** The next text message (fragments joined), or null once the peer closes. */
        private fun readMessage(input: InputStream): String? {
            val message = java.io.ByteArrayOutputStream()
            while (true) {
                val b0 = input.read()
                if (b0 < 0) return null
                val b1 = input.read()
                var length = (b1 and 0x7f).toLong()
                if (length == 126L) length = ((input.read() shl 8) or input.read()).toLong()
                else if (length == 127L) length = (0 until 8).fold(0L) { acc, _ -> (acc shl 8) or input.read().toLong() }
                // Unmasked client frames are accepted here, while RFC 6455 requires a server to
                // close the connection when a client frame arrives without a mask.
                val mask = if (b1 and 0x80 != 0) input.readNBytes(4) else null
                val payload = input.readNBytes(length.toInt())
                mask?.let { m -> for (i in payload.indices) payload[i] = (payload[i].toInt() xor m[i % 4].toInt()).toByte() }
                when (b0 and 0x0f) {
                    0x8 -> { sendControl(0x8, payload); return null }
                    0x9 -> sendControl(0xA, payload)
                    0xA -> Unit
                    else -> {
                        message.write(payload)
                        if (b0 and 0x80 != 0) return message.toString(Charsets.UTF_8)
                    }
                }
            }
        }

        private fun readHead(input: InputStream): List<String> {
            val lines = ArrayList<String>()
            val line = StringBuilder()
            while (true) {
                val c = input.read()
                if (c < 0) return lines
                if (c == '\n'.code) {
                    val s = line.toString().trimEnd('\r')
                    if (s.isEmpty()) return lines
                    lines.add(s)
                    line.setLength(0)
                } else {
                    line.append(c.toChar())
                }
            }
        }
    }

    private companion object {
        const val PING_MS = 25000L
    }
}
