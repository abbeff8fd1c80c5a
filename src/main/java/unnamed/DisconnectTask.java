/*
 * Disconnects a SocketClient: it sends a disconnect packet only when connected, always destroys
 * the client, then calls onClose if connected is still true.
 */
package unnamed;

import java.util.logging.Level;

public final class DisconnectTask implements Runnable {
    public final SocketClient client;

    public DisconnectTask(SocketClient socketClient) {
        this.client = socketClient;
    }

    @Override
    public final void run() {
        if (this.client.connected) {
            // The level check avoids building the formatted message when FINE logging is off.
            if (SocketClient.logger.isLoggable(Level.FINE)) {
                SocketClient socketClient = this.client;
                SocketClient.logger.fine(String.format("performing disconnect (%s)", socketClient.namespace));
            }
            this.client.sendPacket(new DisconnectReason<>(1));
        }
        this.client.destroy();
        if (this.client.connected) {
            this.client.onClose("io client disconnect");
        }
    }
}
