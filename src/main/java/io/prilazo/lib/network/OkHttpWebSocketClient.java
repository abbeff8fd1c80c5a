/*
 * Adapts OkHttp's WebSocket to the WebSocketClient interface: connect() opens a socket for the
 * stored request, and a WebSocketHandler forwards OkHttp callbacks to the given WebSocketListener.
 * The send, close and cancel methods act on the socket that connect() assigned, so connect() has
 * to run first.
 */
package io.prilazo.lib.network;

import java.nio.ByteBuffer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;

import okio.ByteString;
import unnamed.BonusMultiplierBonus;

public class OkHttpWebSocketClient implements WebSocketClient {

    private final OkHttpClient connection;

    private final WebSocketListener listener;

    /**
     * Assigned only in connect(); each further connect() replaces it with a new socket.
     */
    private WebSocket webSocket;

    private final Request request;

    public OkHttpWebSocketClient(OkHttpClient connection, Request request, WebSocketListener listener) {
        this.connection = connection;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void cancel(int code, String s) {
        // Drops the connection at once without a close handshake, then reports the given code and
        // text to the listener directly; neither is sent to the peer.
        webSocket.cancel();
        this.listener.onClose(code, s);
    }

    @Override
    public void close() {
        // 1000 is the WebSocket normal-closure code, so this starts a graceful close.
        webSocket.close(1000, "Close");
    }

    @Override
    public void connect() {
        webSocket = connection.newWebSocket(request, new WebSocketHandler(listener));
    }

    @Override
    public void send(byte[] raw) {
        webSocket.send(BonusMultiplierBonus.wrap(raw));
    }

    @Override
    public void close(int code, String reason) {
        webSocket.close(code, reason);
    }

    @Override
    public void send(String text) {
        webSocket.send(text);
    }

    /**
     * Maps each OkHttp callback to the matching listener call; the private constructor lets only
     * the enclosing client create one.
     */
    public static class WebSocketHandler extends okhttp3.WebSocketListener {
        private final WebSocketListener listener;


        private WebSocketHandler(WebSocketListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            this.listener.onClose(code, reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            // Only the Throwable is forwarded; the Response argument is not passed on.
            this.listener.onError(t);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            this.listener.onMessage(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            // Binary messages reach the listener as a ByteBuffer wrapping the array returned by
            // bytes.toByteArray().
            this.listener.onMessage(ByteBuffer.wrap(bytes.toByteArray()));
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            this.listener.onOpen();
        }
    }
}
