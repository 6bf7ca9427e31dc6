/*
 * Pairs an accepted socket with a local client connection and copies bytes both ways until one
 * side stops. handle connects, then runs the client-to-peer copy on the IO threads alongside the
 * peer-to-client copy. Whichever copy ends first calls close, which shuts both sockets, so the
 * other copy fails and ends too. closed and client are shared across those threads, which is why
 * they are volatile.
 */
package server

import app.core.AppBootstrap
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * One accepted connection: relays bytes both ways between its peer and the server's client port
 * on this machine. When either side closes, both close and the connection leaves the server.
 */
class ServerConnection(
    private val socket: Socket,
    val bootstrap: AppBootstrap,
    private val server: SocketServer
) {

    @Volatile
    private var closed = false

    @Volatile
    private var client: SocketClient? = null

    fun isClosed() = closed

    fun close() {
        // Set before anything else so a handle that is still connecting sees it and stops.
        closed = true
        try {
            socket.close()
        } catch (t: Throwable) {
        }
        try {
            client?.close()
        } catch (t: Throwable) {
        }
        // close runs several times for one connection (each copy's finally and handle's finally),
        // so removeConnection may be called more than once.
        server.removeConnection(this)
    }

    suspend fun handle() {
        try {
            // A null from connect ends handle at once; the outer finally still closes the accepted
            // socket.
            val client = connect(InetSocketAddress("127.0.0.1", server.getPort()), 5) ?: return
            this.client = client
            // close() may have run while connecting: then the finally below closes the client too.
            if (closed) return

            // coroutineScope returns only after both copies stop; an error in either one cancels
            // the other and lands in the catch.
            coroutineScope {
                // client port -> peer; the blocking reads run on the IO threads.
                launch(Dispatchers.IO) {
                    try {
                        val output = socket.openWriteChannel()
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = client.read(buffer)
                            // A negative count means the client port closed; the finally then
                            // tears down both sides.
                            if (n < 0) break
                            output.writeFully(buffer, 0, n)
                            output.flush()
                        }
                    } finally {
                        close()
                    }
                }

                // peer -> client port
                try {
                    val input = socket.openReadChannel()
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.readAvailable(buffer)
                        // Negative once the peer has closed its side.
                        if (n < 0) break
                        client.write(buffer, n)
                    }
                } finally {
                    close()
                }
            }
        } catch (t: Throwable) {
            // A side closing mid-read or mid-write ends the relay; that is its normal end.
        } finally {
            close()
        }
    }
}
