/*
 * Tests the relay built by startServer over loopback. setUp starts an echo peer on a free port and
 * points a server, on another free port, at it, so text a client sends comes back only after
 * passing through the server. Each test opens clients with open, which records them so tearDown
 * closes them before the server and the echo socket. The helpers read with 5-second bounds, so a
 * stalled relay fails the test instead of hanging it.
 */
package server

import androidx.test.core.app.ApplicationProvider
import app.core.AppBootstrap
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The relay on loopback ports: clients -> SocketServer -> a small echo peer (the client port).
 */
@RunWith(RobolectricTestRunner::class)
class SocketServerTest {

    private val loopback = InetAddress.getByName("127.0.0.1")
    private lateinit var echo: ServerSocket
    private lateinit var server: SocketServer
    private val clients = mutableListOf<Socket>()

    @Before
    fun setUp() {
        // Port 0 with a backlog of 50, bound to loopback only.
        echo = ServerSocket(0, 50, loopback)
        // The accept loop ends when tearDown closes echo and accept throws; that exception is
        // swallowed.
        thread(isDaemon = true) {
            try {
                while (true) {
                    val peer = echo.accept()
                    thread(isDaemon = true) {
                        try {
                            // Each peer echoes until the client's side ends its stream, then use
                            // closes the peer socket.
                            peer.use { it.getInputStream().copyTo(it.getOutputStream()) }
                        } catch (e: IOException) {
                        }
                    }
                }
            } catch (e: IOException) {
            }
        }
        // A new AppBootstrap for each test, built on the application context.
        val bootstrap = AppBootstrap(ApplicationProvider.getApplicationContext())
        // Port 0: the system picks a free port, read back with getLocalPort().
        server = runBlocking { startServer(0, echo.localPort, bootstrap) }
    }

    @After
    fun tearDown() {
        clients.forEach { it.close() }
        server.close()
        echo.close()
    }

    private fun open(port: Int = server.getLocalPort()): Socket {
        val socket = Socket()
        // The socket is recorded before connecting, so one whose connect fails is still closed in
        // tearDown.
        clients.add(socket)
        // A read that stalls throws SocketTimeoutException after 5 s instead of blocking.
        socket.soTimeout = 5000
        socket.connect(InetSocketAddress(loopback, port), 5000)
        return socket
    }

    private fun Socket.send(text: String) {
        getOutputStream().write(text.toByteArray())
        getOutputStream().flush()
    }

    private fun Socket.receive(length: Int): String {
        val bytes = ByteArray(length)
        var n = 0
        while (n < length) {
            // A read may return fewer bytes than asked, so this loops until length bytes arrive.
            // An early end of stream returns the shorter text, which assertEquals then shows.
            val r = getInputStream().read(bytes, n, length - n)
            if (r < 0) break
            n += r
        }
        return String(bytes, 0, n)
    }

    /** True once the other side has closed (end of stream or reset); false on a read timeout. */
    private fun Socket.ended(): Boolean = try {
        // A byte that arrives is consumed and counts as not ended.
        getInputStream().read() == -1
    } catch (e: SocketTimeoutException) {
        false
    } catch (e: IOException) {
        true
    }

    /**
     * Polls every 20 ms and gives false once about 5 s pass without the condition holding.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) return false
            Thread.sleep(20)
        }
        return true
    }

    @Test
    fun relaysTwoClientsAtOnceAndCountsThem() {
        val a = open()
        val b = open()
        a.send("hello from a")
        b.send("hello from b")
        // Reading b before a shows that b's echo is not held behind a's.
        assertEquals("hello from b", b.receive(12))
        assertEquals("hello from a", a.receive(12))
        a.send("again a")
        assertEquals("again a", a.receive(7))
        assertEquals(2, server.countOpenConnections())

        a.close()
        b.close()
        // The server notices closed clients asynchronously, so the count is polled.
        assertTrue(waitFor { server.countOpenConnections() == 0 })
    }

    @Test
    fun closeEndsTheRelaysAndTheListeningSocket() {
        val port = server.getLocalPort()
        val a = open()
        val b = open()
        a.send("x")
        b.send("y")
        assertEquals("x", a.receive(1))
        assertEquals("y", b.receive(1))
        assertEquals(2, server.countOpenConnections())

        server.close()
        assertTrue(a.ended())
        assertTrue(b.ended())
        // The count must already be 0 when close returns, without waiting.
        assertEquals(0, server.countOpenConnections())
        // A new connection to the old port must fail; it is retried until it does or 5 s pass.
        assertTrue(waitFor {
            try {
                open(port)
                false
            } catch (e: IOException) {
                true
            }
        })
    }

    @Test
    fun connectGivesNullWhenNothingListensOrAnswersInTime() {
        // The port of a listener that is already closed, so nothing answers there; connect gets 1
        // as its timeout argument.
        val port = ServerSocket(0, 50, loopback).use { it.localPort }
        assertNull(runBlocking { connect(InetSocketAddress(loopback, port), 1) })

        // A listener that accepts nothing: once its queue is full, further requests go unanswered.
        ServerSocket(0, 1, loopback).use { busy ->
            val address = InetSocketAddress(loopback, busy.localPort)
            try {
                // Connects until one times out after 200 ms, which the catch treats as the queue
                // being full.
                repeat(50) { Socket().also { clients.add(it) }.connect(address, 200) }
            } catch (e: SocketTimeoutException) {
            }
            val start = System.currentTimeMillis()
            assertNull(runBlocking { connect(address, 1) })
            // connect must give up well within 5 s instead of waiting on the unanswered request.
            assertTrue(System.currentTimeMillis() - start < 5000)
        }
    }
}
