/*
 * Wraps AlertDialog for a file's info: the OK button and a tap outside both call onDismiss, and
 * the icon slot gets the lambda from InfoDialogComposables.
 */
package app.fileinfo

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Shows a file's info; closes on its button or a tap outside. */
@Composable
fun InfoDialog(text: String, onDismiss: () -> Unit, onMessage: (String) -> Unit = {}) {
    // The icon lambda is cast to a composable lambda, which the compiler can't check.
    @Suppress("UNCHECKED_CAST")
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) }
        },
        icon = InfoDialogComposables.INSTANCE.iconLambda as @Composable () -> Unit,
        text = { Text(text) }
    )
}
