/*
 * Picks a Material outlined icon for a MIME type, matching the directory type exactly and the
 * other kinds by prefix.
 */
package app.model

import android.provider.DocumentsContract
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AudioFile
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.InsertDriveFile
import androidx.compose.material.icons.outlined.Movie
import androidx.compose.ui.graphics.vector.ImageVector

object MimeIcons {
    /** The icon of a file by its MIME type: directory, image, video, audio, text or any other. */
    @JvmStatic
    fun iconFor(mimeType: String): ImageVector = when {
        // Matching is case-sensitive: "image/png" gives Image, while "IMAGE/PNG" and
        // "application/pdf" give InsertDriveFile. The directory type starts with none of the
        // prefixes, so the order of the cases never changes a result.
        mimeType == DocumentsContract.Document.MIME_TYPE_DIR -> Icons.Outlined.Folder
        mimeType.startsWith("image/") -> Icons.Outlined.Image
        mimeType.startsWith("video/") -> Icons.Outlined.Movie
        mimeType.startsWith("audio/") -> Icons.Outlined.AudioFile
        mimeType.startsWith("text/") -> Icons.Outlined.Description
        else -> Icons.Outlined.InsertDriveFile
    }
}
