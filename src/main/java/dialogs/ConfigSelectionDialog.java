/*
 * Parses a JSON array into ModelCpu or ModelGraphic items by mode, picks the starting item and
 * inflates a hardware-select layout. Each public constructor then tells the caller's card how many
 * options there are and posts the starting item to its listener. show rebuilds the list with a
 * SpecAdapter every time the dialog opens, passing the current id and a FormActionLambda that
 * routes taps back to this dialog. The shared private constructor runs first because both size
 * checks read selectedList.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.models.ModelCpu;
import com.bradato.work.laptop313.models.ModelGraphic;

import java.util.ArrayList;

import app.adapters.SpecAdapter;
import app.checkout.FormActionLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import ui.DialogHardwareSelectBinding;

/**
 * The list of a product's CPUs (mode 0) or graphics cards (mode 1) to choose one from. It starts
 * on the item with the preselected id, else the first. Built, it tells its card whether to lock
 * (one option) or, for graphics, to hide (none); a choice goes to the selection listener (CPU) or
 * listener (graphics) and closes the dialog.
 */
public final class ConfigSelectionDialog extends Dialog {
    public final int mode;
    public final ArrayList selectedList;
    public Object selectedItem;
    public Function1 selectionListener;
    public Function1 listener;
    public final DialogHardwareSelectBinding binding;

    public ConfigSelectionDialog(Context context, String selectedId, String json, Function1 lock, Function1 selectionListener) {
        this(context, 0, selectedId, json);
        this.selectionListener = selectionListener;
        // lock receives true when there are zero or one CPUs.
        lock.invoke(selectedList.size() <= 1);
        showSelection(selectionListener);
    }

    public ConfigSelectionDialog(Context context, String selectedId, String json, Function2 cardState, Function1 listener) {
        this(context, 1, selectedId, json);
        this.listener = listener;
        // The first flag means no graphics at all, the second at most one. Example: an empty list
        // gives (true, true) and a single card gives (false, true).
        cardState.invoke(selectedList.isEmpty(), selectedList.size() <= 1);
        showSelection(listener);
    }

    private ConfigSelectionDialog(Context context, int mode, String selectedId, String json) {
        super(context);
        this.mode = mode;
        this.selectedList = (ArrayList) new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, mode == 0 ? ModelCpu.class : ModelGraphic.class).getType());
        binding = DialogHardwareSelectBinding.inflate(LayoutInflater.from(context));
        ((MaterialTextView) binding.values).setText(mode == 0 ? "انتخاب پردازنده" : "انتخاب کارت گرافیک");
        setContentView((MaterialCardView) binding.model);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        for (Object item : selectedList) {
            // A non-null selectedId must be a decimal number, or Integer.parseInt throws
            // NumberFormatException. With duplicate ids, the last match wins.
            if (selectedId != null && idOf(item) == Integer.parseInt(selectedId)) {
                selectedItem = item;
            }
        }
        // A missing or unmatched id falls back to the first item; an empty list leaves
        // selectedItem null and selectedId() at 0.
        if (selectedItem == null && !selectedList.isEmpty()) {
            selectedItem = selectedList.get(0);
        }
    }

    /** The starting item reaches its card once the screen has built every list. */
    private void showSelection(Function1 target) {
        // The item is captured now, so a setSelected before the posted call runs does not change
        // what is delivered.
        Object item = selectedItem;
        if (item != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.invoke(item));
        }
    }

    private static int idOf(Object item) {
        return item instanceof ModelCpu ? ((ModelCpu) item).getId() : ((ModelGraphic) item).getId();
    }

    /** The chosen item's id, 0 when there is none. */
    public int selectedId() {
        return selectedItem == null ? 0 : idOf(selectedItem);
    }

    public Object getSelected() {
        return selectedItem;
    }

    public void setSelected(Object item) {
        selectedItem = item;
    }

    @Override
    public void show() {
        ((RecyclerView) binding.names).setAdapter(new SpecAdapter(selectedList, selectedId(), new FormActionLambda(mode == 0 ? 6 : 7, this), mode + 1));
        super.show();
    }
}
