/*
 * Opens a client socket with a timeout, and creates a SocketServer and starts its accept loop.
 * connect returns a SocketClient, or null if the attempt fails or the coroutine timeout runs out
 * first. Both helpers report through log or printError.
 */
package server

import app.core.AppBootstrap
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.withTimeoutOrNull

fun log(message: String) = println(message)
fun printError(t: Throwable) = t.printStackTrace()

suspend fun connect(addr: InetSocketAddress, timeout: Int): SocketClient? {
    // timeout is in seconds: 5 becomes 5000 ms, the connect and the socket read timeout.
    val timeoutMillis = timeout * 1000
    // withTimeoutOrNull gives null when the timer expires, so a caller sees timeout and failure
    // the same way.
    return withTimeoutOrNull(timeoutMillis.toLong()) {
        var socket: Socket? = null
        try {
            socket = Socket()
            socket.setSoTimeout(timeoutMillis)
            socket.connect(addr, timeoutMillis)
            SocketClient(socket)
        } catch (t: Throwable) {
            log("Connection failed $addr ${t.message}")
            // socket is still null if the constructor threw; otherwise the half-opened socket is
            // closed here so it does not leak.
            socket?.close()
            return@withTimeoutOrNull null
        }
    }
}

public suspend fun startServer(
    serverLocalPort: Int,
    dominoClientPort: Int,
    bootstrap: AppBootstrap
): SocketServer {
    // The stored port is dominoClientPort, but binding uses serverLocalPort, so getPort and
    // getLocalPort can differ.
    val server = SocketServer(dominoClientPort)
    server.acceptConnections(serverLocalPort, bootstrap)
    return server
}
