/*
 * Builds the app's main screen: a scaffold with an info and menu top bar, a bottom bar with two
 * counters, a view-mode button and an add button, and a lazy list of file entries. The list and
 * counter data come from flows on the passed StateModel, collected as Compose state, while local
 * UI flags (menu, info sheet, options dialog, snackbar text) live in remembered state. Picking
 * files runs outside composition: the chosen paths are written to a text file in the cache
 * directory, and that file's path is handed to AppBootstrap for import. Child views report
 * messages back through a callback that sets the snackbar text.
 */
package app.fileinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.ExpandLess
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.InsertDriveFile
import androidx.compose.material.icons.outlined.LibraryAdd
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.core.AppBootstrap
import app.R

import model.FileInfo

import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.cacheDir
import io.github.vinceglb.filekit.dialogs.FileKitMode
import io.github.vinceglb.filekit.dialogs.compose.rememberFilePickerLauncher
import io.github.vinceglb.filekit.div
import io.github.vinceglb.filekit.path
import io.github.vinceglb.filekit.sink

import kotlinx.io.buffered
import kotlinx.io.writeString

import model.StateModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(stateModel: StateModel) {
    // Multiple mode lets the user choose several files at once; the callback receives a nullable
    // list and passes it on unchanged to onFilesChosen.
    val filePicker = rememberFilePickerLauncher(mode = FileKitMode.Multiple()) { files ->
        onFilesChosen(files)
    }
    // showDialog, menuOpen and sheetOpen belong to this screen alone and start as false whenever
    // it enters composition; the tasks sheet is instead driven by StateModel.
    var showDialog by remember { mutableStateOf(false) }
    var menuOpen by remember { mutableStateOf(false) }
    var sheetOpen by remember { mutableStateOf(false) }
    val snackbar = remember { SnackbarHostState() }
    var snackbarText by remember { mutableStateOf("") }
    // The effect is keyed on the text, so a snackbar starts only when snackbarText changes to a
    // non-blank value; assigning the same message again leaves the state unchanged and shows
    // nothing new, and blank text skips the effect entirely.
    if (snackbarText.isNotBlank()) {
        LaunchedEffect(snackbarText) {
            snackbar.showSnackbar(
                snackbarText,
                duration = SnackbarDuration.Short
            )
        }
    }

    // Each flow gets an initial value so the first frame can draw before any emission: an empty
    // list, zero counters, collapsed view mode, and refresh treated as enabled so the warning
    // banner stays hidden.
    val files by stateModel.files().collectAsState(initial = emptyList())
    val fileCount by stateModel.fileCount().collectAsState(initial = 0)
    val totalCount by stateModel.totalCount().collectAsState(initial = 0)
    val expanded by stateModel.expanded().collectAsState(initial = false)
    val refreshEnabled by stateModel.refreshEnabled().collectAsState(initial = true)

    val focusManager = LocalFocusManager.current
    val uriHandler = LocalUriHandler.current

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.app_name)) },
                navigationIcon = {
                    IconButton(onClick = { sheetOpen = true }) {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null
                        )
                    }
                },
                actions = {
                    IconButton(onClick = { menuOpen = true }) {
                        Icon(
                            imageVector = Icons.Outlined.MoreVert,
                            contentDescription = null
                        )
                    }
                    DropdownMenu(
                        expanded = menuOpen,
                        onDismissRequest = { menuOpen = false }
                    ) {
                        DropdownMenuItem(
                            text = { Text(text = stringResource(R.string.source_code)) },
                            onClick = { uriHandler.openUri("https://code.example/project/app") }
                        )
                        // Choosing options closes the menu and raises the flag that shows the
                        // reset dialog at the end of this function.
                        DropdownMenuItem(
                            text = { Text(text = stringResource(R.string.options)) },
                            onClick = {
                                showDialog = true
                                menuOpen = false
                            }
                        )
                    }
                },
                scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            )
        },
        bottomBar = {
            BottomAppBar(
                actions = {
                    BadgedBox(
                        badge = {
                            Badge { Text(text = fileCount.toString()) }
                        },
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        )
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.InsertDriveFile,
                            contentDescription = null
                        )
                    }
                    BadgedBox(
                        badge = {
                            Badge { Text(text = totalCount.toString()) }
                        },
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        )
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.LibraryAdd,
                            contentDescription = null
                        )
                    }
                    IconButton(onClick = { stateModel.setSheetVisible(true) }) {
                        ViewModeIcon(expanded)
                    }
                },
                floatingActionButton = {
                    FloatingActionButton(
                        onClick = { filePicker.launch() },
                        containerColor = BottomAppBarDefaults.bottomAppBarFabColor,
                        elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Add,
                            contentDescription = null
                        )
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbar) }
    ) { innerPadding ->
        val lazyListState = rememberLazyListState()
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                // a tap outside any input clears the focus
                .pointerInput(Unit) {
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                }
        ) {
            // When refreshing is disabled, a full-width banner is drawn above the list, using the
            // error color as text on an onError background.
            if (!refreshEnabled) {
                Text(
                    text = stringResource(R.string.refresh_disabled),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .background(MaterialTheme.colorScheme.onError),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState
            ) {
                // Messages from list items are routed into snackbarText, which starts the snackbar
                // effect near the top of this function.
                addFileItems(files, stateModel) { msg -> snackbarText = msg }
            }
        }
    }

    // The info sheet's state is created inside the condition, so each opening starts from fresh
    // state; skipPartiallyExpanded makes it open fully instead of stopping at half height.
    if (sheetOpen) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = { sheetOpen = false },
            sheetState = sheetState
        ) {
            ModalSheetContent.draw()
        }
    }

    // Visibility of the tasks sheet is owned by StateModel, so it is both shown and dismissed
    // through setSheetVisible; it fills the height below the status bar and dims the content
    // behind with a black scrim at 30% opacity.
    if (stateModel.isSheetVisible()) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = { stateModel.setSheetVisible(false) },
            modifier = Modifier.fillMaxHeight().statusBarsPadding(),
            sheetState = sheetState,
            scrimColor = Color.Black.copy(alpha = 0.3f)
        ) {
            // The tasks view reports its messages through the same snackbar text as the list
            // items.
            TasksViewKt.TasksView(stateModel, { text: String -> snackbarText = text }, currentComposer, 0, 0)
        }
    }

    if (showDialog) {
        // The dialog receives a callback that clears showDialog, which is how it removes itself
        // from the screen.
        ResetDialog.showResetDialog(stateModel, { showDialog = false }, currentComposer, 0)
    }
}

