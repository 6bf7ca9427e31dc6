package app.fileinfo;

import A2.B_2;

import app.core.AppBootstrap;

import app.data.ChipTask;

import app.model.DismissState;
import app.model.MimeIcons;

import G.i_2;

import I.L_2;
import I.M0_2;
import I.O_2;
import I.S_2;
import I.i0_2;
import I.q0_2;

import L.A0_2;
import L.A1_2;
import L.L1_2;
import L.T1;
import L.f1_2;
import L.g2_2;
import L.h_2;
import L.k2_2;

import P2.a_2;
import P2.l_2;

import Q2.p_2;

import T.g_2;

import Y.k_2;

import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.y_2;

import java.util.List;

import u.G_2;
import u.M_2;
import u.P_2;
import u.f_2;
import u.j_2;

import v0.A_2;

import w.I_2;

/**
 * Composable functions for the task list screen, with a stack of task ids that lets the screen
 * step into a task and back out again.
 */
public abstract class TasksViewKt {

    /**
     * Handler for the reset button, which TasksActions shows only while the back stack is empty.
     * It clears the whole state model and does not touch the back stack.
     */
    private static final B_2 resetTasks(DismissState stateModel) {
        AppBootstrap.getInstance().getLocalAddresses();
        stateModel.clear();
        return B_2.a;
    }

    /**
     * Pops the newest saved value and makes it the current filter again. For example, with the
     * stack [0, 17] and a current value of 42, the stack becomes [0] and the current value becomes
     * 17. An empty stack would throw, so this is only wired to the button shown for a non-empty
     * stack.
     */
    private static final B_2 removeLastTimestamp(V.B_2 timestamps, A0_2 lastTimestamp) {
        int idx = timestamps.size() - 1;
        long ts = ((Number) timestamps.remove(idx)).longValue();
        writeTimestampState(lastTimestamp, ts);
        return B_2.a;
    }

    /**
     * Scaffold body. It pads the list by the scaffold insets and builds the list items with a
     * swipe threshold fraction that TasksView passes as 0.5.
     */
    private static final B_2 TaskList(g2_2 tasks, DismissState state, l_2 onTitle, float fraction, V.B_2 timestamps, A0_2 lastTimestamp, G_2 paddingValues, L.m_2 $composer, int $changed) {
        p_2.f(paddingValues, "padding");
        if (($changed & 6) == 0) {
            $changed |= $composer.Q(paddingValues) ? 4 : 2;
        }
        if ($composer.h(($changed & 0x13) != 18, $changed & 1)) {
            if (L.w_2.L()) {
                L.w_2.U(-934307458, $changed, -1, "example.app.ui.TasksView.<anonymous> (TasksView.kt:111)");
            }
            Y.m_2 modifier = t_2.l(Y.m_2.a_5, paddingValues);
            // The item builder is rebuilt only when tasks, state or onTitle change. fraction,
            // timestamps and lastTimestamp are not keys, so a lambda cached earlier keeps the
            // first values it captured.
            boolean changed = $composer.Q(tasks) | $composer.p(state) | $composer.Q(onTitle);
            Object content = $composer.i();
            if (changed || content == L.m_2.a.a()) {
                l_2 buildItems = arg -> buildTaskItems(tasks, fraction, state, onTitle, timestamps, lastTimestamp, (I_2) arg);
                $composer.D(buildItems);
                content = buildItems;
            }
            w.c_2.b(modifier, null, null, false, null, null, null, false, null, (l_2) content, $composer, 0, 510);
            if (L.w_2.L()) {
                L.w_2.T();
            }
        } else {
            $composer.e();
        }
        return B_2.a;
    }

    /**
     * Reads the task list once per build. Every item uses the task id as its key and null as its
     * content type.
     */
    private static final B_2 buildTaskItems(g2_2 tasks, float fraction, DismissState state, l_2 onTitle, V.B_2 timestamps, A0_2 lastTimestamp, I_2 LazyColumn) {
        p_2.f(LazyColumn, "$this$LazyColumn");
        List<ChipTask> taskList = currentTasks(tasks);
        l_2 keyOf = arg -> taskKey((ChipTask) arg);
        TasksViewKt$NullContentType nullType = TasksViewKt$NullContentType.INSTANCE;
        // The key, type and content mappers all index into the same taskList snapshot, so an index
        // below taskList.size() stays valid for all three.
        LazyColumn.a(taskList.size(), new TasksViewKt$ItemKeyMapper(keyOf, taskList), new TasksViewKt$ItemTypeMapper(nullType, taskList),
                g_2.b(802480018, true, new TasksViewKt$TaskListItemContent(taskList, fraction, state, onTitle, timestamps, lastTimestamp)));
        return B_2.a;
    }

