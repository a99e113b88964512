/*
 * Inflates the update screen, looks up three required child views in a fixed order and wraps them
 * in a RamRowBinding before calling setContentView. It then fills the RecyclerView from a JSON
 * list of ModelVersion passed in the "versions" intent extra. It also registers a back handler and
 * a click listener on the download button that runs UpdateActivityCallback index 1. If any view is
 * missing, onCreate throws a NullPointerException that names it, and none of the later setup runs.
 */
package com.bradato.work.laptop313.act;

import app.support.DebouncedClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import backpress.BackPressHandler;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.bradato.work.laptop313.models.ModelVersion;

import java.util.ArrayList;

import app.checkout.BaseActivity;
import app.checkout.UpdateActivityCallback;

import app.adapters.MixedRowAdapter;

import kotlin.jvm.internal.Intrinsics;
import common.RamRowBinding;

import kotlin.jvm.internal.Ref;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public final class UpdateActivity extends BaseActivity {

    /**
     * Holds the root, the download button, the content layout and the list once onCreate has found
     * all of them. It stays null if onCreate throws, which is why each later read checks it.
     */
    public RamRowBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.bradato.work.laptop313.R.layout.activity_update, null, false);
        // missingId is set to each id just before its lookup. For example, if btnDownload is found
        // but layContent is not, missingId is left at layContent and the final throw names that
        // view.
        int missingId = com.bradato.work.laptop313.R.id.btnDownload;
        MaterialButton btnDownload = (MaterialButton) ViewBindings.findChildViewById(view, com.bradato.work.laptop313.R.id.btnDownload);
        if (btnDownload != null) {
            missingId = com.bradato.work.laptop313.R.id.layContent;
            LinearLayoutCompat layContent = (LinearLayoutCompat) ViewBindings.findChildViewById(view, com.bradato.work.laptop313.R.id.layContent);
            if (layContent != null) {
                missingId = com.bradato.work.laptop313.R.id.listVersions;
                RecyclerView listVersions = (RecyclerView) ViewBindings.findChildViewById(view, com.bradato.work.laptop313.R.id.listVersions);
                if (listVersions != null) {
                    RamRowBinding rowBinding = new RamRowBinding((CoordinatorLayout) view, btnDownload, layContent, listVersions, 14);
                    binding = rowBinding;
                    setContentView((CoordinatorLayout) rowBinding.root);
                    // The insets callback is replaced with the callback at index 0. Index 1 of the same
                    // type serves the download button.
                    callback = new UpdateActivityCallback(this, 0);
                    // addCallback with this activity as LifecycleOwner ties the handler to the
                    // activity's lifecycle, so it is dropped when the activity is destroyed.
                    BackPressHandler backCallback = new BackPressHandler(this, 2);
                    getOnBackPressedDispatcher().addCallback(this, backCallback);
                    // getStringExtra returns null when "versions" is absent, and checkNotNull then
                    // throws, so every caller starting this screen must supply the extra.
                    String stringExtra = getIntent().getStringExtra("versions");
                    Intrinsics.checkNotNull(stringExtra);
                    // The parameterized TypeToken makes Gson build ModelVersion elements rather
                    // than generic maps. Malformed JSON makes fromJson throw, before the adapter
                    // is created.
                    ArrayList list = (ArrayList) new Gson().fromJson(stringExtra, TypeToken.getParameterized(ArrayList.class, ModelVersion.class).getType());
                    MixedRowAdapter adapter = new MixedRowAdapter(list, 2);
                    RamRowBinding adapterBinding = binding;
                    // binding was assigned above, so on this path the guard does not fire. If
                    // throwUninitializedPropertyAccessException returned, throw null would raise a
                    // NullPointerException.
                    if (adapterBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) adapterBinding.list).setAdapter(adapter);
                    RamRowBinding clickBinding = binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The button field holds the same MaterialButton found as btnDownload above,
                    // which the second constructor argument received.
                    View downloadButton = (MaterialButton) clickBinding.button;
                    Intrinsics.checkNotNullExpressionValue(downloadButton, "binding.btnDownload");
                    UpdateActivityCallback downloadAction = new UpdateActivityCallback(this, 1);
                    // A new LongRef starts at 0 and is shared only with this one listener, so the
                    // 800 value and the clock apply to the download button alone.
                    Ref.LongRef clickClock = new Ref.LongRef();
                    downloadButton.setOnClickListener(new DebouncedClickListener(clickClock, 800, downloadAction));
                    return;
                }
            }
        }
        // missingId holds the id of the first lookup that came back null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
