/*
 * Runs a TCP server on all interfaces using Ktor sockets, and keeps each accepted connection in a
 * shared concurrent set. A background loop wraps each accepted socket in a ServerConnection and
 * runs its handle in a separate IO coroutine. Connections may remove themselves, and
 * countOpenConnections prunes closed ones. acceptConnections must run before getLocalPort. close
 * shuts down connections, coroutines, selector and socket in that order.
 */
package server

import app.core.AppBootstrap
import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.ServerSocket
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.port
import java.net.SocketException
import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SocketServer(private val port: Int) {

    /**
     * A concurrent key set lets the accept loop, the handlers and callers add or remove entries
     * while another thread iterates.
     */
    private val connections: MutableSet<ServerConnection> = ConcurrentHashMap.newKeySet()
    private val selectorManager: SelectorManager = SelectorManager(Dispatchers.IO)
    private val acceptScope = CoroutineScope(Dispatchers.IO)

    fun getPort() = port

    /**
     * Throws until acceptConnections has bound serverSocket.
     */
    fun getLocalPort() = serverSocket!!.localAddress.port()

    fun countOpenConnections(): Int {
        // Closed entries are dropped first, so the count covers only open connections.
        connections.forEach { if (it.isClosed()) connections.remove(it) }
        return connections.size
    }

    fun removeConnection(connection: ServerConnection) {
        connections.remove(connection)
    }

    private var serverSocket: ServerSocket? = null

    /**
     * Each step has its own try, so one failure does not skip the later teardown steps.
     */
    fun close() {
        try {
            connections.forEach {
                it.close()
            }
        } catch (t: Throwable) {
            printError(t)
        }

        try {
            acceptScope.cancel()
        } catch (t: Throwable) {
        }

        try {
            selectorManager.close()
        } catch (t: Throwable) {
        }

        try {
            serverSocket?.close()
        } catch (t: Throwable) {
        }
    }

    suspend fun acceptConnections(
        bindPort: Int,
        bootstrap: AppBootstrap
    ) {
        // "::" binds on all interfaces
        serverSocket = aSocket(selectorManager)
            .tcp()
            .bind("::", bindPort)

        // Launched in the background, so acceptConnections returns as soon as the bind succeeds.
        acceptScope.launch {
            try {
                while (true) {
                    val client = ServerConnection(serverSocket!!.accept(), bootstrap, this@SocketServer)
                    connections.add(client)

                    // Each client runs in its own coroutine, so one slow handler does not hold up
                    // further accepts.
                    acceptScope.launch {
                        client.handle()
                    }
                }
            } catch (t: Throwable) {
                // Exceptions expected on shutdown end the loop quietly, and any other exception is
                // printed and closes the whole server.
                when (t) {
                    is InterruptedException, is ClosedChannelException, is SocketException, is CancellationException ->
                        return@launch
                    else -> printError(t)
                }

                close()
            }
        }
    }
}
