package model

import java.io.File

/**
 * One row of the FileInfo table: a file in the app's store. work is the id of the import still
 * storing it and is null once the content is stored; cid is computed from the stored content.
 */
data class FileInfo(
    val idx: Long,
    val name: String,
    val mimeType: String,
    val cid: Long,
    val work: String?,
    val size: Long
) {
    /** The text of the info dialog; storeFolder is the folder that holds the stored content. */
    fun getInfo(storeFolder: File): String =
        "$name\n$mimeType\n$size B\ncid $cid\n${File(storeFolder, idx.toString()).path}"
}
