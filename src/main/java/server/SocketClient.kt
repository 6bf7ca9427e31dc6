/*
 * Blocking reads and writes on the local socket for the relay; reads that time out are retried, so
 * only the end of the stream or an error stops them.
 */
package server

import java.net.Socket
import java.net.SocketTimeoutException

/**
 * The side of a relay that connect() opened to the client port: wraps that socket.
 */
class SocketClient(private val socket: Socket) {

    private val input = socket.getInputStream()
    private val output = socket.getOutputStream()

    /**
     * Blocks until bytes arrive; -1 once the client port has closed. The read timeout that
     * connect() set is no end of the connection: the read simply waits again.
     */
    fun read(buffer: ByteArray): Int {
        while (true) {
            try {
                return input.read(buffer)
            } catch (t: SocketTimeoutException) {
            }
        }
    }

    fun write(buffer: ByteArray, length: Int) {
        // Flushed on each write so every relayed chunk leaves at once.
        output.write(buffer, 0, length)
        output.flush()
    }

    fun close() = socket.close()
}
