package unnamed

import io.socket.emitter.Emitter

/**
 * The live chat socket's keep-alive: kind 0 answers the server's "cPing" with "cPong"; kind 1 is
 * the manager's new transport, which needs nothing added.
 */
class SocketConnectionListener(private val repository: LiveChatRepository, private val kind: Int) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        if (kind == 0) repository.socket?.emit("cPong")
    }
}
