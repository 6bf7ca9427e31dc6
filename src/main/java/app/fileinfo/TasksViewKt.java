/*
 * Builds the task list screen with Jetpack Compose. TasksView remembers a parent id, starting at
 * 0, and a stack of earlier ids, and it collects stateModel.tasksUnder(parentId) into a State. It
 * puts TasksActions in the Scaffold's action slot and TaskList in its body. TaskList feeds a
 * LazyColumn through buildTaskItems, which keys each item by task id and renders it through
 * TaskListItemContent and TaskItem. Opening a directory task pushes the current parent id and
 * switches to that task's id; the back button pops it through popParentId, and with an empty stack
 * the button clears the model instead. Because parentId is read during composition, each change
 * recomposes TasksView and asks tasksUnder for the new level.
 */
package app.fileinfo;

import kotlin.Unit;

import app.core.AppBootstrap;

import app.data.ChipTask;

import model.StateModel;
import app.model.MimeIcons;

import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FolderOpenKt;
import androidx.compose.material.icons.outlined.OpenInNewKt;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;

import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.lazy.LazyListScope;

public abstract class TasksViewKt {

    /**
     * Action of the button shown when the parent stack is empty. It calls AppBootstrap and then
     * clears the state model, leaving the parent id and the stack untouched.
     */
    private static final Unit resetTasks(StateModel stateModel) {
        AppBootstrap.getInstance().getLocalAddresses();
        stateModel.clear();
        return Unit.INSTANCE;
    }

    /**
     * Back action: removes the newest stack entry and makes it the parent id again. For example,
     * stack [0, 7] with parentId 12 leaves stack [0] and parentId 7. Writing the state recomposes
     * TasksView at that level. The stack must not be empty, since remove(-1) throws; TasksActions
     * offers this action only while the stack has entries.
     */
    private static final Unit popParentId(SnapshotStateList parentStack, MutableLongState parentId) {
        int idx = parentStack.size() - 1;
        long previous = ((Number) parentStack.remove(idx)).longValue();
        writeParentIdState(parentId, previous);
        return Unit.INSTANCE;
    }

