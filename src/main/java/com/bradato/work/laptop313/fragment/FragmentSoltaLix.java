/*
 * Builds and drives a laptop configuration screen that prices a product as the user picks parts.
 * onCreateView inflates the layout, looks up each required view and stores them in binding, and
 * onViewCreated then wires two click handlers. bindProductData takes a JSON object of option lists
 * and a set of IDs. From them it fills the facility text, creates three selection dialogs and five
 * RamAdapter lists, and shows the total price, view count and seller. computeTotalPrice sums the
 * dialog and adapter selections with the base price from AnimationCompat.getModelProduct(), and
 * updateTotalPrice shows that sum in the host ProductViewActivity. Calls must run in order:
 * onCreateView, then bindProductData, and only then any price calculation.
 */
package com.bradato.work.laptop313.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.App;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.act.ProductViewActivity;
import com.bradato.work.laptop313.models.ModelCpu;
import com.bradato.work.laptop313.models.ModelFacility;
import com.bradato.work.laptop313.models.ModelGraphic;
import com.bradato.work.laptop313.models.ModelShareIDs;

import heartbeat.AnimationCompat;

import app.support.DebouncedClickListener;
import app.soltalix.SoltaLixClickListener;
import app.soltalix.SoltaLixGraphicCallback;
import app.soltalix.SoltaLixRefreshAction;
import app.soltalix.SoltaLixDropImageCallback;
import app.adapters.RamAdapter;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import ui.HomeScreenBinding;
import ui.ProductViewBinding;
import kotlin.text.StringsKt;
import dialogs.ConfigSelectionDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Shared state lives in public fields that start null. binding is filled by onCreateView, and the
 * dialogs, adapters and modelShareIDs are filled by bindProductData. Any method that reads a field
 * before its filler has run throws an uninitialized-property exception that names the field.
 */
public final class FragmentSoltaLix extends Fragment {
    public static final int DEFAULT_CODE = 0;

    /**
     * Null until onCreateView assigns it. Every method here throws an uninitialized-property exception if it
     * reads binding before then.
     */
    public HomeScreenBinding binding;
    /**
     * Created in bindProductData from the "CPU" JSON text. computeTotalPrice casts its
     * selectedItem to ModelCpu and reads the price with no null check, so a CPU selection must
     * exist by the time prices are summed.
     */
    public ConfigSelectionDialog dialogCpuSelection;
    /**
     * Created from the "G1" JSON text. A null selectedItem counts as a price of zero in
     * computeTotalPrice, so this graphics choice is optional.
     */
    public ConfigSelectionDialog dialogG1Selection;
    /**
     * Created from the "G2" JSON text. Like the G1 dialog, a null selectedItem adds zero to the
     * total.
     */
    public ConfigSelectionDialog dialogG2Selection;
    /**
     * Built from the "H1" option list with the H1 ID. computeTotalPrice parses
     * getSelectedItem().getAmount() as a long and adds it to the total.
     */
    public RamAdapter adapterH1;
    /**
     * Built from the "H2" list. It is created and attached even when its card is hidden for an
     * empty "[]" list, so computeTotalPrice still finds it non-null.
     */
    public RamAdapter adapterH2;
    /**
     * Built from the "H3" list. It is created the same way as adapterH2, hidden card or not.
     */
    public RamAdapter adapterH3;
    /**
     * Built from the "H4" list, again whether or not its card is hidden.
     */
    public RamAdapter adapterH4;
    /**
     * Built from the "RAM" list. Its RamAdapter gets false as the third constructor argument,
     * while the four H adapters get true.
     */
    public RamAdapter adapterRam;
    /**
     * Stored at the start of bindProductData, before any ID is read. It supplies the ID that is
     * passed beside each option list: the CPU, G1 and G2 IDs go to the dialogs, and the H1 to H4
     * and RAM IDs go to the adapters.
     */
    public ModelShareIDs modelShareIDs;

