/*
 * Supplies shared test fixtures: a content provider that serves byte arrays under content URIs, a
 * WorkManager that runs work on a synchronous executor, a bounded wait for a work's end, and a
 * snapshot of the rows the app's DAO holds. serve records bytes in the companion's contents map,
 * and query and openFile read them back by URI. Code under test gets the URI only after serve has
 * returned it.
 */
package app

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.core.AppBootstrap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.FileInfo
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.UUID

/** Serves test content as a document picker's provider would: content://test.files/<n>/<name>. */
class TestFilesProvider : ContentProvider() {
    override fun onCreate() = true

    /**
     * Projection, selection and sort order are ignored. The cursor always has one row with only
     * the display name, taken from the last path segment, so ".../0/report.pdf" reports
     * "report.pdf".
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }

    override fun getType(uri: Uri) = "text/plain"

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Each call copies the served bytes into a fresh temp file and opens it read-only,
        // whatever mode asks for. getValue throws NoSuchElementException for a URI that serve
        // never returned.
        val file = File.createTempFile("served", null).apply { writeBytes(contents.getValue(uri)) }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Insert, delete and update change nothing; the provider only serves reads.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null

    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0

    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

    companion object {
        /**
         * Keyed by the exact URI that serve returned, and never cleared here.
         */
        val contents = mutableMapOf<Uri, ByteArray>()

        /** Registers the provider and serves bytes under name; gives the content URI. */
        fun serve(name: String, bytes: ByteArray): Uri {
            Robolectric.setupContentProvider(TestFilesProvider::class.java, "test.files")
            // The first segment is the map's size before the insert, so serving "a.txt" twice
            // gives distinct URIs ".../0/a.txt" and ".../1/a.txt".
            return Uri.parse("content://test.files/${contents.size}/$name").also { contents[it] = bytes }
        }
    }
}

/** WorkManager for tests: enqueued work starts at once. */
fun initWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
    ApplicationProvider.getApplicationContext(),
    Configuration.Builder().setExecutor(SynchronousExecutor()).build()
)

/** Waits (bounded) until the work ends; a CoroutineWorker runs on Dispatchers.Default. */
fun awaitWork(id: UUID): WorkInfo {
    val workManager = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
    // This runs up to 200 rounds with 25 ms sleeps, about 5 seconds. Each round idles the main
    // looper so work posted there can run. The first finished state (succeeded, failed or
    // cancelled) is returned; otherwise error throws IllegalStateException.
    repeat(200) {
        ShadowLooper.idleMainLooper()
        val info = workManager.getWorkInfoById(id).get()!!
        if (info.state.isFinished) return info
        Thread.sleep(25)
    }
    error("work $id did not end")
}

/**
 * Takes only the first emission of observeAll, a snapshot, which FileInfoDaoTest expects in
 * newest-first order.
 */
fun storedRows(): List<FileInfo> = runBlocking { AppBootstrap.getInstance().dao.observeAll().first() }
