/*
 * Owns the app's store and its long-lived work. Construction builds the Room database, makes sure
 * WorkManager is set up and records itself as the process's instance, which getInstance and start
 * hand out. downloadFile streams content into the store folder: it inserts a pending row,
 * checksums the bytes while copying them and publishes progress to tasks. cancel, delete and
 * forgetTask undo rows and bytes on the shared scope. Stored files are named by row idx, so a row
 * and its content are each found from the other.
 */
package app.core

import android.content.Context
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import app.data.ChipTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.io.Buffer
import kotlinx.io.RawSource
import kotlinx.io.readByteArray
import model.FileInfo
import tech.welvirix.odin.data.FileInfoDatabase
import tech.welvirix.odin.model.UploadFilesWorker
import java.io.File
import java.net.NetworkInterface
import java.util.UUID
import java.util.zip.CRC32
import kotlin.coroutines.coroutineContext

/**
 * The app's start: its store (the Room database and the folder of stored content), the imports
 * and the tasks they publish while they run.
 */
class AppBootstrap(context: Context) {
    /**
     * Kept as the application context so the long-lived bootstrap never holds an activity.
     */
    val context: Context = context.applicationContext
    /**
     * The factory lambda supplies the hand-written database class to the builder; "files.db" is
     * the file name under the app's database folder.
     */
    val database = Room.databaseBuilder(this.context, "files.db") { FileInfoDatabase() }.build()
    val dao = database.fileInfoDao
    /**
     * Every import's current ChipTask, at most one per id; the UI filters it by parent.
     */
    val tasks = MutableStateFlow<List<ChipTask>>(emptyList())
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; the IO dispatcher suits
     * the database and file calls.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        // No start-up provider is merged into this build, so WorkManager gets its configuration here.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(this.context, Configuration.Builder().build())
        }
        // Set after WorkManager setup; the latest constructed bootstrap replaces any earlier one.
        instance = this
    }

    /** The folder that holds the stored content, one file a row, named by its idx. */
    fun getStoreFolder(): File = File(context.filesDir, "store").apply { mkdirs() }

    /** Where the content of row idx is stored. */
    fun storedFile(idx: Long) = File(getStoreFolder(), idx.toString())

    fun importFileList(path: String) = UploadFilesWorker.enqueue(context, path)

    /** The names already taken in the store. */
    suspend fun fetchTakenNames(): List<String> = dao.getNames()

    /**
     * Stores the content of source as a new row named name: the row is inserted with work set,
     * the bytes are copied, then updateCid gives the row its content id and clears work.
     */
    suspend fun downloadFile(source: RawSource, work: String, name: String, mimeType: String, size: Long) {
        // The returned idx names both the stored file and the task; the row stays pending until
        // updateCid runs.
        val idx = dao.insert(FileInfo(0, name, mimeType, 0, work, size))
        // Starts at progress 0 at the top level (parent 0).
        var task = ChipTask(idx, name, mimeType, "pns://$idx", 0, 0f, isRunning = true, isFinished = false)
        publish(task)
        try {
            val crc = CRC32()
            var copied = 0L
            storedFile(idx).outputStream().use { out ->
                val buffer = Buffer()
                // readAtMostTo returns -1 at the end of the source; each chunk is drained from
                // buffer, so it never holds more than one chunk.
                while (source.readAtMostTo(buffer, 8192) != -1L) {
                    // Cancellation is checked once per chunk, so a cancelled import stops within
                    // 8192 bytes and goes through the catch below.
                    coroutineContext.ensureActive()
                    val bytes = buffer.readByteArray()
                    crc.update(bytes)
                    out.write(bytes)
                    copied += bytes.size
                    // With size 0 progress stays 0 until the end. For size 20000 and full reads,
                    // progress goes 0.4096, 0.8192, then 1.0.
                    if (size > 0) {
                        task = task.copy(progress = copied.toFloat() / size)
                        publish(task)
                    }
                }
            }
            // The CRC32 of exactly the bytes written becomes the row's cid; only after this does
            // fileCount count the row as stored.
            dao.updateCid(idx, crc.value)
            publish(task.copy(progress = 1f, isRunning = false, isFinished = true))
        } catch (t: Throwable) {
            // A failed or cancelled copy leaves the task neither running nor finished; its row and
            // partial bytes stay until forgetTask or cancel removes them, and the error goes on to
            // the caller.
            publish(task.copy(isRunning = false))
            throw t
        }
    }

    /**
     * Drops any task with the same id and appends the new one, so an updated task moves to the end
     * of the list.
     */
    private fun publish(task: ChipTask) =
        tasks.update { list -> list.filterNot { it.id == task.id } + task }

    /** Stops a pending import and removes its row and bytes. */
    fun cancel(fileInfo: FileInfo) {
        // A row without work is only deleted; a work string that isn't a UUID makes fromString
        // throw before the delete is launched.
        fileInfo.work?.let { WorkManager.getInstance(context).cancelWorkById(UUID.fromString(it)) }
        scope.launch { delete(fileInfo) }
    }

    /** Removes a row and its stored content. */
    suspend fun delete(fileInfo: FileInfo) {
        dao.delete(fileInfo)
        storedFile(fileInfo.idx).delete()
    }

    /** Drops what the app keeps of a task: an unfinished import's leftover row and bytes. */
    fun forgetTask(task: ChipTask) {
        // A finished task's row and bytes are the stored file itself and stay; only unfinished
        // ones are cleaned up, and the task list is not touched here.
        if (!task.isFinished) {
            scope.launch {
                dao.deleteByIdx(task.id)
                storedFile(task.id).delete()
            }
        }
    }

    /** The path of the content stored under id, or null when there is none. */
    fun resolveLocalPath(id: Long): String? = storedFile(id).takeIf { it.exists() }?.path

    /** This device's network addresses. */
    fun getLocalAddresses(): List<String> =
        NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }.mapNotNull { it.hostAddress }

    /**
     * Holds one bootstrap per process. getInstance throws IllegalStateException before any
     * construction; start reuses the current one only when it was made with the same application
     * context, otherwise it builds a new one, which then takes its place.
     */
    companion object {
        private var instance: AppBootstrap? = null

        @JvmStatic
        fun getInstance(): AppBootstrap = checkNotNull(instance)

        /** The running bootstrap of this application, made on the first start. */
        @JvmStatic
        fun start(context: Context): AppBootstrap =
            instance?.takeIf { it.context == context.applicationContext } ?: AppBootstrap(context)
    }
}
