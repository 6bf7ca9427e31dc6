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
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
    public static final void SwipeableFileInfo(StateModel stateModel, FileInfo fileInfo, Function1 fTxt, Composer b_, int i_, int i_2) {
        int dirty = i_;
        Intrinsics.checkNotNullParameter(stateModel, "stateModel");
        Intrinsics.checkNotNullParameter(fileInfo, "fileInfo");
        Composer bVarStartRestartGroup = b_.startRestartGroup(1234396661);
        // Each parameter owns a three-bit slot in these flags: 6, 48 and 384. Zero means the
        // caller gave no change information, so the composer is asked; 4 means changed and 2 means
        // unchanged.
        if ((i_ & 6) == 0) {
            dirty = (bVarStartRestartGroup.changed(stateModel) ? 4 : 2) | i_;
        }
        if ((i_ & 48) == 0) {
            dirty |= bVarStartRestartGroup.changedInstance(fileInfo) ? 32 : 16;
        }
        int j0 = i_2 & 4;
        // When bit 4 of the default mask is set, fTxt is defaulted. Its slot is then marked static
        // (384), and the remembered no-op below replaces it.
        if (j0 != 0) {
            dirty |= 384;
        } else if ((i_ & 384) == 0) {
            dirty |= bVarStartRestartGroup.changed(fTxt) ? 256 : 128;
        }
        // The body is skipped only when every parameter slot says "unchanged" and bit 0 is clear.
        // That is 2 | 16 | 128 = 146, tested under mask 147, which is those bits plus bit 0.
        if (bVarStartRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (j0 != 0) {
                Object objDefault = bVarStartRestartGroup.rememberedValue();
                if (objDefault == Composer.Companion.getEmpty()) {
                    // The default is remembered once so it keeps one identity across
                    // recompositions and does not count as a changed argument.
                    objDefault = (Function1<String, Unit>) FileInfoScreenKt::SwipeableFileInfo$lambda$0;
                    bVarStartRestartGroup.updateRememberedValue(objDefault);
                }
                fTxt = (Function1) objDefault;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1234396661, dirty, -1, "tech.welvirix.odin.ui.FileInfo (FileInfo.kt:46)");
            }
            // The confirm callback needs the state that is built from it, so the state is passed
            // through this holder and read only when the callback fires. If the callback ran
            // before the assignment below, checkNotNull would throw.
            Ref.ObjectRef dismissHolder = new Ref.ObjectRef();
            // Both the positional threshold and the progress check use this value. With a total
            // swipe distance of 400, the threshold is 200.
            float f = 0.5f;
            Function1<SwipeToDismissBoxValue, Boolean> function1 = value -> SwipeableFileInfo$lambda$1(dismissHolder, f, stateModel, fileInfo, value);
            Object objRememberedValue = bVarStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                // positional threshold: a fixed fraction of the swipe distance
                objRememberedValue = (Function1<Float, Float>) distance -> distance * f;
                bVarStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function1 function12 = (Function1) objRememberedValue;
            dismissHolder.element = SwipeToDismissBoxKt.rememberSwipeToDismissBoxState(null, function1, function12, bVarStartRestartGroup, 384, 1);
            Modifier modifierAnimated = ComposeCalls.animateContentSize(Modifier.Companion);
            // fTxt is reassigned above, so the lambda captures this copy; Java only lets lambdas
            // capture effectively final locals.
            Function1 fTxtContent = fTxt;
            // Only end-to-start dismissal is enabled, which is the one direction the confirm
            // callback accepts.
            SwipeToDismissBoxKt.SwipeToDismissBox((SwipeToDismissBoxState) dismissHolder.element, FileInfoComposables.INSTANCE.getSwipeDismissLambda(), modifierAnimated, false, true, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1213376296, true, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> SwipeableFileInfo$lambda$2(fileInfo, fTxtContent, scope, composer, changed), bVarStartRestartGroup, 54), bVarStartRestartGroup, SwipeToDismissBoxState.$stable | 0x186c30, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            bVarStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope cVarEndRestartGroup = bVarStartRestartGroup.endRestartGroup();
        if (cVarEndRestartGroup != null) {
            // This copy is needed for the same capture rule as above.
            Function1 fTxtScope = fTxt;
            cVarEndRestartGroup.updateScope((it, it2) -> SwipeableFileInfo$lambda$3(stateModel, fileInfo, fTxtScope, i_, i_2, (Composer) it, (Integer) it2));
        }
    }

    /**
     * This is the no-op default for fTxt; it still throws on a null argument.
     */
    private static final Unit SwipeableFileInfo$lambda$0(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    // Removes the file once it is swiped from end to start past the threshold
    private static final boolean SwipeableFileInfo$lambda$1(Ref.ObjectRef dismissHolder, float f, StateModel stateModel, FileInfo fileInfo, SwipeToDismissBoxValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value == SwipeToDismissBoxValue.EndToStart) {
            Object state = dismissHolder.element;
            Intrinsics.checkNotNull(state);
            float f_progress = ((SwipeToDismissBoxState) state).getProgress();
            // The comparison is strict, so progress of exactly 0.5 keeps the item. Returning false
            // for the other direction or for settling leaves the row in place.
            if (f_progress > f) {
                stateModel.remove(fileInfo);
                return true;
            }
        }
        return false;
    }

    private static final Unit SwipeableFileInfo$lambda$2(FileInfo fileInfo, Function1 fTxt, RowScope SwipeToDismissBox, Composer b_, int i_) {
        Intrinsics.checkNotNullParameter(SwipeToDismissBox, "$this$SwipeToDismissBox");
        if (b_.shouldExecute((i_ & 17) != 16, i_ & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1213376296, i_, -1, "tech.welvirix.odin.ui.FileInfo.<anonymous> (FileInfo.kt:85)");
            }
            FileInfoItem(fileInfo, fTxt, b_, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            b_.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit SwipeableFileInfo$lambda$3(StateModel stateModel, FileInfo fileInfo, Function1 fTxt, int i_, int i_2, Composer b_, int i_3) {
        // Bit 0 forces the body to run on restart. The original default mask is passed so that a
        // defaulted fTxt resolves again to the same remembered no-op.
        SwipeableFileInfo(stateModel, fileInfo, fTxt, b_, RecomposeScopeImplKt.updateChangedFlags(i_ | 1), i_2);
        return Unit.INSTANCE;
    }

    public static final void FileInfoItem(FileInfo fileInfo, Function1<? super String, Unit> block, Composer composerVar, int i6, int i7) {
        Intrinsics.checkNotNullParameter(fileInfo, "fileInfo");
        Composer bVarStartRestartGroup = composerVar.startRestartGroup(1200683982);
        int dirty;
        if ((i6 & 6) == 0) {
            // changedInstance compares by reference, so a new FileInfo with equal contents still
            // counts as changed.
            dirty = i6 | (bVarStartRestartGroup.changedInstance(fileInfo) ? 4 : 2);
        } else {
            dirty = i6;
        }
        Function1<? super String, Unit> it;
        if ((i7 & 2) != 0) {
            dirty |= 48;
            it = block;
        } else if ((i6 & 48) == 0) {
            it = block;
            dirty |= bVarStartRestartGroup.changed(it) ? 32 : 16;
        } else {
            it = block;
        }
        // This is the same skip rule for two slots: 2 | 16 = 18, tested under mask 19.
        if (bVarStartRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if ((i7 & 2) != 0) {
                Object objDefault = bVarStartRestartGroup.rememberedValue();
                if (objDefault == Composer.Companion.getEmpty()) {
                    // This is the same remembered no-op default used for fTxt in
                    // SwipeableFileInfo.
                    objDefault = (Function1<String, Unit>) FileInfoScreenKt::FileInfoItem$lambda$7;
                    bVarStartRestartGroup.updateRememberedValue(objDefault);
                }
                it = (Function1<? super String, Unit>) objDefault;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1200683982, dirty, -1, "tech.welvirix.odin.ui.FileInfoItem (FileInfo.kt:94)");
            }
            Object objRememberedValue = bVarStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                // Dialog visibility starts hidden and survives recomposition. The row click sets
                // it and the dialog's dismiss clears it. Both remembered lambdas capture this same
                // instance, so they need no keys.
                objRememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                bVarStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableState infoVisible = (MutableState) objRememberedValue;
            Modifier.Companion companion4 = Modifier.Companion;
            Object objOnClick = bVarStartRestartGroup.rememberedValue();
            if (objOnClick == companion.getEmpty()) {
                objOnClick = (Function0<Unit>) () -> {
                    infoVisible.setValue(true);
                    return Unit.INSTANCE;
                };
                bVarStartRestartGroup.updateRememberedValue(objOnClick);
            }
            Modifier modifierClickable = SizeKt.fillMaxWidth(ComposeCalls.clickable(companion4, true, (Function0) objOnClick), 1.0f);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i = MaterialTheme.$stable;
            Modifier modifierBackground = ComposeCalls.background(modifierClickable, ComposeCalls.surfaceColor(materialTheme.getColorScheme(bVarStartRestartGroup, i)));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion2.getStart(), bVarStartRestartGroup, 0);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(bVarStartRestartGroup, 0));
            CompositionLocalMap localMap = bVarStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(bVarStartRestartGroup, modifierBackground);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 constructor = companion3.getConstructor();
            if (bVarStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Each startReusableNode here is closed by an endNode further down. The nesting is
            // outer column, then row, then icon box, text column and cancel button inside the row.
            // Reordering these calls would attach children to the wrong node.
            bVarStartRestartGroup.startReusableNode();
            // A node is created only on first insertion; later compositions reuse the existing
            // one.
            if (bVarStartRestartGroup.getInserting()) {
                bVarStartRestartGroup.createNode(constructor);
            } else {
                bVarStartRestartGroup.useNode();
            }
            Composer bVarK = bVarStartRestartGroup;
            ComposeCalls.set(bVarK, columnPolicy, companion3.getSetMeasurePolicy());
            ComposeCalls.set(bVarK, localMap, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // stored value.
            if (bVarK.getInserting() || !Intrinsics.areEqual(bVarK.rememberedValue(), iHashCode)) {
                bVarK.updateRememberedValue(iHashCode);
                bVarK.apply(iHashCode, setCompositeKeyHash);
            }
            ComposeCalls.set(bVarK, modifierMaterialize, companion3.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            float f = 8;
            Modifier modifierRow = SizeKt.fillMaxWidth(ComposeCalls.padding(companion4, f), 1.0f);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), companion2.getTop(), bVarStartRestartGroup, 0);
            int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(bVarStartRestartGroup, 0));
            CompositionLocalMap localMap2 = bVarStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(bVarStartRestartGroup, modifierRow);
            Function0 constructor2 = companion3.getConstructor();
            if (bVarStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            bVarStartRestartGroup.startReusableNode();
            if (bVarStartRestartGroup.getInserting()) {
                bVarStartRestartGroup.createNode(constructor2);
            } else {
                bVarStartRestartGroup.useNode();
            }
            Composer bVarK2 = bVarStartRestartGroup;
            ComposeCalls.set(bVarK2, rowMeasurePolicy, companion3.getSetMeasurePolicy());
            ComposeCalls.set(bVarK2, localMap2, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
            if (bVarK2.getInserting() || !Intrinsics.areEqual(bVarK2.rememberedValue(), iHashCode2)) {
                bVarK2.updateRememberedValue(iHashCode2);
                bVarK2.apply(iHashCode2, setCompositeKeyHash2);
            }
            ComposeCalls.set(bVarK2, modifierMaterialize2, companion3.getSetModifier());
            RowScope rowScopeInstance2 = RowScopeInstance.INSTANCE;
            String strF = fileInfo.getWork();
            Alignment boxAlignment = companion2.getCenter();
            Modifier modifierIconBox = ComposeCalls.size(ComposeCalls.background(companion4, ComposeCalls.secondaryContainerColor(materialTheme.getColorScheme(bVarStartRestartGroup, i)), ComposeCalls.roundedCornerShape(30)), 48);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int iHashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(bVarStartRestartGroup, 0));
            CompositionLocalMap localMap3 = bVarStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(bVarStartRestartGroup, modifierIconBox);
            Function0 constructor3 = companion3.getConstructor();
            if (bVarStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            bVarStartRestartGroup.startReusableNode();
            if (bVarStartRestartGroup.getInserting()) {
                bVarStartRestartGroup.createNode(constructor3);
            } else {
                bVarStartRestartGroup.useNode();
            }
            Composer bVarK3 = bVarStartRestartGroup;
            ComposeCalls.set(bVarK3, boxMeasurePolicy, companion3.getSetMeasurePolicy());
            ComposeCalls.set(bVarK3, localMap3, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion3.getSetCompositeKeyHash();
            if (bVarK3.getInserting() || !Intrinsics.areEqual(bVarK3.rememberedValue(), iHashCode3)) {
                bVarK3.updateRememberedValue(iHashCode3);
                bVarK3.apply(iHashCode3, setCompositeKeyHash3);
            }
            ComposeCalls.set(bVarK3, modifierMaterialize3, companion3.getSetModifier());
            BoxScope boxScopeInstance = BoxScopeInstance.INSTANCE;
            ComposeCalls.Icon(MimeIcons.iconFor(fileInfo.getMimeType()), StringResources_androidKt.stringResource(android.R.string.untitled, bVarStartRestartGroup, 6), ComposeCalls.size(companion4, 24), ComposeCalls.secondaryColor(materialTheme.getColorScheme(bVarStartRestartGroup, i)), bVarStartRestartGroup, 384);
            // A pending work id shows a progress indicator over the icon
            if (strF != null) {
                // Each branch starts a group with its own key, and the else branch opens an empty
                // one. This keeps the group structure balanced with the shared endReplaceGroup
                // whichever branch runs.
                bVarStartRestartGroup.startReplaceGroup(-1749569716);
                float strokeWidth = 2;
                ComposeCalls.CircularProgressIndicator(boxScopeInstance.align(companion4, companion2.getCenter()), strokeWidth, bVarStartRestartGroup, 48);
            } else {
                bVarStartRestartGroup.startReplaceGroup(-1753852428);
            }
            bVarStartRestartGroup.endReplaceGroup();
            bVarStartRestartGroup.endNode();
            Modifier modifierWeight = rowScopeInstance2.weight(rowScopeInstance2.align(ComposeCalls.offset(companion4, f, 0), companion2.getCenterVertically()), 1.0f, true);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), bVarStartRestartGroup, 0);
            int iHashCode4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(bVarStartRestartGroup, 0));
            CompositionLocalMap localMap4 = bVarStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = ComposedModifierKt.materializeModifier(bVarStartRestartGroup, modifierWeight);
            Function0 constructor4 = companion3.getConstructor();
            if (bVarStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            bVarStartRestartGroup.startReusableNode();
            if (bVarStartRestartGroup.getInserting()) {
                bVarStartRestartGroup.createNode(constructor4);
            } else {
                bVarStartRestartGroup.useNode();
            }
            Composer bVarK4 = bVarStartRestartGroup;
            ComposeCalls.set(bVarK4, columnMeasurePolicy, companion3.getSetMeasurePolicy());
            ComposeCalls.set(bVarK4, localMap4, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = companion3.getSetCompositeKeyHash();
            if (bVarK4.getInserting() || !Intrinsics.areEqual(bVarK4.rememberedValue(), iHashCode4)) {
                bVarK4.updateRememberedValue(iHashCode4);
                bVarK4.apply(iHashCode4, setCompositeKeyHash4);
            }
            ComposeCalls.set(bVarK4, modifierMaterialize4, companion3.getSetModifier());
            // Only "\n" is replaced, so "a\nb" becomes "a b", while a "\r\n" name keeps its "\r".
            String title = flattenNewlines(fileInfo.getName());
            TextStyle titleStyle = materialTheme.getTypography(bVarStartRestartGroup, i).getBodyMedium();
            ComposeCalls.Text(title, true, 1, titleStyle, bVarStartRestartGroup, 432);
            ComposeCalls.Text(formatFileSize(fileInfo), true, 1, materialTheme.getTypography(bVarStartRestartGroup, i).getBodySmall(), bVarStartRestartGroup, 432);
            bVarStartRestartGroup.endNode();
            // The work id is read once into strF, so the progress indicator and the cancel button
            // always appear or disappear together.
            if (strF != null) {
                bVarStartRestartGroup.startReplaceGroup(905948870);
                Modifier modifierAlign = rowScopeInstance2.align(companion4, companion2.getCenterVertically());
                // Slot value 4 means fileInfo changed, and only then is the cancel callback
                // rebuilt. Without this key the remembered callback would keep cancelling the
                // earlier FileInfo.
                boolean fileInfoChanged = (dirty & 14) == 4;
                Object objRememberedValue2 = bVarStartRestartGroup.rememberedValue();
                if (fileInfoChanged || objRememberedValue2 == companion.getEmpty()) {
                    objRememberedValue2 = (Function0<Unit>) () -> {
                        AppBootstrap.getInstance().cancel(fileInfo);
                        return Unit.INSTANCE;
                    };
                    bVarStartRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                IconButtonKt.IconButton((Function0) objRememberedValue2, modifierAlign, false, null, null, FileInfoComposables.INSTANCE.getIconLambda(), bVarStartRestartGroup, 196608, 28);
            } else {
                bVarStartRestartGroup.startReplaceGroup(900818618);
            }
            bVarStartRestartGroup.endReplaceGroup();
            bVarStartRestartGroup.endNode();
            bVarStartRestartGroup.endNode();
            boolean z = FileInfoItem$lambda$5(infoVisible);
            if (z) {
                bVarStartRestartGroup.startReplaceGroup(1091368438);
                // The info text is fetched again on every recomposition while the dialog is open.
                String strG = fileInfo.getInfo(AppBootstrap.getInstance().getSession());
                Object objRememberedValue3 = bVarStartRestartGroup.rememberedValue();
                if (objRememberedValue3 == companion.getEmpty()) {
                    objRememberedValue3 = (Function0<Unit>) () -> {
                        infoVisible.setValue(false);
                        return Unit.INSTANCE;
                    };
                    bVarStartRestartGroup.updateRememberedValue(objRememberedValue3);
                }
                Function0 function0 = (Function0) objRememberedValue3;
                // Shifting by 3 moves block's slot bits (16..64) into the dialog's third slot
                // (128..512); for example, 32 becomes 256. The 48 marks the remembered dismiss
                // callback as static.
                InfoDialogKt.InfoDialog(strG, function0, it, bVarStartRestartGroup, ((dirty << 3) & 896) | 48, 0);
            } else {
                bVarStartRestartGroup.startReplaceGroup(1085716084);
            }
            bVarStartRestartGroup.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            bVarStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope cVarEndRestartGroup = bVarStartRestartGroup.endRestartGroup();
        if (cVarEndRestartGroup != null) {
            Function1<? super String, Unit> itScope = it;
            cVarEndRestartGroup.updateScope((it2, it3) -> FileInfoItem$lambda$8(fileInfo, itScope, i6, i7, (Composer) it2, (Integer) it3));
        }
    }

    private static final boolean FileInfoItem$lambda$5(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final Unit FileInfoItem$lambda$7(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit FileInfoItem$lambda$8(FileInfo fileInfo, Function1 it, int i_, int i_2, Composer b_, int i_3) {
        FileInfoItem(fileInfo, it, b_, RecomposeScopeImplKt.updateChangedFlags(i_ | 1), i_2);
        return Unit.INSTANCE;
    }

    private static final String flattenNewlines(String txt) {
        return kotlin.text.StringsKt.replace(txt, "\n", " ", false);
    }

    private static final String formatFileSize(FileInfo fileInfo) {
        long fSize = fileInfo.getSize();
        // Sizes use decimal units. So 999 gives "999 B", 1500 gives "1.5 KB", and 2500000 gives
        // "2.5 MB". Negative sizes fall into the byte branch.
        if (fSize < 1000) {
            return fSize + " B";
        }
        if (fSize < 1000000) {
            return (fSize / 1000.0) + " KB";
        }
        return (fSize / 1000000.0) + " MB";
    }
}
