/*
 * The about sheet's body: the about string padded by 16 dp, made static so Java callers reach draw
 * without the object's instance.
 */
package app.fileinfo

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

/** The about sheet's content. */
object ModalSheetContent {
    @JvmStatic
    @Composable
    fun draw() = Text(text = stringResource(R.string.about), modifier = Modifier.padding(16.dp))
}
