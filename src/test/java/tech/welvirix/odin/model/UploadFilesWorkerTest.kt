/*
 * Tests UploadFilesWorker, built with TestListenableWorkerBuilder, with doWork called directly
 * inside runBlocking. The input is the path of a list file of URIs that TestFilesProvider serves,
 * and results are read back through storedRows. The naming cases put the number before the last
 * extension, or at the end when there is none, and keep an existing " (1)" in the stem. For
 * example, "report.pdf" with "report.pdf" and "report (1).pdf" taken becomes "report (2).pdf".
 */
package tech.welvirix.odin.model

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.TestFilesProvider
import app.core.AppBootstrap
import app.storedRows
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.FileInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.io.InputStream

/** The worker's naming rule (each file is stored under a name not yet taken) and its failures. */
@RunWith(RobolectricTestRunner::class)
class UploadFilesWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Gives these tests the DAO for seeding rows and storedFile for reading stored bytes.
     */
    private val bootstrap = AppBootstrap(context)

    /** A worker for a list of these URIs, one per line. */
    private fun worker(vararg uris: Uri): UploadFilesWorker {
        // The separator is empty and each URI carries its own newline, so the list always ends
        // with one.
        val list = File(context.cacheDir, "list.txt").apply { writeText(uris.joinToString("") { "$it\n" }) }
        return TestListenableWorkerBuilder<UploadFilesWorker>(context).setInputData(workDataOf("file" to list.path)).build()
    }

    /** Runs the worker on a list of these URIs; gives its result. */
    private fun runWorker(vararg uris: Uri): ListenableWorker.Result = runBlocking { worker(*uris).doWork() }

    /** Imports one file named name into a store that already has taken; gives the stored name. */
    private fun import(name: String, vararg taken: String): String {
        // The taken rows go in before the import, so the imported row is the newest and
        // storedRows().first() is that row.
        runBlocking { taken.forEach { bootstrap.dao.insert(FileInfo(0, it, "text/plain", 0, null, 0)) } }
        assertEquals(ListenableWorker.Result.success(), runWorker(TestFilesProvider.serve(name, byteArrayOf(1))))
        return storedRows().first().name
    }

    @Test
    fun takenNamesGetTheNextFreeNumber() {
        assertEquals("report (2).pdf", import("report.pdf", "report.pdf", "report (1).pdf"))
    }

    @Test
    fun aNameWithoutExtensionGetsItsNumberAtTheEnd() {
        assertEquals("notes (1)", import("notes", "notes"))
    }

    @Test
    fun aNameEndingInANumberKeepsIt() {
        assertEquals("a (1) (2).txt", import("a (1).txt", "a (1).txt"))
    }

    @Test
    fun aFileThatCannotBeReadFailsTheWorkButNotTheFilesAfterIt() {
        val unreadable = TestFilesProvider.serve("a.txt", byteArrayOf(1))
        // Robolectric hands this stream back from openInputStream for this URI; its first read
        // throws.
        shadowOf(context.contentResolver).registerInputStream(unreadable, object : InputStream() {
            override fun read(): Int = throw IOException("revoked")
        })
        val readable = TestFilesProvider.serve("b.txt", byteArrayOf(2))
        // The whole work fails, yet b.txt is still stored with its byte 2, so one unreadable file
        // does not stop the files after it.
        assertEquals(ListenableWorker.Result.failure(), runWorker(unreadable, readable))
        val stored = storedRows().single { it.name == "b.txt" }
        assertEquals(listOf<Byte>(2), bootstrap.storedFile(stored.idx).readBytes().toList())
    }

    @Test
    fun cancellingTheWorkWhileAFileIsReadStopsBeforeTheFilesAfterIt() {
        // Declared before the stream so that the stream's read can cancel the job that is reading
        // it.
        lateinit var work: Job
        val first = TestFilesProvider.serve("a.txt", byteArrayOf(1))
        shadowOf(context.contentResolver).registerInputStream(first, object : InputStream() {
            // Every read gives 1, so the stream never ends. The test only finishes if the worker
            // stops reading once cancelled.
            override fun read(): Int = 1.also { work.cancel() }
        })
        val worker = worker(first, TestFilesProvider.serve("b.txt", byteArrayOf(2)))
        // Inside runBlocking, launch only schedules the body, so work is assigned before doWork
        // starts reading.
        runBlocking { work = launch { worker.doWork() }; work.join() }
        assertFalse(storedRows().any { it.name == "b.txt" })
    }
}