    /**
     * Item key for the lazy list. Ids must be unique within one list for item state to stay with
     * its task.
     */
    private static final Object taskKey(ChipTask chipTask) {
        p_2.f(chipTask, "task");
        return chipTask.getId();
    }

    /**
     * Restart entry for TasksView. It re-enters with bit 0 of the changed flags set and the
     * original defaults mask.
     */
    private static final B_2 TasksViewWrapper(DismissState stateModel, l_2 onIgnoreTitle, int changed, int defaults, L.m_2 composer, int unused) {
        TasksView(stateModel, onIgnoreTitle, composer, f1_2.a(changed | 1), defaults);
        return B_2.a;
    }

    private static final long readTimestampState(A0_2 state) {
        return state.a();
    }

    private static final void writeTimestampState(A0_2 state, long value) {
        state.j(value);
    }

    /**
     * Unchecked cast. The collected state must hold a List of ChipTask.
     */
    private static final List<ChipTask> currentTasks(g2_2 tasks) {
        return (List) tasks.getValue();
    }

    /**
     * Public so the TimestampRecorder class can read and write the private state holder.
     */
    public static final long readTimestamp(A0_2 lastTimestamp) {
        return readTimestampState(lastTimestamp);
    }

    public static final void writeTimestamp(A0_2 lastTimestamp, long timestamp) {
        writeTimestampState(lastTimestamp, timestamp);
    }

