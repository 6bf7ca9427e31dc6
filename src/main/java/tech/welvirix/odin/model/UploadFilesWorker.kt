/*
 * Imports content URIs in the background as a WorkManager job. The URIs come from a text file that
 * holds one encoded URI per line. `enqueue` passes that file's path to the job under the key
 * "file". `doWork` reads the file and gets each URI's display name, MIME type and size. It then
 * picks a name that is not already taken and streams the content to `AppBootstrap.downloadFile`
 * under this work's id. Each name chosen in the batch joins the taken list, so later URIs avoid
 * it. The list file is deleted however the work ends.
 */
package tech.welvirix.odin.model

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import app.core.AppBootstrap

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlinx.io.asSource

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

class UploadFilesWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    /**
     * Takes the last path segment through `File.name`, then drops everything from its last dot, so
     * "dir/report.tar.gz" gives "report.tar".
     */
    private fun removeExtension(filename: String): String {
        val file = File(filename)
        val name = file.name

        val last = name.lastIndexOf('.')
        if (last == -1) {
            return name
        }

        return name.substring(0, last)
    }

    /**
     * Unlike `removeExtension`, this works on the whole string and keeps only what follows the
     * last dot, so "report.tar.gz" gives "gz", and a name with no dot gives "".
     */
    private fun getExtension(filename: String): String {
        val last = filename.lastIndexOf('.')
        if (last == -1) {
            return ""
        }
        return filename.substring(last + 1)
    }

    /**
     * The display name comes from the first row. When it is null, the URI's last path segment is
     * used, and the fixed placeholder is used after that.
     */
    private fun queryDisplayName(context: Context, uri: Uri): String {
        val returnCursor =
            context.contentResolver.query(uri, null, null, null, null)!!
        return returnCursor.use { cursor ->
            cursor.moveToFirst()
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.getString(index) ?: uri.lastPathSegment
            ?: "file_name_not_detected"
        }
    }

    private fun queryFileSize(context: Context, uri: Uri): Long {
        // Opens the URI read-only only to stat it; `use` closes the descriptor before returning.
        val fd = context.contentResolver.openFileDescriptor(uri, "r")!!
        return fd.use { descriptor ->
            descriptor.statSize
        }
    }

    private fun resolveMimeType(context: Context, uri: Uri): String {
        // When the resolver reports no type, the content is labelled as generic binary.
        return context.contentResolver.getType(uri) ?: "application/octet-stream"
    }


    override suspend fun doWork(): Result {
        val path = checkNotNull(inputData.getString("file"))
        val file = File(path)
        val locations = mutableListOf<String>()
        try {
            withContext(Dispatchers.IO) {
                // Each line read is kept as one URI string, in file order.
                val reader = BufferedReader(InputStreamReader(FileInputStream(file)))
                reader.use { input ->
                    while (input.ready()) {
                        locations.add(input.readLine())
                    }
                }


                // Starts from the names already taken. Each chosen name is appended, so later URIs in
                // this batch do not reuse it.
                val takenNames = AppBootstrap.getInstance().fetchTakenNames().toMutableList()
                // Only the first failure is kept, so one bad URI does not stop the rest of the
                // batch.
                var error: Throwable? = null
                locations.forEach { encoded ->

                    val uri = encoded.toUri()
                    val filename = queryDisplayName(applicationContext, uri)
                    val mimeType = resolveMimeType(applicationContext, uri)
                    val size = queryFileSize(applicationContext, uri)
                    val finalName = findUniqueName(takenNames, filename)

                    try {
                        val inputStream = applicationContext.contentResolver.openInputStream(uri)!!
                        inputStream.asSource()
                            .use { source ->
                                AppBootstrap.getInstance()
                                    .downloadFile(source, id.toString(), finalName, mimeType, size)
                            }
                        // The name is recorded whether or not the import succeeds. That way two
                        // URIs in this batch never receive the same name.
                        takenNames.add(finalName)
                    } catch (e: Throwable) {
                        takenNames.add(finalName)
                        // Cancellation is rethrown at once instead of being stored, so the
                        // coroutine stops promptly.
                        if (e is CancellationException) throw e
                        error = error ?: e
                    }
                }
                // The first stored failure surfaces only after every URI has been tried.
                error?.let { throw it }
            }

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // Failing to read the list or to query a URI fails the whole work request; a URI that
            // fails to import fails it once the others are done; a cancellation ends it at once.
            return Result.failure()
        } finally {
            // Runs on success, failure and cancellation alike, so the list file never outlives the
            // job.
            file.delete() // cleanup file
        }
        return Result.success()
    }

    /**
     * Attempt 0 tries the original name, and each later attempt puts " (n)" before the extension.
     * With "a.txt" and "a (1).txt" taken, "a.txt" gives "a (2).txt". With no extension, "notes"
     * gives "notes (1)". If an error occurs, " (n)" is simply appended.
     */
    private fun makeUniqueName(existing: List<String>, original: String, attempt: Int): String {
        val suggested = if (attempt > 0) {
            try {
                val rawFileName = removeExtension(original)
                val extension = getExtension(original)
                if (extension.isEmpty()) {
                    original + " ($attempt)"
                } else {
                    val suffix = " ($attempt)"
                    // A raw name that already ends with this attempt's suffix keeps it once
                    // instead of doubling it.
                    if (rawFileName.endsWith(suffix)) {
                        val name =
                            rawFileName.substring(0, rawFileName.length - suffix.length)
                        "$name ($attempt).$extension"
                    } else {
                        "$rawFileName ($attempt).$extension"
                    }
                }
            } catch (throwable: Throwable) {
                original + " ($attempt)"
            }
        } else {
            original
        }
        return if (existing.contains(suggested)) {
            makeUniqueName(existing, original, attempt + 1)
        } else {
            suggested
        }
    }

    private fun findUniqueName(existing: List<String>, original: String): String {
        return makeUniqueName(existing, original, 0)
    }

    companion object {

        /**
         * Each call queues one independent request for the given list file.
         */
        fun enqueue(context: Context, file: String) {
            val workManager = WorkManager.getInstance(context)
            workManager.enqueue(createRequest(file))
        }

        private val TAG = UploadFilesWorker::class.java.simpleName


        /**
         * The request is tagged with the class's simple name, and the path is its only input.
         */
        private fun createRequest(file: String): OneTimeWorkRequest {

            val data = Data.Builder()
            data.putString("file", file)


            return OneTimeWorkRequest.Builder(UploadFilesWorker::class.java)
                .addTag(TAG)
                .setInputData(data.build())
                .build()
        }
    }
}
