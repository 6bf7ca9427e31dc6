/*
 * Renders one file as a swipeable list row in Jetpack Compose, and opens a details dialog when the
 * row is tapped. SwipeableFileInfo creates the swipe-to-dismiss state, whose confirm callback
 * removes the file from the StateModel, and places FileInfoItem inside the box as its content.
 * FileInfoItem emits a column of layout nodes holding a row with an icon box, name and size texts
 * and an optional cancel button, then InfoDialog while a remembered flag is true. Both composables
 * build a dirty bitmask from their changed flags and default mask to decide whether to skip. Each
 * registers a restart lambda that calls it again through a wrapper. Remembered values are read
 * back in a fixed order on every composition, so reordering or conditionally skipping any remember
 * step would misalign the slots.
 */
package app.fileinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.core.AppBootstrap;
import app.model.MimeIcons;
import model.FileInfo;
import model.StateModel;

public abstract class FileInfoScreenKt {
    /**
     * Composable entry point. changed holds a 3-bit status slot per parameter: 6 for stateModel,
     * 48 for fileInfo, 384 for onMessage. Bit 0 forces a rerun. In defaults, bit 4 means onMessage
     * was omitted. stateModel and fileInfo must be non-null, or the checks below throw before any
     * group is started.
     */
    public static final void SwipeableFileInfo(StateModel stateModel, FileInfo fileInfo, Function1 onMessage, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(stateModel, "stateModel");
        Intrinsics.checkNotNullParameter(fileInfo, "fileInfo");
        Composer $composer = composer.startRestartGroup(1234396661);
        // If the caller left the stateModel slot empty, the composer compares the value with the
        // previous composition: 4 means different and 2 means the same. This assignment rebuilds
        // dirty from changed, which is safe only because it comes first.
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(stateModel) ? 4 : 2) | changed;
        }
        // fileInfo is compared by instance identity rather than equals, so a new but equal
        // FileInfo object still counts as changed (32).
        if ((changed & 48) == 0) {
            dirty |= $composer.changedInstance(fileInfo) ? 32 : 16;
        }
        int defaultMessage = defaults & 4;
        // When bit 4 of the default mask is set, onMessage is defaulted. Its slot is then marked
        // static (384), and the remembered no-op below replaces it.
        if (defaultMessage != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= $composer.changed(onMessage) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and the "same" bit of each of the three slots. The result
        // equals 146 only when all three parameters are known unchanged, for example dirty =
        // 2|16|128. Only then may the body be skipped, and the force bit passed as the second
        // argument can still override that.
        if ($composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (defaultMessage != 0) {
                // Reading the remembered slot here puts the no-op in the first remember slot of
                // this group, and it is created once. The same function instance is then passed
                // down on every composition, so downstream change checks do not see a new
                // callback.
                Object remembered = $composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<String, Unit>) FileInfoScreenKt::ignoreMessage;
                    $composer.updateRememberedValue(remembered);
                }
                onMessage = (Function1) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1234396661, dirty, -1, "tech.welvirix.odin.ui.FileInfo (FileInfo.kt:46)");
            }
            // The confirm callback needs the swipe state, but that state is created with the
            // callback. A mutable holder breaks the cycle. It is filled right after creation and
            // read only later, when a swipe tries to settle.
            Ref.ObjectRef dismissHolder = new Ref.ObjectRef();
            float fraction = 0.5f;
            // A new lambda is built on every composition and captures the current stateModel and
            // fileInfo. It delegates to confirmSwipe with the fixed 0.5 fraction.
            Function1<SwipeToDismissBoxValue, Boolean> confirmValueChange = value -> confirmSwipe(dismissHolder, fraction, stateModel, fileInfo, value);
            // The threshold function is remembered on the first composition only. With a swipe
            // distance of 400 px it returns 200, so the box must travel halfway before it can
            // settle dismissed.
            Object threshold = $composer.rememberedValue();
            if (threshold == Composer.Companion.getEmpty()) {
                // positional threshold: a fixed fraction of the swipe distance
                threshold = (Function1<Float, Float>) distance -> distance * fraction;
                $composer.updateRememberedValue(threshold);
            }
            // Passing null as the first argument with default mask 1 lets that parameter take its
            // default, while the confirm callback and the remembered threshold are supplied.
            dismissHolder.element = SwipeToDismissBoxKt.rememberSwipeToDismissBoxState(null, confirmValueChange, (Function1) threshold, $composer, 384, 1);
            Modifier modifierAnimated = ComposeCalls.animateContentSize(Modifier.Companion);
            // onMessage is reassigned above, so the lambda captures this copy; Java only lets
            // lambdas capture effectively final locals.
            Function1 onMessageContent = onMessage;
            // The content lambda is remembered under key -1213376296, the same key that
            // SwipeableFileInfoContent uses for tracing. It is created as a tracked lambda, so the
            // row content can recompose without rerunning this whole function.
            SwipeToDismissBoxKt.SwipeToDismissBox((SwipeToDismissBoxState) dismissHolder.element, FileInfoComposables.INSTANCE.getSwipeDismissLambda(), modifierAnimated, false, true, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1213376296, true, (Function3<RowScope, Composer, Integer, Unit>) (rowScope, contentComposer, contentChanged) -> SwipeableFileInfoContent(fileInfo, onMessageContent, rowScope, contentComposer, contentChanged), $composer, 54), $composer, SwipeToDismissBoxState.$stable | 0x186c30, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it.
        // Otherwise the lambda re-enters through SwipeableFileInfoWrapper with the original
        // changed and defaults.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Function1 onMessageScope = onMessage;
            scope.updateScope((restartComposer, unused) -> SwipeableFileInfoWrapper(stateModel, fileInfo, onMessageScope, changed, defaults, (Composer) restartComposer, (Integer) unused));
        }
    }

    /**
     * This is the no-op default for onMessage; it still throws on a null argument.
     */
    private static final Unit ignoreMessage(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    // Removes the file once it is swiped from end to start past the threshold
    private static final boolean confirmSwipe(Ref.ObjectRef dismissHolder, float fraction, StateModel stateModel, FileInfo fileInfo, SwipeToDismissBoxValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the end-to-start direction can dismiss. StartToEnd and Settled return false, so the
        // box returns to rest.
        if (value == SwipeToDismissBoxValue.EndToStart) {
            Object state = dismissHolder.element;
            // This throws if a swipe settles before the state has been stored in the holder.
            Intrinsics.checkNotNull(state);
            // progress is compared with the same fraction used for the threshold. With fraction
            // 0.5, a progress of 0.6 removes the file and confirms, while 0.4 rejects and the row
            // snaps back.
            float progress = ((SwipeToDismissBoxState) state).getProgress();
            if (progress > fraction) {
                // The file is removed from the model before true is returned, so the model drops
                // the entry while the box finishes its dismiss animation.
                stateModel.remove(fileInfo);
                return true;
            }
        }
        return false;
    }

    /**
     * Content of the swipe box. It runs unless the composer reports that this lambda may be
     * skipped.
     */
    private static final Unit SwipeableFileInfoContent(FileInfo fileInfo, Function1 onMessage, RowScope $this$SwipeToDismissBox, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$SwipeToDismissBox, "$this$SwipeToDismissBox");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1213376296, $changed, -1, "tech.welvirix.odin.ui.FileInfo.<anonymous> (FileInfo.kt:85)");
            }
            // Passing 0 for changed makes FileInfoItem compare fileInfo and onMessage itself.
            // Passing 0 for defaults means onMessage is used exactly as given, which is already
            // the resolved callback.
            FileInfoItem(fileInfo, onMessage, $composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit SwipeableFileInfoWrapper(StateModel stateModel, FileInfo fileInfo, Function1 onMessage, int changed, int defaults, Composer composer, int unused) {
        // Bit 0 forces the body to run on restart. The original default mask is passed so that a
        // defaulted onMessage resolves again to the same remembered no-op.
        SwipeableFileInfo(stateModel, fileInfo, onMessage, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the file row and, while infoVisible is true, the info dialog. changed uses slot 6 for
     * fileInfo and slot 48 for onMessage. Bit 2 of defaults marks onMessage as omitted.
     */
    public static final void FileInfoItem(FileInfo fileInfo, Function1<? super String, Unit> onMessage, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(fileInfo, "fileInfo");
        Composer $composer = composer.startRestartGroup(1200683982);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ($composer.changedInstance(fileInfo) ? 4 : 2);
        } else {
            dirty = changed;
        }
        Function1<? super String, Unit> onMessageOrDefault;
        // A defaulted onMessage is marked static (48) so it never counts as changed. Until the
        // body runs, onMessageOrDefault holds the raw argument, which is replaced by the
        // remembered no-op.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            onMessageOrDefault = onMessage;
        } else if ((changed & 48) == 0) {
            onMessageOrDefault = onMessage;
            dirty |= $composer.changed(onMessageOrDefault) ? 32 : 16;
        } else {
            onMessageOrDefault = onMessage;
        }
        // The mask 19 keeps bit 0 plus the "same" bits of both slots. The value 18 (2|16) means
        // both parameters are unchanged, so the body may be skipped.
        if ($composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if ((defaults & 2) != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // This is the same remembered no-op default used for onMessage in
                    // SwipeableFileInfo.
                    remembered = (Function1<String, Unit>) FileInfoScreenKt::ignoreMessage;
                    $composer.updateRememberedValue(remembered);
                }
                onMessageOrDefault = (Function1<? super String, Unit>) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1200683982, dirty, -1, "tech.welvirix.odin.ui.FileInfoItem (FileInfo.kt:94)");
            }
            // infoVisible is remembered state that starts at false. Writing it from the click
            // lambda invalidates this restart group, so the next composition takes the dialog
            // branch.
            Object rememberedState = $composer.rememberedValue();
            Composer.Companion empty = Composer.Companion;
            if (rememberedState == empty.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedState);
            }
            MutableState infoVisible = (MutableState) rememberedState;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The click lambda is remembered without a key. This is enough because it only
            // captures infoVisible, which is the same remembered object on every composition.
            Object onClick = $composer.rememberedValue();
            if (onClick == empty.getEmpty()) {
                onClick = (Function0<Unit>) () -> {
                    infoVisible.setValue(true);
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(onClick);
            }
            Modifier modifierClickable = SizeKt.fillMaxWidth(ComposeCalls.clickable(modifierCompanion, true, (Function0) onClick), 1.0f);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeDefault = MaterialTheme.$stable;
            Modifier modifierBackground = ComposeCalls.background(modifierClickable, ComposeCalls.surfaceColor(materialTheme.getColorScheme($composer, themeDefault)));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Every layout node below follows the same sequence: build a measure policy, then read
            // the composite key hash, the composition locals and the materialized modifier, then
            // create or reuse the node, then write those values into it in a fixed order.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
            int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifierBackground);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // Emitting a layout node needs an applier. If there is none, invalidApplier throws
            // before any node is started.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first insertion a new node is built from the factory. On later compositions the
            // node already at this position is reused and only updated.
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            ComposeCalls.set($composer, columnPolicy, node.getSetMeasurePolicy());
            ComposeCalls.set($composer, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnHashSetter = node.getSetCompositeKeyHash();
            // The key hash is stored as a remembered value and written to the node only on
            // insertion or when it differs from the stored hash. This avoids redundant node writes
            // on recomposition.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnHash)) {
                $composer.updateRememberedValue(columnHash);
                $composer.apply(columnHash, columnHashSetter);
            }
            ComposeCalls.set($composer, columnModifier, node.getSetModifier());
            // This 8 is used twice: as the row's padding and as the horizontal offset of the text
            // column from the icon box.
            float padding = 8;
            Modifier rowBase = SizeKt.fillMaxWidth(ComposeCalls.padding(modifierCompanion, padding), 1.0f);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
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
            ComposeCalls.set($composer, rowMeasurePolicy, node.getSetMeasurePolicy());
            ComposeCalls.set($composer, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowHashSetter = node.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                $composer.updateRememberedValue(rowHash);
                $composer.apply(rowHash, rowHashSetter);
            }
            ComposeCalls.set($composer, rowModifier, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            String work = fileInfo.getWork();
            Alignment boxAlignment = alignment.getCenter();
            // Icon container: a 48-size box with the secondary-container colour and a rounded
            // shape of 30, with its content centred. It holds a 24-size icon.
            Modifier boxBase = ComposeCalls.size(ComposeCalls.background(modifierCompanion, ComposeCalls.secondaryContainerColor(materialTheme.getColorScheme($composer, themeDefault)), ComposeCalls.roundedCornerShape(30)), 48);
            // false is passed for propagateMinConstraints, so children are measured with their own
            // minimum sizes instead of the box's.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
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
            ComposeCalls.set($composer, boxMeasurePolicy, node.getSetMeasurePolicy());
            ComposeCalls.set($composer, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxHashSetter = node.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), boxHash)) {
                $composer.updateRememberedValue(boxHash);
                $composer.apply(boxHash, boxHashSetter);
            }
            ComposeCalls.set($composer, boxModifier, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The icon is chosen from the file's MIME type through MimeIcons. Its description is
            // the platform's "untitled" string resource.
            ComposeCalls.Icon(MimeIcons.iconFor(fileInfo.getMimeType()), StringResources_androidKt.stringResource(android.R.string.untitled, $composer, 6), ComposeCalls.size(modifierCompanion, 24), ComposeCalls.secondaryColor(materialTheme.getColorScheme($composer, themeDefault)), $composer, 384);
            // A pending work id shows a progress indicator over the icon
            if (work != null) {
                // Each branch opens a replace group with its own key, so the composer can tell
                // which branch's slots it holds. The empty else group keeps the start and end
                // calls balanced for the single endReplaceGroup that follows.
                $composer.startReplaceGroup(-1749569716);
                float strokeWidth = 2;
                ComposeCalls.CircularProgressIndicator(boxScope.align(modifierCompanion, alignment.getCenter()), strokeWidth, $composer, 48);
            } else {
                $composer.startReplaceGroup(-1753852428);
            }
            $composer.endReplaceGroup();
            // This closes the icon box. The next node is a sibling inside the row.
            $composer.endNode();
            // The text column is offset 8 from the icon and centred vertically. A weight of 1 with
            // fill = true makes it take all remaining row width, which pushes the cancel button to
            // the end of the row.
            Modifier textColumnBase = rowScope.weight(rowScope.align(ComposeCalls.offset(modifierCompanion, padding, 0), alignment.getCenterVertically()), 1.0f, true);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            int textColumnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap textColumnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ComposedModifierKt.materializeModifier($composer, textColumnBase);
            Function0 textColumnFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(textColumnFactory);
            } else {
                $composer.useNode();
            }
            ComposeCalls.set($composer, textColumnPolicy, node.getSetMeasurePolicy());
            ComposeCalls.set($composer, textColumnLocals, node.getSetResolvedCompositionLocals());
            Function2 textColumnHashSetter = node.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), textColumnHash)) {
                $composer.updateRememberedValue(textColumnHash);
                $composer.apply(textColumnHash, textColumnHashSetter);
            }
            ComposeCalls.set($composer, textColumnModifier, node.getSetModifier());
            // Newlines in the name are turned into spaces so the title renders as a single line.
            String title = flattenNewlines(fileInfo.getName());
            TextStyle titleStyle = materialTheme.getTypography($composer, themeDefault).getBodyMedium();
            ComposeCalls.Text(title, true, 1, titleStyle, $composer, 432);
            // The second line shows the size text from formatFileSize in the smaller body style.
            ComposeCalls.Text(formatFileSize(fileInfo), true, 1, materialTheme.getTypography($composer, themeDefault).getBodySmall(), $composer, 432);
            // This closes the text column.
            $composer.endNode();
            // The work id is read once into work, so the progress indicator and the cancel button
            // always appear or disappear together.
            if (work != null) {
                $composer.startReplaceGroup(905948870);
                Modifier buttonModifier = rowScope.align(modifierCompanion, alignment.getCenterVertically());
                // The mask 14 isolates the fileInfo slot. It equals 4 only when fileInfo was
                // reported or found changed, and then the cancel lambda is rebuilt to capture the
                // new object. Otherwise the remembered lambda is reused.
                boolean fileInfoChanged = (dirty & 14) == 4;
                Object onCancel = $composer.rememberedValue();
                if (fileInfoChanged || onCancel == empty.getEmpty()) {
                    onCancel = (Function0<Unit>) () -> {
                        AppBootstrap.getInstance().cancel(fileInfo);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(onCancel);
                }
                // The cancel button calls onCancel. Its icon content comes from
                // FileInfoComposables.
                IconButtonKt.IconButton((Function0) onCancel, buttonModifier, false, null, null, FileInfoComposables.INSTANCE.getCancelIconLambda(), $composer, 196608, 28);
            } else {
                $composer.startReplaceGroup(900818618);
            }
            $composer.endReplaceGroup();
            // These two calls close the row and then the outer column, so the dialog below is not
            // a child of either.
            $composer.endNode();
            $composer.endNode();
            if (isInfoVisible(infoVisible)) {
                $composer.startReplaceGroup(1091368438);
                // The info text is recomputed from the store folder on every composition while the
                // dialog is visible.
                String info = fileInfo.getInfo(AppBootstrap.getInstance().getStoreFolder());
                Object onDismiss = $composer.rememberedValue();
                // The dismiss lambda is remembered once. It sets infoVisible back to false, which
                // drops the dialog branch on the next composition.
                if (onDismiss == empty.getEmpty()) {
                    onDismiss = (Function0<Unit>) () -> {
                        infoVisible.setValue(false);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(onDismiss);
                }
                // Shifting by 3 moves onMessage's slot bits (16..64) into the dialog's third slot
                // (128..512); for example, 32 becomes 256. The 48 marks the remembered dismiss
                // callback as static.
                InfoDialogKt.InfoDialog(info, (Function0) onDismiss, onMessageOrDefault, $composer, ((dirty << 3) & 896) | 48, 0);
            } else {
                $composer.startReplaceGroup(1085716084);
            }
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // Restart works as in SwipeableFileInfo. The resolved onMessage is captured, while
        // defaults keeps its original bit, so a defaulted callback is looked up again from the
        // remembered slot.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Function1<? super String, Unit> onMessageScope = onMessageOrDefault;
            scope.updateScope((restartComposer, unused) -> FileInfoItemWrapper(fileInfo, onMessageScope, changed, defaults, (Composer) restartComposer, (Integer) unused));
        }
    }

    /**
     * The value is unboxed, so a null would throw. Every write in this file stores true or false.
     */
    private static final boolean isInfoVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * This mirrors SwipeableFileInfoWrapper: bit 0 forces the body to run, and the original
     * default mask is kept.
     */
    private static final Unit FileInfoItemWrapper(FileInfo fileInfo, Function1 onMessage, int changed, int defaults, Composer composer, int unused) {
        FileInfoItem(fileInfo, onMessage, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Each "\n" becomes a single space with case-sensitive matching, so "a\nb" gives "a b". In
     * "a\r\nb" the "\r" stays in place.
     */
    private static final String flattenNewlines(String txt) {
        return kotlin.text.StringsKt.replace(txt, "\n", " ", false);
    }

    private static final String formatFileSize(FileInfo fileInfo) {
        long size = fileInfo.getSize();
        // Sizes use decimal units. So 999 gives "999 B", 1500 gives "1.5 KB", and 2500000 gives
        // "2.5 MB". Negative sizes fall into the byte branch.
        if (size < 1000) {
            return size + " B";
        }
        if (size < 1000000) {
            // The quotient is not rounded, so 1234 gives "1.234 KB" and exactly 1000 gives "1.0
            // KB".
            return (size / 1000.0) + " KB";
        }
        // There is no unit above MB, so 5000000000 gives "5000.0 MB" and exactly 1000000 gives
        // "1.0 MB".
        return (size / 1000000.0) + " MB";
    }
}