    /**
     * One task row: a mime icon with optional progress, the task name on at most two lines, and an
     * action button while the task is unfinished. Defaults bits 4 and 8 replace the text and task
     * callbacks with remembered no-ops.
     */
    public static final void TaskItem(DismissState stateModel, ChipTask task, l_2 onIgnoreText, l_2 onIgnoreTask, L.m_2 composer, int changed, int defaults) {
        int dirty = changed;
        p_2.f(stateModel, "stateModel");
        p_2.f(task, "task");
        L.m_2 $composer = composer.A(646651078);
        if ((changed & 6) == 0) {
            dirty = ($composer.p(stateModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.Q(task) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller left onIgnoreText unset. Its dirty slot is then
        // marked 0x180, both bits, so it never counts as changed or unchanged.
        int defaultText = defaults & 4;
        l_2 onIgnoreText1;
        if (defaultText != 0) {
            dirty |= 0x180;
            onIgnoreText1 = onIgnoreText;
        } else if ((changed & 0x180) == 0) {
            onIgnoreText1 = onIgnoreText;
            dirty |= $composer.p(onIgnoreText) ? 256 : 128;
        } else {
            onIgnoreText1 = onIgnoreText;
        }
        int defaultTask = defaults & 8;
        if (defaultTask != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= $composer.p(onIgnoreTask) ? 2048 : 1024;
        }
        l_2 onIgnoreTask1;
        // Each parameter owns a 3-bit slot: stateModel at 2/4, task at 16/32, text callback at
        // 128/256, task callback at 1024/2048. The mask 0x493 equals 0x492 (1170) only when every
        // slot holds the low "unchanged" value and bit 0 is clear.
        if ($composer.h((dirty & 0x493) != 1170, dirty & 1)) {
            if (defaultText != 0) {
                Object remembered = $composer.i();
                if (remembered == L.m_2.a.a()) {
                    remembered = (l_2) arg -> ignoreText((String) arg);
                    $composer.D(remembered);
                }
                onIgnoreText1 = (l_2) remembered;
            }
            if (defaultTask != 0) {
                Object remembered = $composer.i();
                if (remembered == L.m_2.a.a()) {
                    remembered = (l_2) arg -> ignoreTask((ChipTask) arg);
                    $composer.D(remembered);
                }
                onIgnoreTask1 = (l_2) remembered;
            } else {
                onIgnoreTask1 = onIgnoreTask;
            }

            if (L.w_2.L()) {
                L.w_2.U(646651078, dirty, -1, "example.app.ui.TaskItem (TasksView.kt:177)");
            }

            Y.m_2.a_2 modifierCompanion = Y.m_2.a_5;
            Y.m_2 fillWidth = y_2.h(modifierCompanion, 0.0F, 1, null);
            boolean finished = task.isFinished();
            int taskDirty = dirty & 0x70;
            // The click lambda is re-created when the text callback slot reads 256, the task slot
            // reads 32, the task callback slot reads 2048, or stateModel differs.
            boolean clickChanged = (dirty & 0x380) == 256 | (taskDirty == 32 | (dirty & 0x1c00) == 2048 | $composer.p(stateModel));
            Object onClick = $composer.i();
            if (clickChanged || onClick == L.m_2.a.a()) {
                l_2 onIgnoreTask2 = onIgnoreTask1;
                l_2 onIgnoreText2 = onIgnoreText1;
                // openTask receives the task callback second and the text callback fourth.
                onClick = (a_2) () -> openTask(task, onIgnoreTask2, stateModel, onIgnoreText2);
                $composer.D(onClick);
            }
            // The row's click handling is given task.isFinished() as its flag.
            Y.m_2 clickable = d_2.h(fillWidth, finished, null, null, null, (a_2) onClick, 14, null);
            S_2 theme = S_2.a;
            int themeDefault = S_2.b;
            Y.m_2 background = androidx.compose.foundation.a_2.b(clickable, theme.a($composer, themeDefault).E(), null, 2, null);
            u.c_2 arrangement = u.c_2.a;
            u.c_2.k_2 vertical = arrangement.f();
            Y.e_2.a_2 alignment = Y.e_2.a;

            // column holding the whole item
            A_2 columnPolicy = f_2.a(vertical, alignment.k(), $composer, 0);
            int columnHash = Long.hashCode(h_2.b($composer, 0));
            L.I_2 columnLocals = $composer.u();
            Y.m_2 columnModifier = k_2.e($composer, background);
            x0.g_2.a_2 node = x0.g_2.m;
            a_2 columnFactory = node.a();
            if ($composer.P() == null) {
                h_2.d();
            }
            $composer.E();
            if ($composer.s()) {
                $composer.j(columnFactory);
            } else {
                $composer.w();
            }
            L.m_2 column = k2_2.a($composer);
            k2_2.b(column, columnPolicy, node.c());
            k2_2.b(column, columnLocals, node.e());
            P2.p_2 columnHashSetter = node.b();
            if (column.s() || !p_2.b(column.i(), columnHash)) {
                column.D(columnHash);
                column.M(columnHash, columnHashSetter);
            }
            k2_2.b(column, columnModifier, node.d());
            j_2 columnScope = j_2.a;
            float padding = 8;

            // row with icon, text and action
            Y.m_2 rowBase = y_2.h(t_2.n(modifierCompanion, S0.h_2.s(padding)), 0.0F, 1, null);
            A_2 rowPolicy = M_2.b(arrangement.e(), alignment.l(), $composer, 0);
            int rowHash = Long.hashCode(h_2.b($composer, 0));
            L.I_2 rowLocals = $composer.u();
            Y.m_2 rowModifier = k_2.e($composer, rowBase);
            a_2 rowFactory = node.a();
            if ($composer.P() == null) {
                h_2.d();
            }
            $composer.E();
            if ($composer.s()) {
                $composer.j(rowFactory);
            } else {
                $composer.w();
            }
            L.m_2 row = k2_2.a($composer);
            k2_2.b(row, rowPolicy, node.c());
            k2_2.b(row, rowLocals, node.e());
            P2.p_2 rowHashSetter = node.b();
            if (row.s() || !p_2.b(row.i(), rowHash)) {
                row.D(rowHash);
                row.M(rowHash, rowHashSetter);
            }
            k2_2.b(row, rowModifier, node.d());
            P_2 rowScope = u.Q_2.a;
            Y.e_2 center = alignment.e();

            // round box with the mime type icon and progress
            Y.m_2 boxBase = y_2.l(androidx.compose.foundation.a_2.a(modifierCompanion, theme.a($composer, themeDefault).D(), z.g_2.c(S0.h_2.s(30))),
                    S0.h_2.s(48));
            A_2 boxPolicy = androidx.compose.foundation.layout.e_2.i(center, false);
            int boxHash = Long.hashCode(h_2.b($composer, 0));
            L.I_2 boxLocals = $composer.u();
            Y.m_2 boxModifier = k_2.e($composer, boxBase);
            a_2 boxFactory = node.a();
            if ($composer.P() == null) {
                h_2.d();
            }
            $composer.E();
            if ($composer.s()) {
                $composer.j(boxFactory);
            } else {
                $composer.w();
            }
            L.m_2 box = k2_2.a($composer);
            k2_2.b(box, boxPolicy, node.c());
            k2_2.b(box, boxLocals, node.e());
            P2.p_2 boxHashSetter = node.b();
            if (box.s() || !p_2.b(box.i(), boxHash)) {
                box.D(boxHash);
                box.M(boxHash, boxHashSetter);
            }
            k2_2.b(box, boxModifier, node.d());
            u.e_2 boxScope = androidx.compose.foundation.layout.j_2.a;
            I.P_2.b(MimeIcons.iconFor(task.getMimeType()), C0.f_2.a(17039375, $composer, 6), y_2.l(modifierCompanion, S0.h_2.s(24)),
                    theme.a($composer, themeDefault).C(), $composer, 384, 0);
            // The progress overlay exists only while the task is running. Each branch opens its
            // own group, so switching state does not disturb the slots of its siblings.
            if (task.isRunning()) {
                $composer.R(-562899063);
                // A positive progress is read lazily through a lambda that is rebuilt when the
                // task changes. Zero or negative progress takes the branch that passes no progress
                // value.
                if (task.getProgress() > 0.0F) {
                    $composer.R(-562863382);
                    float barHeight = S0.h_2.s(2);
                    Y.m_2 progressModifier = boxScope.a(modifierCompanion, alignment.e());
                    int taskChanged = taskDirty == 32 ? 1 : 0;
                    Object progress = $composer.i();
                    if (taskChanged != 0 || progress == L.m_2.a.a()) {
                        progress = (a_2) () -> taskProgress(task);
                        $composer.D(progress);
                    }
                    i0_2.a((a_2) progress, progressModifier, 0L, barHeight, 0L, 0, 0.0F, $composer, 3072, 116);
                    $composer.C();
                } else {
                    $composer.R(-562525792);
                    float barHeight = S0.h_2.s(2);
                    i0_2.b(boxScope.a(modifierCompanion, alignment.e()), 0L, barHeight, 0L, 0, $composer, 384, 26);
                    $composer.C();
                }
            } else {
                $composer.R(-571424900);
            }
            $composer.C();
            $composer.N();
            Y.m_2 textModifier = rowScope.a(rowScope.b(q_2.b(modifierCompanion, S0.h_2.s(padding), S0.h_2.s(0)), alignment.i()), 1.0F, true);
            M0_2.b(task.getName(), textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 2, 0, null, theme.c($composer, themeDefault).j(),
                    $composer, 0, 3456, 53244);
            // Unfinished tasks get the action button. Finished ones get a fixed-size spacer in its
            // place instead.
            if (!task.isFinished()) {
                $composer.R(1447136814);
                Y.m_2 buttonModifier = rowScope.b(modifierCompanion, alignment.i());
                boolean taskChanged = taskDirty == 32;
                boolean buttonChanged = $composer.p(stateModel) | taskChanged;
                Object onTap = $composer.i();
                if (buttonChanged || onTap == L.m_2.a.a()) {
                    onTap = (a_2) () -> onTaskTap(task, stateModel);
                    $composer.D(onTap);
                }
                O_2.a((a_2) onTap, buttonModifier, false, null, null,
                        g_2.d(559000984, true,
                        (P2.p_2) (arg0, arg1) -> TaskIcon(task, (L.m_2) arg0, (Integer) arg1), $composer, 54), $composer,
                        196608, 28);
                $composer.C();
            } else {
                $composer.R(1448456453);
                u.S_2.a(I.Q_2.b(modifierCompanion), $composer, 6);
                $composer.C();
            }
            $composer.N();
            $composer.N();
            if (L.w_2.L()) {
                L.w_2.T();
            }
        } else {
            $composer.e();
            onIgnoreTask1 = onIgnoreTask;
        }

        // Registers a restart lambda that carries the resolved callbacks, so a recomposition
        // restarted here keeps the no-op defaults.
        A1_2 scope = $composer.T();
        if (scope != null) {
            l_2 onIgnoreText2 = onIgnoreText1;
            l_2 onIgnoreTask2 = onIgnoreTask1;
            scope.a((arg0, arg1) -> TaskItemWrapper(stateModel, task, onIgnoreText2, onIgnoreTask2, changed, defaults, (L.m_2) arg0, (Integer) arg1));
        }
    }

    private static final B_2 ignoreText(String it) {
        p_2.f(it, "it");
        return B_2.a;
    }

    private static final B_2 ignoreTask(ChipTask it) {
        p_2.f(it, "it");
        return B_2.a;
    }

    /**
     * Directories, identified by the mime type string compared here, hand the task to the second
     * argument. Anything else goes to stateModel.open with the fourth argument.
     */
    private static final B_2 openTask(ChipTask task, l_2 onIgnoreText, DismissState stateModel, l_2 onIgnoreTask) {
        if (p_2.b(task.getMimeType(), "vnd.android.document/directory")) {
            onIgnoreText.m(task);
        } else {
            stateModel.open(task, onIgnoreTask);
        }

        return B_2.a;
    }

    private static final float taskProgress(ChipTask task) {
        return task.getProgress();
    }

    /**
     * Action button handler. A running task opens its directory. A finished one opens a file only
     * when a local path resolves for it.
     */
    private static final B_2 onTaskTap(ChipTask task, DismissState stateModel) {
        if (task.isRunning()) {
            stateModel.openDirectory(task);
        } else {
            String path;
            // only tasks with a "pns" address are resolved
            if (p_2.b(d2.e_2.j.a(task.getUri()).g(), "pns")) {
                path = AppBootstrap.getInstance().resolveLocalPath(task.getId());
            } else {
                path = null;
            }

            // With no resolved path, the tap does nothing.
            if (path != null) {
                stateModel.openFile(task, path);
            }
        }

        return B_2.a;
    }

    /**
     * Button icon. One icon is used while the task is running and another once it has stopped.
     */
    private static final B_2 TaskIcon(ChipTask task, L.m_2 $composer, int $changed) {
        boolean shouldRun = ($changed & 3) != 2;

        if ($composer.h(shouldRun, $changed & 1)) {
            if (L.w_2.L()) {
                L.w_2.U(559000984, $changed, -1,
                        "example.app.ui.TaskItem.<anonymous>.<anonymous>.<anonymous> (TasksView.kt:274)");
            }

            I.P_2.b(task.isRunning() ? F.g_2.a(D.a_2.a.a()) : i_2.a(D.a_2.c_2.a), C0.f_2.a(17039375, $composer, 6), null, 0L, $composer, 0, 12);

            if (L.w_2.L()) {
                L.w_2.T();
            }
        } else {
            $composer.e();
        }

        return B_2.a;
    }

    private static final B_2 TaskItemWrapper(DismissState stateModel, ChipTask task, l_2 onIgnoreText, l_2 onIgnoreTask, int changed, int defaults, L.m_2 composer, int unused) {
        TaskItem(stateModel, task, onIgnoreText, onIgnoreTask, composer, f1_2.a(changed | 1), defaults);
        return B_2.a;
    }

    /**
     * Screen entry point. Bit 2 of defaults means onIgnoreTitle was not given, and it is then
     * replaced by a remembered no-op.
     */
    public static final void TasksView(DismissState stateModel, l_2 onIgnoreTitle, L.m_2 composer, int changed, int defaults) {
        int dirty = changed;
        p_2.f(stateModel, "stateModel");
        L.m_2 $composer = composer.A(-2029169617);
        if ((changed & 6) == 0) {
            dirty = ($composer.p(stateModel) ? 4 : 2) | changed;
        }

        int defaultTitle = defaults & 2;
        l_2 onIgnoreTitle1;
        if (defaultTitle != 0) {
            dirty |= 0x30;
            onIgnoreTitle1 = onIgnoreTitle;
        } else if ((changed & 0x30) == 0) {
            onIgnoreTitle1 = onIgnoreTitle;
            dirty |= $composer.p(onIgnoreTitle) ? 32 : 16;
        } else {
            onIgnoreTitle1 = onIgnoreTitle;
        }

        if ($composer.h((dirty & 0x13) != 18, dirty & 1)) {
            if (defaultTitle != 0) {
                Object remembered = $composer.i();
                if (remembered == L.m_2.a.a()) {
                    remembered = (l_2) arg -> ignoreTitle((String) arg);
                    $composer.D(remembered);
                }

                onIgnoreTitle1 = (l_2) remembered;
            }

            if (L.w_2.L()) {
                L.w_2.U(-2029169617, dirty, -1, "example.app.ui.TasksView (TasksView.kt:62)");
            }

            // The current filter value is remembered per composition and starts at 0. It is later
            // overwritten with a task id when a task is opened.
            Object rememberedState = $composer.i();
            L.m_2.a_2 empty = L.m_2.a;
            if (rememberedState == empty.a()) {
                rememberedState = L1_2.a(0L);
                $composer.D(rememberedState);
            }

            A0_2 lastTimestamp = (A0_2) rememberedState;
            // Re-queried on every recomposition with the current filter value. Until the query
            // emits, the collected state holds the given initial value.
            g2_2 tasks = T1.a(stateModel.tasksSince(readTimestampState(lastTimestamp)), B2.t_2.m(), null, $composer, 48, 2);
            // Back stack of earlier filter values. TimestampRecorder pushes onto it and
            // removeLastTimestamp pops from it.
            Object rememberedList = $composer.i();
            if (rememberedList == empty.a()) {
                rememberedList = T1.e();
                $composer.D(rememberedList);
            }

            V.B_2 timestamps = (V.B_2) rememberedList;
            P2.p_2 topBar = TasksViewComposables.INSTANCE.getTopBarLambda();
            T.b_2 actions = g_2.d(-1095441738, true,
                    (P2.p_2) (arg0, arg1) -> TasksActions(timestamps, stateModel, lastTimestamp, (L.m_2) arg0, (Integer) arg1), $composer, 54);
            l_2 onTitle = onIgnoreTitle1;
            q0_2.a(null, topBar, null, null, actions, 0, 0L, 0L, null,
                    g_2.d(-934307458, true,
                    (P2.q_2) (arg0, arg1, arg2) -> TaskList(tasks, stateModel, onTitle, 0.5F, timestamps, lastTimestamp, (G_2) arg0,
                    (L.m_2) arg1, (Integer) arg2), $composer, 54), $composer, 805330992, 493);
            if (L.w_2.L()) {
                L.w_2.T();
            }
        } else {
            $composer.e();
        }

        A1_2 scope = $composer.T();
        if (scope != null) {
            l_2 onTitle = onIgnoreTitle1;
            scope.a((arg0, arg1) -> TasksViewWrapper(stateModel, onTitle, changed, defaults, (L.m_2) arg0, (Integer) arg1));
        }
    }

    private static final B_2 ignoreTitle(String it) {
        p_2.f(it, "it");
        return B_2.a;
    }

    /**
     * Top bar action. It shows a back button while the stack holds entries, and a reset button
     * otherwise.
     */
    private static final B_2 TasksActions(V.B_2 timestamps, DismissState stateModel, A0_2 lastTimestamp, L.m_2 $composer, int $changed) {
        if ($composer.h(($changed & 3) != 2, $changed & 1)) {
            if (L.w_2.L()) {
                L.w_2.U(-1095441738, $changed, -1, "example.app.ui.TasksView.<anonymous> (TasksView.kt:70)");
            }

            if (!timestamps.isEmpty()) {
                $composer.R(-1143247343);
                S_2 theme = S_2.a;
                int themeDefault = S_2.b;
                long containerColor = theme.a($composer, themeDefault).C();
                long contentColor = theme.a($composer, themeDefault).r();
                Y.m_2 modifier = t_2.n(Y.m_2.a_5, S0.h_2.s(8));
                // Remembered with no keys. This holds because timestamps and lastTimestamp are
                // both remembered in TasksView, so the first instance stays current.
                Object onBack = $composer.i();
                if (onBack == L.m_2.a.a()) {
                    onBack = (a_2) () -> removeLastTimestamp(timestamps, lastTimestamp);
                    $composer.D(onBack);
                }

                L_2.a((a_2) onBack, modifier, null, containerColor, contentColor, null, null,
                        TasksViewComposables.INSTANCE.getEmptyIconLambda(), $composer, 12582966, 100);
                $composer.C();
            } else {
                $composer.R(-1142642378);
                S_2 theme = S_2.a;
                int themeDefault = S_2.b;
                long containerColor = theme.a($composer, themeDefault).C();
                long contentColor = theme.a($composer, themeDefault).r();
                Y.m_2 modifier = t_2.n(Y.m_2.a_5, S0.h_2.s(8));
                boolean stateChanged = $composer.p(stateModel);
                // Rebuilt when stateModel changes, so reset always clears the current model.
                Object onReset = $composer.i();
                if (stateChanged || onReset == L.m_2.a.a()) {
                    onReset = (a_2) () -> resetTasks(stateModel);
                    $composer.D(onReset);
                }

                L_2.a((a_2) onReset, modifier, null, containerColor, contentColor, null, null,
                        TasksViewComposables.INSTANCE.getTaskIconLambda(), $composer, 12582960, 100);
                $composer.C();
            }

            if (L.w_2.L()) {
                L.w_2.T();
            }
        } else {
            $composer.e();
        }

        return B_2.a;
    }

}
