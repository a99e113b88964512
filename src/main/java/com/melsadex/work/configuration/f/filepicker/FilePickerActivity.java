package com.melsadex.work.configuration.f.filepicker;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.checkout.BaseActivity;

import filepicker.FilePickerResultHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FilePickerActivity extends BaseActivity {
    public static final int DEFAULT_CODE;
    /** The caller's callback: it gets the chosen item's path, or "no_data". */
    public static Function1 filePickerHandler;
    public final ActivityResultLauncher directoryPickerLauncher;
    public final ActivityResultLauncher filePickerLauncher;

    static {
        DEFAULT_CODE = 0;
    }

    public FilePickerActivity() {
        ActivityResultContracts.GetContent fileContract = new ActivityResultContracts.GetContent();
        FilePickerResultHandler filePickerResultHandler = new FilePickerResultHandler(this, 0);
        // Both launchers are registered in the constructor, before onCreate, as
        // registerForActivityResult requires.
        filePickerLauncher = registerForActivityResult(fileContract, filePickerResultHandler);
        ActivityResultContracts.OpenDocumentTree directoryContract = new ActivityResultContracts.OpenDocumentTree();
        FilePickerResultHandler filePickerResultHandler2 = new FilePickerResultHandler(this, 1);
        directoryPickerLauncher = registerForActivityResult(directoryContract, filePickerResultHandler2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityResultLauncher launcher;
        Object input;
        super.onCreate(savedInstanceState);
        String mimeType = getIntent().getStringExtra("mime_type");
        // A missing "mime_type" extra fails here, before any picker is launched.
        Intrinsics.checkNotNull(mimeType);
        // The directory mime type selects the directory picker.
        if (Intrinsics.areEqual(mimeType, "vnd.android.document/directory")) {
            launcher = this.directoryPickerLauncher;
            // The directory contract takes an optional starting Uri, here none, while the file
            // contract takes the mime string.
            input = null;
        } else {
            launcher = this.filePickerLauncher;
            input = getIntent().getStringExtra("mime_type");
        }
        // A recreation (savedInstanceState set) keeps the picker already open; its result still
        // comes back.
        if (savedInstanceState == null) {
            launcher.launch(input);
        }
    }
}