    /**
     * Body of the Scaffold, called with the inner padding. padding gets change flag 4 or 2 unless
     * the caller supplied one. The list is skipped only when the masked flags equal 18: padding
     * unchanged, flag 16 set and the lowest bit clear.
     */
    private static final Unit TaskList(State tasks, StateModel state, Function1 onMessage, float fraction, SnapshotStateList parentStack, MutableLongState parentId, PaddingValues paddingValues, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        if (($changed & 6) == 0) {
            $changed |= $composer.changedInstance(paddingValues) ? 4 : 2;
        }
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-934307458, $changed, -1, "example.app.ui.TasksView.<anonymous> (TasksView.kt:111)");
            }
            Modifier modifier = PaddingKt.padding(Modifier.Companion, paddingValues);
            // The item builder is rebuilt only when tasks, state or onMessage change. fraction,
            // parentStack and parentId are not keys, so a lambda cached earlier keeps the
            // first values it captured.
            boolean changed = $composer.changedInstance(tasks) | $composer.changed(state) | $composer.changedInstance(onMessage);
            Object content = $composer.rememberedValue();
            if (changed || content == Composer.Companion.getEmpty()) {
                // The builder is run by LazyColumn, not here, so the task list is read only when
                // LazyColumn builds its items.
                Function1 buildItems = arg -> buildTaskItems(tasks, fraction, state, onMessage, parentStack, parentId, (LazyListScope) arg);
                $composer.updateRememberedValue(buildItems);
                content = buildItems;
            }
            LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, (Function1) content, $composer, 0, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers one item per task in the list read now. The key, content-type and content
     * functions all capture this same list, so an index maps to the same task in all three. Keys
     * are task ids, which lets an item keep its remembered swipe state and callbacks when the
     * order changes. LazyColumn rejects a key used twice, so ids must be unique within a level.
     * The content type is always null, so all items count as one type.
     */
    private static final Unit buildTaskItems(State tasks, float fraction, StateModel state, Function1 onMessage, SnapshotStateList parentStack, MutableLongState parentId, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        List<ChipTask> taskList = currentTasks(tasks);
        Function1 keyOf = arg -> taskKey((ChipTask) arg);
        TasksViewKt$NullContentType nullType = TasksViewKt$NullContentType.INSTANCE;
        $this$LazyColumn.items(taskList.size(), new TasksViewKt$ItemKeyMapper(keyOf, taskList), new TasksViewKt$ItemTypeMapper(nullType, taskList),
                (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new TasksViewKt$TaskListItemContent(taskList, fraction, state, onMessage, parentStack, parentId)));
        return Unit.INSTANCE;
    }

    /**
     * Returns the id unchanged; checkNotNullParameter rejects a null task first.
     */
    private static final Object taskKey(ChipTask chipTask) {
        Intrinsics.checkNotNullParameter(chipTask, "task");
        return chipTask.getId();
    }

    /**
     * Restart entry registered by TasksView. changed | 1 sets the lowest flag bit, which
     * shouldExecute receives as its force flag, so the restarted call runs its body. defaults is
     * passed on unchanged, so the same onMessage default applies again. The last int is not used.
     */
    private static final Unit TasksViewWrapper(StateModel stateModel, Function1 onMessage, int changed, int defaults, Composer composer, int unused) {
        TasksView(stateModel, onMessage, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Plain read of the long state; inside composition this read subscribes the caller to later
     * writes.
     */
    private static final long readParentIdState(MutableLongState state) {
        return state.getLongValue();
    }

    /**
     * A write schedules recomposition for the scopes that read the state, such as TasksView, which
     * reads it to pick the level.
     */
    private static final void writeParentIdState(MutableLongState state, long value) {
        state.setLongValue(value);
    }

    /**
     * Unchecked cast of the collected value. The State starts as an empty list, so until the flow
     * first emits, this returns an empty list and the LazyColumn shows no items.
     */
    private static final List<ChipTask> currentTasks(State tasks) {
        return (List) tasks.getValue();
    }

    /**
     * Public bridge that lets TimestampRecorder read the parent id through the private helper.
     */
    public static final long readParentId(MutableLongState parentId) {
        return readParentIdState(parentId);
    }

    /**
     * Public bridge that TimestampRecorder uses to switch the parent id to an opened task's id.
     */
    public static final void writeParentId(MutableLongState parentId, long id) {
        writeParentIdState(parentId, id);
    }

    /**
     * Draws one task row: a column holding a padded row that contains a round icon box, the name,
     * and an action button or spacer. The icon box shows the mime icon, plus a progress ring while
     * the task is running. Arguments whose change bits in changed are 0 are checked with the
     * composer: stateModel gets 4 or 2 and task gets 32 or 16.
     */
    public static final void TaskItem(StateModel stateModel, ChipTask task, Function1 onMessage, Function1 onOpenDirectory, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(stateModel, "stateModel");
        Intrinsics.checkNotNullParameter(task, "task");
        Composer $composer = composer.startRestartGroup(646651078);
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(stateModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(task) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller left onMessage unset. Its dirty slot is then
        // marked 0x180, both bits, so it never counts as changed or unchanged.
        int defaultMessage = defaults & 4;
        Function1 onMessageOrDefault;
        if (defaultMessage != 0) {
            dirty |= 0x180;
            onMessageOrDefault = onMessage;
        } else if ((changed & 0x180) == 0) {
            onMessageOrDefault = onMessage;
            dirty |= $composer.changed(onMessage) ? 256 : 128;
        } else {
            onMessageOrDefault = onMessage;
        }
        // Value 8 in defaults marks onOpenDirectory as not given, and the body then replaces it
        // with a remembered no-op. Otherwise it gets change flag 2048 or 1024 when the caller gave
        // none.
        int defaultOpenDirectory = defaults & 8;
        if (defaultOpenDirectory != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= $composer.changed(onOpenDirectory) ? 2048 : 1024;
        }
        Function1 onOpenDirectoryOrDefault;
        // Skipped only when the masked flags equal 1170: stateModel (2), task (16), onMessage
        // (128) and onOpenDirectory (1024) all read as unchanged, and the lowest bit is clear.
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (defaultMessage != 0) {
                // Remembered slots are positional, so the default callbacks must be remembered in
                // this order on every composition with the same defaults value. With both 4 and 8
                // set, the onMessage no-op takes the first slot and the directory no-op takes the
                // second.
                Object remembered = $composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) arg -> ignoreMessage((String) arg);
                    $composer.updateRememberedValue(remembered);
                }
                onMessageOrDefault = (Function1) remembered;
            }
            if (defaultOpenDirectory != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) arg -> ignoreTask((ChipTask) arg);
                    $composer.updateRememberedValue(remembered);
                }
                onOpenDirectoryOrDefault = (Function1) remembered;
            } else {
                onOpenDirectoryOrDefault = onOpenDirectory;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(646651078, dirty, -1, "example.app.ui.TaskItem (TasksView.kt:177)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            boolean finished = task.isFinished();
            int taskDirty = dirty & 0x70;
            // The click handler is rebuilt when onMessage (256), task (32) or onOpenDirectory
            // (2048) reads as changed, or when the composer sees a different stateModel. For
            // example, a new task instance gives taskDirty 32, so the new lambda captures that
            // task instead of the old one.
            boolean clickChanged = (dirty & 0x380) == 256 | (taskDirty == 32 | (dirty & 0x1c00) == 2048 | $composer.changed(stateModel));
            Object onClick = $composer.rememberedValue();
            if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                Function1 finalOnOpenDirectory = onOpenDirectoryOrDefault;
                Function1 finalOnMessage = onMessageOrDefault;
                // Captures the resolved callbacks, so a defaulted onMessage or onOpenDirectory
                // becomes the remembered no-op rather than the raw argument.
                onClick = (Function0) () -> openTask(task, finalOnOpenDirectory, stateModel, finalOnMessage);
                $composer.updateRememberedValue(onClick);
            }
            Modifier clickable = ComposeCalls.clickable(fillWidth, finished, (Function0) onClick);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeDefault = MaterialTheme.$stable;
            Modifier background = ComposeCalls.background(clickable, ComposeCalls.surfaceColor(theme.getColorScheme($composer, themeDefault)));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;

            // column holding the whole item
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), $composer, 0);
            int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, background);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // Emitting a node needs an applier; without one, invalidApplier is called and throws.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused and only its properties are set again.
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            ComposeCalls.set($composer, columnPolicy, node.getSetMeasurePolicy());
            ComposeCalls.set($composer, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnHashSetter = node.getSetCompositeKeyHash();
            // The key hash is remembered, so its setter runs only on insertion or when the hash
            // differs from the stored one, not on every recomposition.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnHash)) {
                $composer.updateRememberedValue(columnHash);
                $composer.apply(columnHash, columnHashSetter);
            }
            ComposeCalls.set($composer, columnModifier, node.getSetModifier());
            // The same spacing value of 8 serves as the row padding and as the horizontal offset
            // of the name text.
            float padding = 8;

            // row with icon, text and action
            Modifier rowBase = SizeKt.fillMaxWidth(ComposeCalls.padding(modifierCompanion, padding), 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, rowBase);
            Function0 rowFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            ComposeCalls.set($composer, rowPolicy, node.getSetMeasurePolicy());
            ComposeCalls.set($composer, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowHashSetter = node.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                $composer.updateRememberedValue(rowHash);
                $composer.apply(rowHash, rowHashSetter);
            }
            ComposeCalls.set($composer, rowModifier, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Alignment center = alignment.getCenter();

            // round box with the mime type icon and progress
            Modifier boxBase = ComposeCalls.size(ComposeCalls.background(modifierCompanion, ComposeCalls.secondaryContainerColor(theme.getColorScheme($composer, themeDefault)), ComposeCalls.roundedCornerShape(30)),
                    48);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, boxBase);
            Function0 boxFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }
            ComposeCalls.set($composer, boxPolicy, node.getSetMeasurePolicy());
            ComposeCalls.set($composer, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxHashSetter = node.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), boxHash)) {
                $composer.updateRememberedValue(boxHash);
                $composer.apply(boxHash, boxHashSetter);
            }
            ComposeCalls.set($composer, boxModifier, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            ComposeCalls.Icon(MimeIcons.iconFor(task.getMimeType()), StringResources_androidKt.stringResource(android.R.string.untitled, $composer, 6), ComposeCalls.size(modifierCompanion, 24),
                    ComposeCalls.secondaryColor(theme.getColorScheme($composer, themeDefault)), $composer, 384);
            // Each branch opens its own replace group with a distinct key, so slots from one
            // branch are not reused by the other. The not-running branch opens an empty group so
            // that the shared endReplaceGroup below always has a matching start.
            if (task.isRunning()) {
                $composer.startReplaceGroup(-562899063);
                // A positive progress gives a ring driven by a progress lambda; a progress of 0 or
                // below uses the overload without a progress value. For example, 0.3 shows a ring
                // at that value, and 0 takes the other branch.
                if (task.getProgress() > 0.0F) {
                    $composer.startReplaceGroup(-562863382);
                    float barHeight = 2;
                    Modifier progressModifier = boxScope.align(modifierCompanion, alignment.getCenter());
                    boolean taskChanged = taskDirty == 32;
                    Object progress = $composer.rememberedValue();
                    if (taskChanged || progress == Composer.Companion.getEmpty()) {
                        // The lambda reads getProgress each time it is called rather than once at
                        // composition, and it is rebuilt only when the task instance changes.
                        progress = (Function0) () -> taskProgress(task);
                        $composer.updateRememberedValue(progress);
                    }
                    ComposeCalls.CircularProgressIndicator((Function0) progress, progressModifier, barHeight, $composer, 384);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-562525792);
                    float barHeight = 2;
                    ComposeCalls.CircularProgressIndicator(boxScope.align(modifierCompanion, alignment.getCenter()), barHeight, $composer, 48);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(-571424900);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            // A weight of 1 with fill set to true lets the name take all the row width left after
            // the icon box and the trailing button or spacer.
            Modifier textModifier = rowScope.weight(rowScope.align(ComposeCalls.offset(modifierCompanion, padding, 0), alignment.getCenterVertically()), 1.0F, true);
            ComposeCalls.Text(task.getName(), textModifier, null, 2, theme.getTypography($composer, themeDefault).getLabelLarge(),
                    $composer, 3072);
            // Unfinished tasks get an action button; finished tasks get a spacer of minimum
            // interactive size in the same place, each in its own replace group.
            if (!task.isFinished()) {
                $composer.startReplaceGroup(1447136814);
                Modifier buttonModifier = rowScope.align(modifierCompanion, alignment.getCenterVertically());
                boolean taskChanged = taskDirty == 32;
                // The tap handler depends only on task and stateModel, so only those two rebuild
                // it.
                boolean buttonChanged = $composer.changed(stateModel) | taskChanged;
                Object onTap = $composer.rememberedValue();
                if (buttonChanged || onTap == Composer.Companion.getEmpty()) {
                    onTap = (Function0) () -> onTaskTap(task, stateModel);
                    $composer.updateRememberedValue(onTap);
                }
                IconButtonKt.IconButton((Function0) onTap, buttonModifier, false, null, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(559000984, true,
                        (Function2) (contentComposer, contentChanged) -> TaskIcon(task, (Composer) contentComposer, (Integer) contentChanged), $composer, 54), $composer,
                        196608, 28);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1448456453);
                SpacerKt.Spacer(InteractiveComponentSizeKt.minimumInteractiveComponentSize(modifierCompanion), $composer, 6);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
            // When the body is skipped, the defaults are not resolved. The raw onOpenDirectory is
            // kept so the restart lambda passes it back, and the next run resolves the defaults
            // again from the unchanged defaults value.
            onOpenDirectoryOrDefault = onOpenDirectory;
        }

        // endRestartGroup returns null when the composer has no restart scope for this group.
        // Otherwise the scope is told to rerun TaskItem through TaskItemWrapper with the same
        // arguments, changed and defaults.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Function1 finalOnMessage = onMessageOrDefault;
            Function1 finalOnOpenDirectory = onOpenDirectoryOrDefault;
            scope.updateScope((restartComposer, unused) -> TaskItemWrapper(stateModel, task, finalOnMessage, finalOnOpenDirectory, changed, defaults, (Composer) restartComposer, (Integer) unused));
        }
    }

    /**
     * No-op default for onMessage; checkNotNullParameter still rejects a null message.
     */
    private static final Unit ignoreMessage(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * No-op default for onOpenDirectory; a null task is still rejected.
     */
    private static final Unit ignoreTask(ChipTask it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Row click. A task whose mime type equals the documents directory type goes to
     * onOpenDirectory, which in the list is TimestampRecorder stepping into that task. Any other
     * type, including a null one, is opened by the state model with onMessage passed along.
     */
    private static final Unit openTask(ChipTask task, Function1 onOpenDirectory, StateModel stateModel, Function1 onMessage) {
        if (Intrinsics.areEqual(task.getMimeType(), DocumentsContract.Document.MIME_TYPE_DIR)) {
            onOpenDirectory.invoke(task);
        } else {
            stateModel.open(task, onMessage);
        }

        return Unit.INSTANCE;
    }

    /**
     * Called by the progress ring whenever it asks for the current value.
     */
    private static final float taskProgress(ChipTask task) {
        return task.getProgress();
    }

    /**
     * A running task asks the state model to open its directory. Otherwise the scheme of the
     * task's address decides whether a local path is looked up. For example, an address without a
     * scheme gives getScheme null, which areEqual treats as no match.
     */
    private static final Unit onTaskTap(ChipTask task, StateModel stateModel) {
        if (task.isRunning()) {
            stateModel.openDirectory(task);
        } else {
            String path;
            // only tasks with a "pns" address are resolved
            if (Intrinsics.areEqual(Uri.parse(task.getUri()).getScheme(), "pns")) {
                path = AppBootstrap.getInstance().resolveLocalPath(task.getId());
            } else {
                path = null;
            }

            // With no path, whether from another scheme or from a lookup that returned null, the
            // tap does nothing and gives no feedback.
            if (path != null) {
                stateModel.openFile(task, path);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Button content: a running task shows the filled folder-open icon, and any other task shows
     * the outlined open-in-new icon, matching the two paths in onTaskTap. It is skipped only when
     * the masked flags equal 2.
     */
    private static final Unit TaskIcon(ChipTask task, Composer $composer, int $changed) {
        boolean shouldRun = ($changed & 3) != 2;

        if ($composer.shouldExecute(shouldRun, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(559000984, $changed, -1,
                        "example.app.ui.TaskItem.<anonymous>.<anonymous>.<anonymous> (TasksView.kt:274)");
            }

            ComposeCalls.Icon(task.isRunning() ? FolderOpenKt.getFolderOpen(Icons.INSTANCE.getDefault()) : OpenInNewKt.getOpenInNew(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(android.R.string.untitled, $composer, 6), $composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Restart entry for TaskItem, built like TasksViewWrapper: the lowest flag bit forces the body
     * to run, and defaults is applied again.
     */
    private static final Unit TaskItemWrapper(StateModel stateModel, ChipTask task, Function1 onMessage, Function1 onOpenDirectory, int changed, int defaults, Composer composer, int unused) {
        TaskItem(stateModel, task, onMessage, onOpenDirectory, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Screen entry point. Bit 2 of defaults means onMessage was not given, and it is then
     * replaced by a remembered no-op.
     */
    public static final void TasksView(StateModel stateModel, Function1 onMessage, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(stateModel, "stateModel");
        Composer $composer = composer.startRestartGroup(-2029169617);
        // stateModel gets change flag 4 or 2 unless the caller gave one; a given onMessage gets 32
        // or 16 the same way.
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(stateModel) ? 4 : 2) | changed;
        }

        int defaultMessage = defaults & 2;
        Function1 onMessageOrDefault;
        if (defaultMessage != 0) {
            dirty |= 0x30;
            onMessageOrDefault = onMessage;
        } else if ((changed & 0x30) == 0) {
            onMessageOrDefault = onMessage;
            dirty |= $composer.changed(onMessage) ? 32 : 16;
        } else {
            onMessageOrDefault = onMessage;
        }

        // Skipped only when the masked flags equal 18: stateModel and onMessage unchanged (2 and
        // 16) and the lowest bit clear.
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (defaultMessage != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) arg -> ignoreMessage((String) arg);
                    $composer.updateRememberedValue(remembered);
                }

                onMessageOrDefault = (Function1) remembered;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2029169617, dirty, -1, "example.app.ui.TasksView (TasksView.kt:62)");
            }

            // The parent id starts at 0 and is remembered without a key, so it survives
            // recomposition but starts again at 0 if TasksView leaves and re-enters the
            // composition.
            Object rememberedState = $composer.rememberedValue();
            Composer.Companion empty = Composer.Companion;
            if (rememberedState == empty.getEmpty()) {
                rememberedState = SnapshotLongStateKt.mutableLongStateOf(0L);
                $composer.updateRememberedValue(rememberedState);
            }

            MutableLongState parentId = (MutableLongState) rememberedState;
            // Reading parentId here ties this composition to it; the collected State holds an
            // empty list until the flow from tasksUnder emits.
            State tasks = SnapshotStateKt.collectAsState(stateModel.tasksUnder(readParentIdState(parentId)), CollectionsKt.emptyList(), null, $composer, 48, 2);
            // Back stack of earlier filter values. TimestampRecorder pushes onto it and
            // popParentId pops from it.
            Object rememberedList = $composer.rememberedValue();
            if (rememberedList == empty.getEmpty()) {
                rememberedList = SnapshotStateKt.mutableStateListOf();
                $composer.updateRememberedValue(rememberedList);
            }

            SnapshotStateList parentStack = (SnapshotStateList) rememberedList;
            Function2 topBar = TasksViewComposables.INSTANCE.getTasksTitleLambda();
            // Action slot content. It reads parentStack during its own composition, so a push or a
            // pop switches it between the back and reset buttons.
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-1095441738, true,
                    (Function2) (contentComposer, contentChanged) -> TasksActions(parentStack, stateModel, parentId, (Composer) contentComposer, (Integer) contentChanged), $composer, 54);
            Function1 finalOnMessage = onMessageOrDefault;
            // The list gets fraction 0.5, so a swipe is accepted only past half progress, and the
            // positional threshold is half the given distance, for example 150 of 300.
            ComposeCalls.Scaffold(topBar, (Function2) actions,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-934307458, true,
                    (Function3) (padding, contentComposer, contentChanged) -> TaskList(tasks, stateModel, finalOnMessage, 0.5F, parentStack, parentId, (PaddingValues) padding,
                    (Composer) contentComposer, (Integer) contentChanged), $composer, 54), $composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        // Registers TasksViewWrapper to rerun this call with the same stateModel, the raw
        // onMessage, changed and defaults when the scope is invalidated.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Function1 finalOnMessage = onMessageOrDefault;
            scope.updateScope((restartComposer, unused) -> TasksViewWrapper(stateModel, finalOnMessage, changed, defaults, (Composer) restartComposer, (Integer) unused));
        }
    }

    /**
     * Floating action button for the Scaffold. With entries on the parent stack it shows the back
     * icon and pops one level; with an empty stack it shows the task icon and resets the model. It
     * is skipped only when the masked flags equal 2.
     */
    private static final Unit TasksActions(SnapshotStateList parentStack, StateModel stateModel, MutableLongState parentId, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1095441738, $changed, -1, "example.app.ui.TasksView.<anonymous> (TasksView.kt:70)");
            }

            // The two branches use different replace group keys, so switching between them drops
            // the other branch's remembered callback instead of reading it as its own.
            if (!parentStack.isEmpty()) {
                $composer.startReplaceGroup(-1143247343);
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeDefault = MaterialTheme.$stable;
                long containerColor = ComposeCalls.secondaryColor(theme.getColorScheme($composer, themeDefault));
                long contentColor = ComposeCalls.onSecondaryColor(theme.getColorScheme($composer, themeDefault));
                Modifier modifier = ComposeCalls.padding(Modifier.Companion, 8);
                // Remembered with no keys. This holds because parentStack and parentId are
                // both remembered in TasksView, so the first instance stays current.
                Object onBack = $composer.rememberedValue();
                if (onBack == Composer.Companion.getEmpty()) {
                    onBack = (Function0) () -> popParentId(parentStack, parentId);
                    $composer.updateRememberedValue(onBack);
                }

                ComposeCalls.FloatingActionButton((Function0) onBack, modifier, containerColor, contentColor,
                        TasksViewComposables.INSTANCE.getBackIconLambda(), $composer, 24630);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1142642378);
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeDefault = MaterialTheme.$stable;
                long containerColor = ComposeCalls.secondaryColor(theme.getColorScheme($composer, themeDefault));
                long contentColor = ComposeCalls.onSecondaryColor(theme.getColorScheme($composer, themeDefault));
                Modifier modifier = ComposeCalls.padding(Modifier.Companion, 8);
                // The reset handler is rebuilt only when the composer sees a different stateModel.
                boolean stateChanged = $composer.changed(stateModel);
                Object onReset = $composer.rememberedValue();
                if (stateChanged || onReset == Composer.Companion.getEmpty()) {
                    onReset = (Function0) () -> resetTasks(stateModel);
                    $composer.updateRememberedValue(onReset);
                }

                ComposeCalls.FloatingActionButton((Function0) onReset, modifier, containerColor, contentColor,
                        TasksViewComposables.INSTANCE.getTaskIconLambda(), $composer, 24624);
                $composer.endReplaceGroup();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
