/*
 * Connects the screens to the bootstrap: file lists and counts come from the dao's observed flow,
 * tasks come from the bootstrap's list filtered by parent, and sheet visibility lives in Compose
 * state read back as a flow. Removal and reset are launched on the bootstrap's scope, so they
 * return before the work is done. Opening goes through view, which turns a stored file into a
 * content uri and asks another app to show it.
 */
package model

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.DocumentsContract
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.core.content.FileProvider
import app.R
import app.core.AppBootstrap
import app.data.ChipTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

/** What the screens show and do: the stored files, the tasks sheet and the imports' tasks. */
class StateModel(private val bootstrap: AppBootstrap) {
    private val context = bootstrap.context
    /**
     * Compose state, so snapshotFlow in expanded sees each change.
     */
    private val sheetVisible = mutableStateOf(false)

    fun files(): Flow<List<FileInfo>> = bootstrap.dao.observeAll()

    /** The stored files: rows whose content is in the store. */
    fun fileCount(): Flow<Int> = files().map { list -> list.count { it.work == null } }

    /** All rows, pending imports included. */
    fun totalCount(): Flow<Int> = files().map { it.size }

    /**
     * Emits the current value and then each change.
     */
    fun expanded(): Flow<Boolean> = snapshotFlow { sheetVisible.value }

    /** False while the system restricts the app's background work, which the imports run as. */
    fun refreshEnabled(): Flow<Boolean> = flow {
        // Read once per collection; a restriction that changes later shows only when the flow is
        // collected again.
        emit(!(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isBackgroundRestricted)
    }

    fun setSheetVisible(visible: Boolean) {
        sheetVisible.value = visible
    }

    fun isSheetVisible(): Boolean = sheetVisible.value

    fun remove(fileInfo: FileInfo) {
        bootstrap.scope.launch { bootstrap.delete(fileInfo) }
    }

    /** Deletes every stored file, rows and content. */
    fun reset() {
        bootstrap.scope.launch {
            bootstrap.dao.deleteAll()
            // listFiles gives null when the folder can't be listed, and then nothing is deleted;
            // rows go before content.
            bootstrap.getStoreFolder().listFiles()?.forEach { it.delete() }
        }
    }

    /**
     * Example: parent 0 gives the top-level tasks, parent 1 the children of the task whose id is
     * 1.
     */
    fun tasksUnder(parent: Long): Flow<List<ChipTask>> =
        bootstrap.tasks.map { list -> list.filter { it.parent == parent } }

    /**
     * Only the list entry goes; unlike forgetTask, nothing stored is deleted.
     */
    fun dismiss(task: ChipTask) = bootstrap.tasks.update { list -> list.filterNot { it.id == task.id } }

    /** Takes every task that isn't running off the list; the stored files stay. */
    fun clear() = bootstrap.tasks.update { list -> list.filter { it.isRunning } }

    fun open(task: ChipTask, onMessage: (String) -> Unit) {
        // The content is found by the task id, which is the row's idx.
        if (!view(bootstrap.storedFile(task.id), task.mimeType)) {
            onMessage(context.getString(R.string.no_app))
        }
    }

    /** Views the folder that holds the stored files. */
    fun openDirectory(task: ChipTask) {
        view(bootstrap.getStoreFolder(), DocumentsContract.Document.MIME_TYPE_DIR)
    }

    fun openFile(task: ChipTask, path: String) {
        view(File(path), task.mimeType)
    }

    private fun view(file: File, mimeType: String): Boolean {
        val uri = FileProvider.getUriForFile(context, "app.files", file)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            // No app handles this type; open tells the user, and the other callers ignore the
            // result.
            false
        }
    }
}
