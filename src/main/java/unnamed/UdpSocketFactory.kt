/*
 * Creates UDP sockets, send packets aimed at an address, and receive packets over a buffer; every
 * result is nullable and socket creation may throw SocketException.
 */
package unnamed

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException

interface UdpSocketFactory {
    @Throws(SocketException::class)
    fun createSocket(): DatagramSocket?
    fun createPacket(bytes: ByteArray, address: InetAddress): DatagramPacket?
    fun createReceivePacket(bytes: ByteArray): DatagramPacket?
}
