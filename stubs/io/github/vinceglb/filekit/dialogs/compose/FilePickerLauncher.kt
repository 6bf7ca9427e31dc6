// Stand-in for FileKit's compose picker (filekit-dialogs-compose has no Android build on Maven
// Central): Android's own multiple-document picker, handing back FileKit PlatformFile objects.
package io.github.vinceglb.filekit.dialogs.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.dialogs.FileKitMode

class PickerResultLauncher(private val onLaunch: () -> Unit) {
    fun launch() = onLaunch()
}

/** onResult gets the picked files, or null when the picker closes with no choice. */
@Composable
fun rememberFilePickerLauncher(
    mode: FileKitMode.Multiple,
    onResult: (List<PlatformFile>?) -> Unit
): PickerResultLauncher {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        onResult(uris.takeIf { it.isNotEmpty() }?.map { PlatformFile(it) })
    }
    return remember(launcher) { PickerResultLauncher { launcher.launch(arrayOf("*/*")) } }
}
