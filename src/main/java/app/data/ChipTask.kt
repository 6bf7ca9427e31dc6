package app.data

/**
 * One of the app's imports as it runs. id is the file row's idx, uri names the content in the
 * app's own store ("pns" scheme) and parent is the id of the directory task above it (0 = top
 * level). A task that stopped or failed is neither running nor finished.
 */
data class ChipTask(
    val id: Long,
    val name: String,
    val mimeType: String,
    val uri: String,
    val parent: Long,
    val progress: Float,
    val isRunning: Boolean,
    val isFinished: Boolean
)
