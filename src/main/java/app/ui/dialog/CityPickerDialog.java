/*
 * Builds its list in code rather than from a layout. onCreateView reads and parses the cities file
 * on every call and shows the result in a RecyclerView through SpecAdapter, with the current city
 * marked. onDismiss runs the optional callback after the framework's own dismiss handling, however
 * the sheet was closed.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradato.work.laptop313.models.ModelCities;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.adapters.SpecAdapter;
import app.checkout.FormActionLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.gson.reflect.TypeToken;

/**
 * Bottom sheet of the delivery cities (the app's data file assets/cities.json), the chosen one
 * marked; a tapped city goes to onCityPicked and closes the sheet, and callback runs on every
 * close.
 */
public final class CityPickerDialog extends BottomSheetDialogFragment {
    public int selectedCityId;
    public final Function1 onCityPicked;
    public Function0 callback;

    public CityPickerDialog(int selectedCityId, Function1 onCityPicked) {
        this.selectedCityId = selectedCityId;
        this.onCityPicked = onCityPicked;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<ModelCities> cities;
        // try-with-resources closes the reader, and the asset stream under it, even when parsing
        // fails.
        try (Reader reader = new InputStreamReader(requireContext().getAssets().open("cities.json"), StandardCharsets.UTF_8)) {
            // TypeToken supplies the generic ArrayList of ModelCities type that Gson needs at
            // runtime, because erasure hides it from a plain class literal.
            cities = new Gson().fromJson(reader, TypeToken.getParameterized(ArrayList.class, ModelCities.class).getType());
        } catch (IOException e) {
            // A missing or unreadable asset is fatal, so this path never opens the sheet with an
            // empty list.
            throw new IllegalStateException("cities.json cannot be read", e);
        }
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new SpecAdapter(cities, selectedCityId, new FormActionLambda(3, this), 0));
        return list;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // callback is optional and may be set after construction; while it is null, nothing runs.
        if (callback != null) {
            callback.invoke();
        }
    }
}