@Composable
private fun ViewModeIcon(expanded: Boolean) {
    // Expanded maps to the ExpandMore arrow and collapsed to the ExpandLess arrow.
    Icon(
        imageVector = if (expanded) {
            Icons.Outlined.ExpandMore
        } else {
            Icons.Outlined.ExpandLess
        },
        contentDescription = stringResource(R.string.open_sheet)
    )
}

private fun LazyListScope.addFileItems(
    files: List<FileInfo>,
    stateModel: StateModel,
    onMessage: (String) -> Unit
) {
    // Rows are keyed by idx so each one keeps its own state, such as swipe position, when rows are
    // added or removed; Compose lazy lists reject duplicate keys, so idx must be unique within the
    // list.
    items(
        items = files,
        key = { fileItem -> fileItem.idx }
    ) { fileItem ->
        FileInfoScreenKt.SwipeableFileInfo(stateModel, fileItem, onMessage, currentComposer, 0, 0)
    }
}

/**
 * A null list is ignored; anything else goes to shareAsFile, which in turn does nothing for an
 * empty list.
 */
private fun onFilesChosen(files: List<PlatformFile>?) {
    if (files != null) {
        shareAsFile(files)
    }
}

// Writes the paths of the picked files, one per line, to a new file and hands that file to the app.
private fun shareAsFile(files: List<PlatformFile>) {
    if (files.isNotEmpty()) {
        // The file name is fixed and append=false truncates the file, so each pick replaces the
        // previous list rather than adding to it.
        val textPath = FileKit.cacheDir / "picked-files.txt"
        textPath.sink(append = false).buffered().use { sink ->
            for (file in files) {
                // Every path is followed by a newline, so two picked files give two lines, each
                // ending in a newline.
                sink.writeString(file.path + "\n")
            }
        }
        // This call comes after use has closed the sink, which flushes the buffered text, so the
        // importer reads the complete file.
        AppBootstrap.getInstance().importFileList(textPath.path)
    }
}
