/*
 * Turns a file-picker result Uri into a path string and hands it to the static
 * FilePickerActivity.filePickerHandler callback, then finishes the activity. Mode 0 treats the
 * result as a single document Uri. Any other mode treats it as a document-tree Uri and first
 * converts it to the tree's root document Uri. A null Uri, or a single document whose path cannot
 * be resolved, is reported as the string "no_data". If the static callback is unset, the Kotlin
 * intrinsic throws UninitializedPropertyAccessException, so the callback must be assigned before
 * the picker is launched.
 */
package filepicker;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.activity.result.ActivityResultCallback;

import com.melsadex.work.configuration.f.filepicker.FilePickerActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.bradato.work.laptop313.AppCompanion;

public final class FilePickerResultHandler implements ActivityResultCallback {
    public final int mode;
    public final FilePickerActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        Context context = this.activity;
        switch (this.mode) {
            case 0: {
                Uri uri = (Uri) obj;
                int flags = FilePickerActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // A null Uri means the picker returned nothing, for example when the user cancels.
                if (uri == null) {
                    if (deliver("no_data")) return;
                    Intrinsics.throwUninitializedPropertyAccessException("filePickerHandler");
                    throw null;
                }
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // AppCompanion.filePath returns "no_data" or null when it cannot resolve the Uri.
                // Both are sent on as "no_data".
                String path = AppCompanion.filePath(applicationContext, uri);
                if (!Intrinsics.areEqual(path, "no_data") && path != null) {
                    // The path goes through File, which removes redundant separators; for example
                    // "a//b/" becomes "a/b".
                    File file = new File(path);
                    if (deliver(file.getPath())) return;
                    Intrinsics.throwUninitializedPropertyAccessException("filePickerHandler");
                    throw null;
                }
                if (deliver("no_data")) return;
                Intrinsics.throwUninitializedPropertyAccessException("filePickerHandler");
                throw null;
            }
            default: {
                Uri uri = (Uri) obj;
                int flags = FilePickerActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(context, "this$0");
                if (uri == null) {
                    if (deliver("no_data")) return;
                    Intrinsics.throwUninitializedPropertyAccessException("filePickerHandler");
                    throw null;
                }
                // getTreeDocumentId expects a tree Uri, such as the one an open-document-tree
                // picker returns. The tree's root document Uri is then built from it.
                Uri docUriTree = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                Intrinsics.checkNotNullExpressionValue(docUriTree, "docUriTree");
                String path = AppCompanion.filePath(applicationContext, docUriTree);
                // In tree mode, the resolved path is delivered without the "no_data" or null check
                // that mode 0 applies.
                if (deliver(path)) return;
                Intrinsics.throwUninitializedPropertyAccessException("filePickerHandler");
                throw null;
            }
        }
    }

    /** Hands the path to the caller's callback and closes the picker; false when no callback is set. */
    private boolean deliver(String path) {
        Function1 handler = FilePickerActivity.filePickerHandler;
        if (handler == null) {
            return false;
        }
        handler.invoke(path);
        // The activity finishes only after the callback returns, so the callback runs while the
        // picker activity is still alive.
        this.activity.finish();
        return true;
    }

    /**
     * Mode 0 selects single-document handling; any other value selects tree handling.
     */
    public FilePickerResultHandler(FilePickerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
