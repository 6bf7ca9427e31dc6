/*
 * Runs the app under Robolectric the way a user does. Each test launches MainActivity, drives it
 * through Compose semantics nodes found by text, content description or screen position, and
 * checks the database rows, the stored files, the task list and the intents the activity starts.
 * Picking is simulated by catching the open-document request on the activity's shadow and
 * answering it with uris from TestFilesProvider. Tests of the tasks sheet set the bootstrap's task
 * list directly instead of running imports, so the sheet is checked apart from downloads.
 */
package app

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.core.AppBootstrap
import app.data.ChipTask
import kotlinx.coroutines.runBlocking
import model.FileInfo
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tech.welvirix.odin.model.UploadFilesWorker
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/** The app's jobs, run as a user runs them: through MainActivity and its screens. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * An empty rule launches nothing, so each test can prepare work, rows or system state before
     * start launches the activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * Icon-only buttons carry this content description; iconButtons matches on it.
     */
    private val untitled = context.getString(android.R.string.untitled)

    @Before
    fun setUp() {
        // Done before the activity starts; AppBootstrap initializes WorkManager only when this
        // hasn't already happened.
        initWorkManager()
        // FileProvider keeps each authority's roots for the whole process, but every test has its own files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun tearDown() = scenario.close()

    private fun start() {
        // waitForIdle lets the first composition and the initial flows settle.
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
    }

    private fun activity(): Activity {
        lateinit var activity: Activity
        // onActivity hands over the current activity, which is a new one after recreate.
        scenario.onActivity { activity = it }
        return activity
    }

    /** The clickable node nearest the given corner of the screen (top bar and bottom bar buttons). */
    private fun clickableAt(right: Boolean, bottom: Boolean): SemanticsNodeInteraction {
        val nodes = compose.onAllNodes(hasClickAction())
        val bounds = nodes.fetchSemanticsNodes().map { it.boundsInRoot }
        // Scores each node by how far it reaches toward the corner. Example, bottom right: a node
        // ending at (1000, 1900) scores 2900 against 200 for one ending at (100, 100); for top
        // left the score is minus left minus top, so a node at (0, 0) wins with 0.
        val best = bounds.indices.maxBy { i ->
            (if (right) bounds[i].right else -bounds[i].left) + (if (bottom) bounds[i].bottom else -bounds[i].top)
        }
        return nodes[best]
    }

    private fun waitForRows(predicate: (List<FileInfo>) -> Boolean) =
        compose.waitUntil(10_000) { predicate(storedRows()) }

    /** Picks files in the system picker that the add button opens, and waits until they are stored. */
    private fun pick(vararg files: Pair<String, ByteArray>) {
        val uris = files.map { (name, bytes) -> TestFilesProvider.serve(name, bytes) }
        // Counted first so pick also works after earlier picks.
        val before = storedRows().size
        // The bottom-right button is the add button.
        clickableAt(right = true, bottom = true).performClick()
        val request = shadowOf(activity()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // The first uri makes the clip and the rest are added as items, the shape a multiple
        // selection returns.
        val clip = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(activity()).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        // Stored means every row has work cleared, not only that the rows exist.
        waitForRows { rows -> rows.size == before + files.size && rows.all { it.work == null } }
        compose.waitForIdle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startsOnTheMainScreen() {
        start()
        compose.onNodeWithText(context.getString(R.string.app_name)).assertExists()
        compose.onNodeWithContentDescription(context.getString(R.string.open_sheet)).assertExists()
        // Both counters, stored files and all rows, show 0.
        compose.onAllNodesWithText("0").assertCountEquals(2)
        assertEquals(emptyList<FileInfo>(), storedRows())
        compose.onNodeWithText(context.getString(R.string.refresh_disabled)).assertDoesNotExist()
        // The screenshot that the README's start command leaves in target/.
        val view = activity().window.decorView.rootView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Written relative to the working directory.
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun addsPickedFilesUnderNamesNotYetTaken() {
        start()
        // Same name twice: the second file is stored under the first free name.
        pick("a.txt" to "first".toByteArray(), "a.txt" to "second one".toByteArray())
        val rows = storedRows().sortedBy { it.idx }
        assertEquals(listOf("a.txt", "a (1).txt"), rows.map { it.name })
        // Sizes are byte counts: "first" is 5 bytes, "second one" is 10.
        assertEquals(listOf(5L, 10L), rows.map { it.size })
        val store = AppBootstrap.getInstance().getStoreFolder()
        assertArrayEquals("second one".toByteArray(), File(store, rows[1].idx.toString()).readBytes())
        compose.onNodeWithText("a (1).txt").assertExists()
        compose.onNodeWithText("10 B").assertExists()
        // Both counters now show 2.
        compose.onAllNodesWithText("2").assertCountEquals(2)
    }

    @Test
    fun cancelStopsAPendingImportAndRemovesItsRow() {
        // The hour's delay keeps the work enqueued throughout, so the row stays a pending import.
        val request = OneTimeWorkRequest.Builder(UploadFilesWorker::class.java).setInitialDelay(1, TimeUnit.HOURS).build()
        WorkManager.getInstance(context).enqueue(request)
        start()
        // The row names that request as its work, as an import would.
        runBlocking { AppBootstrap.getInstance().dao.insert(FileInfo(0, "p.txt", "text/plain", 0, request.id.toString(), 3)) }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("p.txt").fetchSemanticsNodes().isNotEmpty() }
        // Only a row with pending work has the cancel button.
        compose.onNodeWithContentDescription(context.getString(android.R.string.cancel)).performClick()
        waitForRows { it.isEmpty() }
        // Cancelling reaches WorkManager, not only the row.
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(context).getWorkInfoById(request.id).get()!!.state)
        compose.onNodeWithText("p.txt").assertDoesNotExist()
    }

    @Test
    fun tappingAFileShowsItsInfoUntilClosed() {
        start()
        pick("b.txt" to "bee".toByteArray())
        // Stored rows have no cancel button.
        compose.onNodeWithContentDescription(context.getString(android.R.string.cancel)).assertDoesNotExist()
        compose.onNodeWithText("b.txt").performClick()
        val row = storedRows().single()
        // The dialog is one text of several lines, hence the substring match.
        compose.onNodeWithText("cid ${row.cid}", substring = true).assertExists()
        compose.onNodeWithText(context.getString(android.R.string.ok)).performClick()
        compose.onNodeWithText("cid ${row.cid}", substring = true).assertDoesNotExist()
    }

    @Test
    fun swipingAFilePastHalfDeletesIt() {
        start()
        pick("c.txt" to "sea".toByteArray(), "d.txt" to "dee".toByteArray())
        val (c, d) = storedRows().sortedBy { it.idx }
        val store = AppBootstrap.getInstance().getStoreFolder()
        // Released at half the row: it stays.
        compose.onNodeWithText("c.txt").performTouchInput { swipeLeft(right, centerX, 1000) }
        compose.waitForIdle()
        assertEquals(2, storedRows().size)
        // A full swipe, well past half.
        compose.onNodeWithText("d.txt").performTouchInput { swipeLeft() }
        // The row goes first, then its content: wait for both.
        waitForRows { rows -> rows.map { it.name } == listOf("c.txt") && !File(store, d.idx.toString()).exists() }
        // Only the swiped row's content is removed.
        assertTrue(File(store, c.idx.toString()).exists())
    }

    @Test
    fun resetDialogCancelsOrDeletesEveryFile() {
        start()
        pick("e.txt" to "e".toByteArray())
        // Top right is the menu button; its Options entry opens the reset dialog.
        val menu = clickableAt(right = true, bottom = false)
        menu.performClick()
        compose.onNodeWithText(context.getString(R.string.options)).performClick()
        compose.onNodeWithText(context.getString(R.string.reset_message)).assertExists()
        compose.onNodeWithText(context.getString(android.R.string.cancel)).performClick()
        compose.onNodeWithText(context.getString(R.string.reset_message)).assertDoesNotExist()
        // Cancel leaves the file in place.
        assertEquals(1, storedRows().size)
        menu.performClick()
        compose.onNodeWithText(context.getString(R.string.options)).performClick()
        compose.onNodeWithText(context.getString(android.R.string.ok)).performClick()
        // The store folder exists here because pick stored into it.
        waitForRows { it.isEmpty() && AppBootstrap.getInstance().getStoreFolder().listFiles()!!.isEmpty() }
    }

    @Test
    fun aboutSheetAndSourceCodeLink() {
        start()
        // The top-left button opens the about sheet.
        clickableAt(right = false, bottom = false).performClick()
        compose.onNodeWithText(context.getString(R.string.about)).assertExists()
        // After recreation the menu still works on the new activity with the same bootstrap.
        scenario.recreate()
        clickableAt(right = true, bottom = false).performClick()
        compose.onNodeWithText(context.getString(R.string.source_code)).performClick()
        val intent = shadowOf(activity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://code.example/project/app", intent.dataString)
    }

    @Test
    fun bannerShowsWhileBackgroundWorkIsRestricted() {
        // Set before start because refreshEnabled reads the restriction once.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setBackgroundRestricted(true)
        start()
        compose.onNodeWithText(context.getString(R.string.refresh_disabled)).assertExists()
    }

    private fun openTasks() {
        compose.onNodeWithContentDescription(context.getString(R.string.open_sheet)).performClick()
        compose.waitForIdle()
    }

    /** The task row (in the tasks sheet, the last root) that shows name. */
    private fun taskRow(name: String) = compose.onAllNodesWithText(name).let { it[it.fetchSemanticsNodes().size - 1] }

    /**
     * Clickable, with no text and a content description of exactly untitled.
     */
    private fun iconButtons() = compose.onAllNodes(
        hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
            SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf(untitled))
    )

    /** The sheet's button (the lowest icon-only one): back while a directory is open, reset at the top level. */
    private fun tasksButton(): SemanticsNodeInteraction {
        val nodes = iconButtons()
        // The one with the lowest bottom edge in the root.
        return nodes[nodes.fetchSemanticsNodes().indices.maxBy { nodes.fetchSemanticsNodes()[it].boundsInRoot.bottom }]
    }

    private fun publish(vararg tasks: ChipTask) {
        // Replaces the whole list in one step; no rows or files are made, so these tasks exist
        // only on the sheet.
        AppBootstrap.getInstance().tasks.value = tasks.toList()
        compose.waitForIdle()
    }

    @Test
    fun tasksSheetListsAnImportOpensAndForgetsIt() {
        start()
        pick("f.txt" to "eff".toByteArray())
        val row = storedRows().single()
        openTasks()
        // A finished file task opens its stored content.
        taskRow("f.txt").performClick()
        val intent = shadowOf(activity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("text/plain", intent.type)
        // The FileProvider path of the store file named by the row's idx.
        assertEquals("content://app.files/files/store/${row.idx}", intent.dataString)
        // A swiped task leaves the list; since it is finished, its row stays.
        taskRow("f.txt").performTouchInput { swipeLeft() }
        compose.waitUntil(5_000) { AppBootstrap.getInstance().tasks.value.isEmpty() }
        assertEquals(listOf(row), storedRows())
    }

    @Test
    fun directoryTaskOpensIntoItsChildrenAndBackReturns() {
        start()
        publish(
            ChipTask(1, "folder", "vnd.android.document/directory", "pns://1", 0, 1f, false, true),
            ChipTask(2, "inner.txt", "text/plain", "pns://2", 1, 1f, false, true)
        )
        openTasks()
        // Opening a directory task shows its children in place of the top level.
        taskRow("folder").performClick()
        compose.onNodeWithText("inner.txt").assertExists()
        compose.onNodeWithText("folder").assertDoesNotExist()
        // While inside folder, the sheet's button goes back.
        tasksButton().performClick()
        compose.onNodeWithText("folder").assertExists()
        compose.onNodeWithText("inner.txt").assertDoesNotExist()
    }

    @Test
    fun actionButtonOfARunningTaskViewsTheStoreFolder() {
        start()
        // A running task at half progress.
        publish(ChipTask(1, "running.txt", "text/plain", "pns://1", 0, 0.5f, true, false))
        openTasks()
        // The row's action button: the icon-only button level with the task's name.
        val rowCenter = taskRow("running.txt").fetchSemanticsNode().boundsInRoot.center.y
        val buttons = iconButtons()
        val bounds = buttons.fetchSemanticsNodes().map { it.boundsInRoot }
        // The icon button whose centre is nearest the row's centre.
        buttons[bounds.indices.minBy { abs(bounds[it].center.y - rowCenter) }].performClick()
        val intent = shadowOf(activity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("vnd.android.document/directory", intent.type)
        // The store folder itself, not the task's file.
        assertEquals("content://app.files/files/store", intent.dataString)
    }

    @Test
    fun runningTasksStayWhenSwipedOrCleared() {
        start()
        publish(
            ChipTask(1, "running.txt", "text/plain", "pns://1", 0, 0.5f, true, false),
            ChipTask(2, "done.txt", "text/plain", "pns://2", 0, 1f, false, true)
        )
        openTasks()
        // Swiping a running task leaves it on the list.
        taskRow("running.txt").performTouchInput { swipeLeft() }
        compose.waitForIdle()
        assertEquals(2, AppBootstrap.getInstance().tasks.value.size)
        // At the top level the sheet's button clears the list down to the running tasks.
        tasksButton().performClick()
        compose.waitForIdle()
        assertEquals(listOf("running.txt"), AppBootstrap.getInstance().tasks.value.map { it.name })
        compose.onNode(hasText("done.txt")).assertDoesNotExist()
    }
}