    /**
     * Wires two views: one card gets SoltaLixClickListener index 0, and one chip gets
     * SoltaLixGraphicCallback index 0 behind a debounce. Each branch rereads binding, so either
     * null check can end in the throw.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // binding must already be assigned by onCreateView; otherwise the else paths below throw instead of
        // leaving the card without a listener.
        Intrinsics.checkNotNullParameter(view, "view");
        HomeScreenBinding homeScreenBinding = this.binding;
        if (homeScreenBinding != null) {
            // The listener holds a reference to this fragment, so the handler can reach the
            // dialogs and binding fields when the card is tapped.
            homeScreenBinding.cardNonary.setOnClickListener(new SoltaLixClickListener(this, 0));
            HomeScreenBinding homeScreenBinding2 = this.binding;
            if (homeScreenBinding2 != null) {
                Chip chip = homeScreenBinding2.chipFirst;
                Intrinsics.checkNotNullExpressionValue(chip, "binding.cardSupport");
                SoltaLixGraphicCallback supportCallback = new SoltaLixGraphicCallback(this, 0);
                // Each debounced listener gets its own LongRef, so taps on other views never
                // count against this chip's 800 ms window.
                Ref.LongRef clickClock = new Ref.LongRef();
                // Debounced so that repeated taps within 800 ms are ignored
                chip.setOnClickListener(new DebouncedClickListener(clickClock, 800, supportCallback));
                // Returning here is the only normal exit. Both throw pairs below are reached only
                // when a binding read finds null.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Adds the CPU price, the G1 and G2 prices, the four H amounts, the RAM amount and the base
     * product price. Each value is a string parsed with Long.parseLong, so text that is not a
     * decimal long throws NumberFormatException. For example, base 20000000, CPU 3000000, no G1,
     * G2 1500000, H1 500000, H2 to H4 0 and RAM 800000 give 25800000.
     */
    public final long computeTotalPrice() {
        long g1Price;
        ConfigSelectionDialog configSelectionDialog = this.dialogCpuSelection;
        if (configSelectionDialog != null) {
            // Zero stands in for the price of a graphics slot that has no selection. Both the G1
            // and G2 branches below use it.
            long j = 0;

            // The CPU price is read straight from selectedItem. A null selection makes getPrice
            // throw NullPointerException here rather than count as zero.
            long price = Long.parseLong(((ModelCpu) configSelectionDialog.selectedItem).getPrice());
            ConfigSelectionDialog configSelectionDialog2 = this.dialogG1Selection;
            if (configSelectionDialog2 != null) {

                ModelGraphic modelGraphic = (ModelGraphic) configSelectionDialog2.selectedItem;
                // When no G1 item is selected, g1Price stays 0 and the sum carries on unchanged.
                if (modelGraphic == null) {
                    g1Price = j;
                } else {
                    Intrinsics.checkNotNull(modelGraphic);
                    g1Price = Long.parseLong(modelGraphic.getPrice());
                }
                // price2 is the running total of the CPU and G1 prices. Each later step adds one
                // more part to the previous total.
                long price2 = price + g1Price;
                ConfigSelectionDialog configSelectionDialog3 = this.dialogG2Selection;
                if (configSelectionDialog3 != null) {
                    long j2;

                    ModelGraphic modelGraphic2 = (ModelGraphic) configSelectionDialog3.selectedItem;
                    // Same rule as G1: no selection adds 0, otherwise the selection's price string
                    // is parsed.
                    if (modelGraphic2 == null) {
                        j2 = j;
                    } else {
                        Intrinsics.checkNotNull(modelGraphic2);
                        j2 = Long.parseLong(modelGraphic2.getPrice());
                    }
                    long price3 = price2 + j2;
                    RamAdapter ramAdapter = this.adapterH1;
                    // A null adapter means bindProductData has not yet reached the H1 list. The
                    // throw names the missing field instead of letting a plain
                    // NullPointerException through.
                    if (ramAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterH1");

                        throw null;
                    }

                    // getSelectedItem is called on every adapter, including those whose card
                    // bindProductData hid for an empty "[]" list.
                    long price4 = price3 + Long.parseLong(ramAdapter.getSelectedItem().getAmount());
                    RamAdapter ramAdapter2 = this.adapterH2;
                    if (ramAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterH2");

                        throw null;
                    }

                    long price5 = price4 + Long.parseLong(ramAdapter2.getSelectedItem().getAmount());
                    RamAdapter ramAdapter3 = this.adapterH3;
                    if (ramAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterH3");

                        throw null;
                    }

                    long price6 = price5 + Long.parseLong(ramAdapter3.getSelectedItem().getAmount());
                    RamAdapter ramAdapter4 = this.adapterH4;
                    if (ramAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterH4");

                        throw null;
                    }

                    long price7 = price6 + Long.parseLong(ramAdapter4.getSelectedItem().getAmount());
                    RamAdapter ramAdapter5 = this.adapterRam;
                    if (ramAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterRam");

                        throw null;
                    }

                    // price8 holds every selectable part. Only the fixed base price is still to be
                    // added.
                    long price8 = price7 + Long.parseLong(ramAdapter5.getSelectedItem().getAmount());
                    // The base price comes from the shared product model, not from any dialog or
                    // adapter. It is parsed as a long like the other values.
                    return Long.parseLong(AnimationCompat.getModelProduct().getPrice()) + price8;

                }
                // Reached when the G2 dialog is still null, meaning bindProductData has not
                // created it yet.
                Intrinsics.throwUninitializedPropertyAccessException("dialogG2Selection");

                throw null;

            }
            // Reached when the G1 dialog is missing. The G2 check is never reached in that case.
            Intrinsics.throwUninitializedPropertyAccessException("dialogG1Selection");

            throw null;

        }
        // Reached when bindProductData has not run at all, since the CPU dialog is the first one
        // it creates.
        Intrinsics.throwUninitializedPropertyAccessException("dialogCpuSelection");

        throw null;

    }

