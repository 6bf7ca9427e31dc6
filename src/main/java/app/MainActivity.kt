/*
 * Starts the app's one screen: FileKit is set up before anything uses it, then the shared
 * bootstrap is fetched or made and wrapped in a StateModel that MainScreen reads and drives.
 */
package app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import app.core.AppBootstrap
import app.fileinfo.MainScreen
import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.manualFileKitCoreInitialization
import model.StateModel

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FileKit's own start-up provider isn't merged into this build.
        FileKit.manualFileKitCoreInitialization(applicationContext)
        // start returns the running bootstrap when its application context matches, so a recreated
        // activity keeps the same database, store and task list.
        val stateModel = StateModel(AppBootstrap.start(applicationContext))
        setContent { MaterialTheme { MainScreen(stateModel) } }
    }
}