    /**
     * Fills the screen from json, which must hold the string keys CPU, G1, G2, H1, H2, H3, H4 and
     * RAM. Steps run in a fixed order: facility text, CPU dialog and card, G1, G2, the four H
     * lists, RAM, then price, view count and seller. Any exception, including the checked
     * JSONException from a missing key, is rethrown unchanged through sneakyThrow. Work done
     * before the failure, such as dialogs already created, is kept.
     */
    public final void bindProductData(JSONObject json, ModelShareIDs modelShareIDs) {
        try {

            // The IDs are stored before anything else, because every dialog and adapter below
            // reads them back through this.modelShareIDs.
            Intrinsics.checkNotNullParameter(modelShareIDs, "modelShareIDs");
            this.modelShareIDs = modelShareIDs;

            // The facility description is a JSON string held on the shared product model and is
            // decoded with Gson into ModelFacility.
            String facility = AnimationCompat.getModelProduct().getFacility();
            // Gson returns null for null or empty input, and the getDisplaySize call below would
            // then throw.
            ModelFacility modelFacility = new Gson().fromJson(facility, ModelFacility.class);
            // This text is reused by both branches whenever the USB 3.0 flag is set, so only the
            // text for an unset flag is written out twice.
            String usb3Present = "\u0646\u0633\u062e\u0647 USB3.0 : \u062f\u0627\u0631\u062f";
            String facilityText;
            // Build a bullet list of the product's facilities; the lines shown depend on the display size value
            if (StringsKt.contains(modelFacility.getDisplaySize(), "\u0646\u062f\u0627\u0631\u062f", false)) {

                // In this branch each of the three lines is chosen from two fixed texts by one
                // boolean flag: HDMI, then USB3, then DVD.
                String modelProductString3 = modelFacility.getHdmi() ? "\u067e\u0648\u0631\u062a HDMI : \u062f\u0627\u0631\u062f"
                        : "\u067e\u0648\u0631\u062a HDMI : \u0646\u062f\u0627\u0631\u062f";

                String modelProductString2 = !modelFacility.getUsb3() ? "\u0646\u0633\u062e\u0647 USB3.0 : \u0646\u062f\u0627\u0631\u062f"
                        : usb3Present;

                String modelProductString = modelFacility.getDvd() ? "\u062f\u0631\u0627\u06cc\u0648 \u0646\u0648\u0631\u06cc : DVD RW"
                        : "\u062f\u0631\u0627\u06cc\u0648 \u0646\u0648\u0631\u06cc : \u0646\u062f\u0627\u0631\u062f";

                // The lines are joined with newlines and no trailing newline, giving "bullet
                // A\nbullet  B\nbullet  C", where each bullet is followed by two spaces.
                String firstLines = "\u25cf  " + modelProductString3 + "\n";
                String secondLines = firstLines + "\u25cf  " + modelProductString2 + "\n";
                facilityText = secondLines + "\u25cf  " + modelProductString;

            } else {

                // The unit is appended with no space, so a weight of "2.1" shows as "2.1KG". The
                // display size line likewise ends in "Inches" with no space.
                String weightText = "\u0648\u0632\u0646 : " + modelFacility.getWeight() + "KG";
                String displaySizeText = "\u0627\u0646\u062f\u0627\u0632\u0647 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u06cc\u0634 : "
                        + modelFacility.getDisplaySize() + "Inches";
                String modelProductString = !modelFacility.getUsb3() ? "\u0646\u0633\u062e\u0647 USB3.0 : \u0646\u062f\u0627\u0631\u062f"
                        : usb3Present;

                // Same three-line bullet layout as the other branch, but with weight and display
                // size in place of the HDMI and DVD lines.
                String firstLines = "\u25cf  " + weightText + "\n";
                String secondLines = firstLines + "\u25cf  " + displaySizeText + "\n";
                facilityText = secondLines + "\u25cf  " + modelProductString;

            }
            HomeScreenBinding homeScreenBinding = this.binding;
            if (homeScreenBinding != null) {

                // The facility text is set before any json.getString call, so it is shown even if
                // a later key is missing and the method throws.
                homeScreenBinding.labelFourth.setText(facilityText);
                // The three dialog JSON texts are read up front. A missing key throws
                // JSONException here, before any dialog is created.
                String cpuJson = json.getString("CPU");
                String g1Json = json.getString("G1");
                String g2Json = json.getString("G2");

                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this method needs an attached fragment.
                Context context = requireContext();

                ModelShareIDs modelShareIDs2 = this.modelShareIDs;
                if (modelShareIDs2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("modelShareIDs");

                    throw null;

                }
                String cpuId = modelShareIDs2.getCpuId();
                // Checks that the JSON text is non-null before it is handed to the dialog
                // constructor.
                Intrinsics.checkNotNullExpressionValue(cpuJson, "cpuData");

                // SoltaLixGraphicCallback indexes 1 to 4 are used by the dialogs here, and
                // index 0 by the chip in onViewCreated. Each index is used only once.
                SoltaLixGraphicCallback cpuCallback = new SoltaLixGraphicCallback(this, 1);
                SoltaLixGraphicCallback cpuSecondCallback = new SoltaLixGraphicCallback(this, 2);

                // Each dialog gets the context, its ID from modelShareIDs, the raw JSON text and
                // two callbacks. It is stored before its card is wired, so the click handler can
                // find it.
                this.dialogCpuSelection = new ConfigSelectionDialog(context, cpuId, cpuJson, cpuCallback, cpuSecondCallback);
                HomeScreenBinding homeScreenBinding2 = this.binding;
                if (homeScreenBinding2 != null) {

                    // SoltaLixClickListener index 0 is taken by onViewCreated; indexes 1 to 3 go to the
                    // three cards here, each wired right after its dialog is created.
                    homeScreenBinding2.cardPrimary.setOnClickListener(new SoltaLixClickListener(this, 1));

                    // A fresh requireContext call for each dialog; all three read the same
                    // attached fragment.
                    Context context2 = requireContext();

                    ModelShareIDs modelShareIDs3 = this.modelShareIDs;
                    if (modelShareIDs3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("modelShareIDs");

                        throw null;

                    }
                    String g1Id = modelShareIDs3.getG1Id();
                    Intrinsics.checkNotNullExpressionValue(g1Json, "gpu1Data");

                    // SoltaLixDropImageCallback index 0 belongs to G1 and index 1 to G2.
                    SoltaLixDropImageCallback g1Callback = new SoltaLixDropImageCallback(0, this);

                    SoltaLixGraphicCallback g1SecondCallback = new SoltaLixGraphicCallback(this, 3);

                    // Unlike the CPU dialog, the first callback here is a
                    // SoltaLixDropImageCallback rather than a SoltaLixGraphicCallback.
                    this.dialogG1Selection = new ConfigSelectionDialog(context2, g1Id, g1Json, g1Callback, g1SecondCallback);
                    HomeScreenBinding homeScreenBinding3 = this.binding;
                    if (homeScreenBinding3 != null) {

                        homeScreenBinding3.cardTertiary.setOnClickListener(new SoltaLixClickListener(this, 2));

                        Context context3 = requireContext();

                        ModelShareIDs modelShareIDs4 = this.modelShareIDs;
                        if (modelShareIDs4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("modelShareIDs");

                            throw null;

                        }
                        String g2Id = modelShareIDs4.getG2Id();
                        Intrinsics.checkNotNullExpressionValue(g2Json, "gpu2Data");

                        SoltaLixDropImageCallback g2Callback = new SoltaLixDropImageCallback(1, this);

                        SoltaLixGraphicCallback g2SecondCallback = new SoltaLixGraphicCallback(this, 4);

                        // The G2 dialog follows the same pattern as G1, with drop-image index 1
                        // and graphic index 4.
                        this.dialogG2Selection = new ConfigSelectionDialog(context3, g2Id, g2Json, g2Callback, g2SecondCallback);
                        HomeScreenBinding homeScreenBinding4 = this.binding;
                        if (homeScreenBinding4 != null) {

                            homeScreenBinding4.cardSecondary.setOnClickListener(new SoltaLixClickListener(this, 3));

                            // H1 has no "[]" check, so its card stays visible even for an empty
                            // list. AppUtils.parseOptions turns the JSON text into the adapter's
                            // item list.
                            ArrayList h1Items = AppUtils.parseOptions(json.getString("H1"));

                            ModelShareIDs modelShareIDs5 = this.modelShareIDs;
                            if (modelShareIDs5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("modelShareIDs");

                                throw null;

                            }
                            String h1Id = modelShareIDs5.getH1Id();

                            // SoltaLixRefreshAction indexes 0 to 3 go to H1 to H4, and index 4
                            // goes to RAM.
                            SoltaLixRefreshAction h1Action = new SoltaLixRefreshAction(this, 0);

                            // The adapter is stored in its field before it is attached to the
                            // list, because computeTotalPrice reads the field and not the
                            // RecyclerView.
                            this.adapterH1 = new RamAdapter(h1Items, h1Id, true, h1Action);

                            HomeScreenBinding homeScreenBinding5 = this.binding;
                            if (homeScreenBinding5 != null) {

                                homeScreenBinding5.listFirst.setAdapter(this.adapterH1);

                                // The card is hidden only when the JSON text is exactly "[]".
                                // Forms such as "[ ]" or "[\n]" leave it visible. A gone card
                                // also takes no space.
                                if (Intrinsics.areEqual(json.getString("H2"), "[]")) {

                                    HomeScreenBinding homeScreenBinding6 = this.binding;
                                    if (homeScreenBinding6 != null) {

                                        View cardHard2 = homeScreenBinding6.cardSenary;
                                        Intrinsics.checkNotNullExpressionValue(cardHard2, "binding.cardHard2");
                                        cardHard2.setVisibility(View.GONE);

                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                                        throw null;

                                    }

                                }
                                // The options are parsed and the adapter is built even when the
                                // card was just hidden, which keeps adapterH2 non-null for
                                // computeTotalPrice.
                                ArrayList h2Items = AppUtils.parseOptions(json.getString("H2"));

                                ModelShareIDs modelShareIDs6 = this.modelShareIDs;
                                if (modelShareIDs6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("modelShareIDs");

                                    throw null;

                                }
                                String h2Id = modelShareIDs6.getH2Id();

                                SoltaLixRefreshAction h2Action = new SoltaLixRefreshAction(this, 1);

                                this.adapterH2 = new RamAdapter(h2Items, h2Id, true, h2Action);

                                HomeScreenBinding homeScreenBinding7 = this.binding;
                                if (homeScreenBinding7 != null) {

                                    homeScreenBinding7.listSecond.setAdapter(this.adapterH2);

                                    // Same exact-text "[]" rule as for H2, here hiding the third H
                                    // card.
                                    if (Intrinsics.areEqual(json.getString("H3"), "[]")) {

                                        HomeScreenBinding homeScreenBinding8 = this.binding;
                                        if (homeScreenBinding8 != null) {

                                            View cardHard3 = homeScreenBinding8.cardSeptenary;
                                            Intrinsics.checkNotNullExpressionValue(cardHard3, "binding.cardHard3");
                                            cardHard3.setVisibility(View.GONE);

                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                                            throw null;

                                        }

                                    }
                                    // As with H2, parsing and adapter creation go ahead whether or
                                    // not the card was hidden.
                                    ArrayList h3Items = AppUtils.parseOptions(json.getString("H3"));

                                    ModelShareIDs modelShareIDs7 = this.modelShareIDs;
                                    if (modelShareIDs7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("modelShareIDs");

                                        throw null;

                                    }
                                    String h3Id = modelShareIDs7.getH3Id();

                                    SoltaLixRefreshAction h3Action = new SoltaLixRefreshAction(this, 2);

                                    this.adapterH3 = new RamAdapter(h3Items, h3Id, true, h3Action);

                                    HomeScreenBinding homeScreenBinding9 = this.binding;
                                    if (homeScreenBinding9 != null) {

                                        homeScreenBinding9.listThird.setAdapter(this.adapterH3);

                                        // Same exact-text "[]" rule, applied to the fourth H card.
                                        if (Intrinsics.areEqual(json.getString("H4"), "[]")) {

                                            HomeScreenBinding homeScreenBinding10 = this.binding;
                                            if (homeScreenBinding10 != null) {

                                                View cardHard4 = homeScreenBinding10.cardOctonary;
                                                Intrinsics.checkNotNullExpressionValue(cardHard4, "binding.cardHard4");
                                                cardHard4.setVisibility(View.GONE);

                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");

                                                throw null;

                                            }

                                        }
                                        ArrayList h4Items = AppUtils.parseOptions(json.getString("H4"));

                                        ModelShareIDs modelShareIDs8 = this.modelShareIDs;
                                        if (modelShareIDs8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("modelShareIDs");

                                            throw null;

                                        }
                                        String h4Id = modelShareIDs8.getH4Id();

                                        SoltaLixRefreshAction h4Action = new SoltaLixRefreshAction(this, 3);

                                        this.adapterH4 = new RamAdapter(h4Items, h4Id, true, h4Action);

                                        HomeScreenBinding homeScreenBinding11 = this.binding;
                                        if (homeScreenBinding11 != null) {

                                            homeScreenBinding11.listFourth.setAdapter(this.adapterH4);
                                            // RAM has no "[]" check, so its card stays visible
                                            // whatever the list holds.
                                            ArrayList ramItems = AppUtils.parseOptions(json.getString("RAM"));

                                            ModelShareIDs modelShareIDs9 = this.modelShareIDs;
                                            if (modelShareIDs9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("modelShareIDs");

                                                throw null;

                                            }
                                            String ramId = modelShareIDs9.getRamId();

                                            SoltaLixRefreshAction ramAction = new SoltaLixRefreshAction(this, 4);

                                            // The RAM adapter is the only one built with false as
                                            // the third argument.
                                            this.adapterRam = new RamAdapter(ramItems, ramId, false, ramAction);

                                            HomeScreenBinding homeScreenBinding12 = this.binding;
                                            if (homeScreenBinding12 != null) {

                                                homeScreenBinding12.listFifth.setAdapter(this.adapterRam);

                                                // The price is updated only after all five adapters
                                                // exist, since computeTotalPrice reads each of them
                                                // and would throw on any still missing.
                                                updateTotalPrice();

                                                HomeScreenBinding homeScreenBinding13 = this.binding;
                                                if (homeScreenBinding13 != null) {
                                                    String viewCountText;

                                                    // The view count is a string on the product model
                                                    // and must parse as a long, or NumberFormatException
                                                    // is rethrown.
                                                    long views = Long.parseLong(AnimationCompat.getModelProduct().getViews());
                                                    // Counts from 0 to 999 are shown as plain integers,
                                                    // so 999 shows as "999".
                                                    if (views < 1000) {

                                                        viewCountText = String.valueOf(views);
                                                    } else {
                                                        // Shorten large counts with a metric suffix, e.g. "1.5 k"
                                                        double d = views;
                                                        double log = Math.log(d);
                                                        // Integer part of log base 1000. For 1500, 7.31 /
                                                        // 6.91 is about 1.06, giving exponent 1. For
                                                        // 2500000, 14.73 / 6.91 is about 2.13, giving
                                                        // exponent 2.
                                                        int exponent = (int) (log / Math.log(1000.0d));
                                                        // Locale.ENGLISH keeps the decimal separator a dot
                                                        // whatever the device locale is.
                                                        Locale locale = Locale.ENGLISH;
                                                        Object[] formatArgs = new Object[2];
                                                        // The value is scaled to the chosen power of 1000:
                                                        // 1500 becomes 1.5 and 2500000 becomes 2.5.
                                                        formatArgs[0] = Double.valueOf(d / Math.pow(1000.0d, exponent));
                                                        // Exponent 1 picks 'k' and exponent 2 picks 'M'. The
                                                        // largest long is about 9.2e18, which gives exponent
                                                        // 6 and the sixth and last letter, so every long of
                                                        // 1000 or more finds a letter.
                                                        formatArgs[1] = Character.valueOf("kMGTPE".charAt(exponent - 1));
                                                        // One decimal place, then a space, then the suffix:
                                                        // 2500000 becomes "2.5 M".
                                                        String shortCount = String.format(locale, "%.1f %c", Arrays.copyOf(formatArgs, 2));

                                                        Intrinsics.checkNotNullExpressionValue(shortCount, "format(locale, format, *args)");

                                                        viewCountText = shortCount;
                                                    }
                                                    homeScreenBinding13.labelThirteenth.setText(viewCountText);
                                                    HomeScreenBinding homeScreenBinding14 = this.binding;
                                                    if (homeScreenBinding14 != null) {

                                                        // A fixed prefix is joined to the seller name from
                                                        // the product model. A null name is appended by Java
                                                        // as the text "null".
                                                        String sellerText = "\u0641\u0631\u0648\u0634\u06af\u0627\u0647 " + AnimationCompat.getModelProduct().getSeller_name();
                                                        Chip chip = homeScreenBinding14.chipSecond;
                                                        chip.setText(sellerText);
                                                        // Normal exit. Every later throw pair only runs when
                                                        // a binding read finds null partway through.
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                                                    throw null;

                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");

                                                throw null;

                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                                            throw null;

                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                                        throw null;

                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                                    throw null;

                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");

                                throw null;

                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                            throw null;

                        }

                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;

                }

            }
            // Reached when binding is null at the first read, before any dialog or adapter is
            // created.
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        } catch (Throwable th) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler, and the
            // original throwable propagates with its own type and stack trace.
            throw sneakyThrow(th);
        }
    }

    /**
     * Computes the total once and, if it differs from the host's current price value, plays a coin
     * sound. The sound is skipped when the shop chip text contains a fixed marker text. In every
     * case the host's total label is then animated from the current price value to the new total.
     */
    public final void updateTotalPrice() {
        // The fragment must be hosted by a ProductViewActivity. If it is detached, the check below
        // throws; any other host type fails the cast.
        ProductViewActivity productViewActivity = (ProductViewActivity) getActivity();
        Intrinsics.checkNotNull(productViewActivity);

        // Computed once and reused for both the comparison and the animation target, so the two
        // agree within one call.
        long computeTotalPrice = computeTotalPrice();
        // An unchanged total skips the sound but still runs the animation below, from the value to
        // itself.
        if (productViewActivity.getPriceValue() != computeTotalPrice) {

            // The host activity's own binding field must be set; otherwise this throws with the
            // name "binding".
            ProductViewBinding productViewBinding = productViewActivity.binding;
            if (productViewBinding != null) {

                CharSequence text = productViewBinding.chipShop.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.chipShop.text");
                // The check is case-sensitive. When the chip text contains the marker, the total
                // still animates, but no sound plays.
                if (!StringsKt.contains(text, "\u0646\u0627\u0645\u0648\u062c\u0648\u062f", false)) {

                    // Any player still held in AppUtils.coinPlayer is released before it is replaced, so two coin
                    // sounds never overlap.
                    MediaPlayer mediaPlayer = AppUtils.coinPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    // MediaPlayer.create returns null if the player cannot be built. The following
                    // checkNotNull would then throw instead of starting playback.
                    AppUtils.coinPlayer = MediaPlayer.create(App.companion.getContext(), R.raw.coin_app);

                    MediaPlayer mediaPlayer2 = AppUtils.coinPlayer;
                    Intrinsics.checkNotNull(mediaPlayer2);
                    mediaPlayer2.start();

                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");

                throw null;

            }

        }

        // The host's price value is read again as the start of the animation, so the count runs
        // from the shown price to computeTotalPrice.
        long j = productViewActivity.getPriceValue();

        ProductViewBinding productViewBinding2 = productViewActivity.binding;
        if (productViewBinding2 != null) {

            MaterialTextView materialTextView = productViewBinding2.txtTotalPrice;
            Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.txtTotalPrice");
            // AnimationCompat.animateCount gets the start value, the end value and the text view
            // it writes into.
            AnimationCompat.animateCount(j, computeTotalPrice, materialTextView);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;

        }

    }

    /**
     * Builds the binding by hand: it inflates the layout, looks up each required child id in a
     * fixed order, and stops at the first missing one. When every view is present it stores
     * binding and returns the root. Otherwise it falls through to the NullPointerException at the
     * end. The inflater and container parameters are not used for inflation.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated with the fragment's own getLayoutInflater and a null parent, so the root view's
        // layout_ attributes are not resolved against any container.
        View view = getLayoutInflater().inflate(R.layout.layout_fragment_product_conf, null, false);

        // Tracks the id of the view being looked up, for the error message when it is missing
        int missingId = R.id.cardBtnCpu;
        MaterialCardView cardBtnCpu = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardBtnCpu);
        if (cardBtnCpu != null) {
            missingId = R.id.card_btn_gpu2;
            MaterialCardView cardBtnGpu2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_btn_gpu2);
            if (cardBtnGpu2 != null) {
                missingId = R.id.cardBtnGraphic1;
                MaterialCardView cardBtnGraphic1 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardBtnGraphic1);
                if (cardBtnGraphic1 != null) {
                    missingId = R.id.cardCpu;
                    // cardCpu is only checked for presence and not kept. The layout must still
                    // contain it, or the lookup fails here and reports this id.
                    if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardCpu) != null) {
                        missingId = R.id.cardGraphic1;
                        // cardGraphic1 is likewise only checked for presence. A missing one ends
                        // the lookup with its id in the exception message.
                        if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardGraphic1) != null) {
                            missingId = R.id.card_graphic2;
                            MaterialCardView cardGraphic2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_graphic2);
                            if (cardGraphic2 != null) {
                                missingId = R.id.card_hard1;
                                MaterialCardView cardHard1 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_hard1);
                                if (cardHard1 != null) {
                                    missingId = R.id.card_hard2;
                                    MaterialCardView cardHard2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_hard2);
                                    if (cardHard2 != null) {
                                        missingId = R.id.card_hard3;
                                        MaterialCardView cardHard3 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_hard3);
                                        if (cardHard3 != null) {
                                            missingId = R.id.card_hard4;
                                            MaterialCardView cardHard4 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_hard4);
                                            if (cardHard4 != null) {
                                                missingId = R.id.cardProductInfo;
                                                MaterialCardView cardProductInfo = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardProductInfo);
                                                if (cardProductInfo != null) {
                                                    missingId = R.id.card_ram;
                                                    MaterialCardView cardRam = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_ram);
                                                    if (cardRam != null) {
                                                        missingId = R.id.cardSupport;
                                                        Chip cardSupport = (Chip) ViewBindings.findChildViewById(view, R.id.cardSupport);
                                                        if (cardSupport != null) {
                                                            missingId = R.id.chipSellerName;
                                                            Chip chipSellerName = (Chip) ViewBindings.findChildViewById(view, R.id.chipSellerName);
                                                            if (chipSellerName != null) {
                                                                missingId = R.id.cpuDropImage;
                                                                AppCompatImageView cpuDropImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cpuDropImage);
                                                                if (cpuDropImage != null) {
                                                                    missingId = R.id.gpu1DropImage;
                                                                    AppCompatImageView gpu1DropImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.gpu1DropImage);
                                                                    if (gpu1DropImage != null) {
                                                                        missingId = R.id.gpu2_drop_image;
                                                                        AppCompatImageView gpu2DropImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.gpu2_drop_image);
                                                                        if (gpu2DropImage != null) {
                                                                            missingId = R.id.listH1;
                                                                            RecyclerView listH1 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listH1);
                                                                            if (listH1 != null) {
                                                                                missingId = R.id.listH2;
                                                                                RecyclerView listH2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listH2);
                                                                                if (listH2 != null) {
                                                                                    missingId = R.id.listH3;
                                                                                    RecyclerView listH3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listH3);
                                                                                    if (listH3 != null) {
                                                                                        missingId = R.id.listH4;
                                                                                        RecyclerView listH4 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listH4);
                                                                                        if (listH4 != null) {
                                                                                            missingId = R.id.listRam;
                                                                                            RecyclerView listRam = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listRam);
                                                                                            if (listRam != null) {
                                                                                                missingId = R.id.nested;
                                                                                                NestedScrollView nested = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested);
                                                                                                if (nested != null) {
                                                                                                    missingId = R.id.txtCpuCache;
                                                                                                    MaterialTextView txtCpuCache = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtCpuCache);
                                                                                                    if (txtCpuCache != null) {
                                                                                                        missingId = R.id.txtCpuCores;
                                                                                                        MaterialTextView txtCpuCores = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtCpuCores);
                                                                                                        if (txtCpuCores != null) {
                                                                                                            missingId = R.id.txtCpuName;
                                                                                                            MaterialTextView txtCpuName = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtCpuName);
                                                                                                            if (txtCpuName != null) {
                                                                                                                missingId = R.id.txtFacility;
                                                                                                                MaterialTextView txtFacility = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtFacility);
                                                                                                                if (txtFacility != null) {
                                                                                                                    missingId = R.id.txt_gpu1_bus;
                                                                                                                    MaterialTextView txtGpu1Bus = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txt_gpu1_bus);
                                                                                                                    if (txtGpu1Bus != null) {
                                                                                                                        missingId = R.id.txtGpu1Name;
                                                                                                                        MaterialTextView txtGpu1Name = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtGpu1Name);
                                                                                                                        if (txtGpu1Name != null) {
                                                                                                                            missingId = R.id.txtGpu1Size;
                                                                                                                            MaterialTextView txtGpu1Size = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtGpu1Size);
                                                                                                                            if (txtGpu1Size != null) {
                                                                                                                                missingId = R.id.txtGpu1Type;
                                                                                                                                MaterialTextView txtGpu1Type = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtGpu1Type);
                                                                                                                                if (txtGpu1Type != null) {
                                                                                                                                    missingId = R.id.txt_gpu2_bus;
                                                                                                                                    MaterialTextView txtGpu2Bus = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txt_gpu2_bus);
                                                                                                                                    if (txtGpu2Bus != null) {
                                                                                                                                        missingId = R.id.txt_gpu2_name;
                                                                                                                                        MaterialTextView txtGpu2Name = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txt_gpu2_name);
                                                                                                                                        if (txtGpu2Name != null) {
                                                                                                                                            missingId = R.id.txt_gpu2_size;
                                                                                                                                            MaterialTextView txtGpu2Size = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txt_gpu2_size);
                                                                                                                                            if (txtGpu2Size != null) {
                                                                                                                                                missingId = R.id.txt_gpu2_type;
                                                                                                                                                MaterialTextView txtGpu2Type = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txt_gpu2_type);
                                                                                                                                                if (txtGpu2Type != null) {
                                                                                                                                                    missingId = R.id.txtViewCount;
                                                                                                                                                    MaterialTextView txtViewCount = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtViewCount);
                                                                                                                                                    if (txtViewCount != null) {
                                                                                                                                                        // The layout root must be a CoordinatorLayout, or
                                                                                                                                                        // this cast throws ClassCastException after every
                                                                                                                                                        // child was found.
                                                                                                                                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                                                                                                                        // The binding takes the root followed by the kept
                                                                                                                                                        // views in the same order they were looked up.
                                                                                                                                                        // Reordering either list without the other would
                                                                                                                                                        // pass views into the wrong constructor slots.
                                                                                                                                                        this.binding = new HomeScreenBinding(coordinatorLayout,
                                                                                                                                                                cardBtnCpu, cardBtnGpu2, cardBtnGraphic1, cardGraphic2, cardHard1,
                                                                                                                                                                cardHard2, cardHard3, cardHard4, cardProductInfo, cardRam,
                                                                                                                                                                cardSupport, chipSellerName, cpuDropImage, gpu1DropImage, gpu2DropImage,
                                                                                                                                                                listH1, listH2, listH3, listH4, listRam,
                                                                                                                                                                nested, txtCpuCache, txtCpuCores, txtCpuName, txtFacility,
                                                                                                                                                                txtGpu1Bus, txtGpu1Name, txtGpu1Size, txtGpu1Type, txtGpu2Bus,
                                                                                                                                                                txtGpu2Name, txtGpu2Size, txtGpu2Type, txtViewCount);
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
                                                                                                                                                        // The returned root becomes the fragment's view.
                                                                                                                                                        // onViewCreated runs after this, with binding
                                                                                                                                                        // already set.
                                                                                                                                                        return coordinatorLayout;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first view not found. getResourceName yields the
        // "package:id/name" form, for example ending in ":id/listH3".
        String resourceName = view.getResources().getResourceName(missingId);
        // The message ends with the resource name of the first missing view, so exactly one id is
        // reported even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked at run time, so the same throwable object
        // is thrown. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(th)", and no value is ever returned.
        throw (T) thrown;
    }
}
