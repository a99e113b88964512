package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import bindings.SixViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.models.ModelConfig;
import com.bradato.work.laptop313.models.ModelInstallment;
import com.bradato.work.laptop313.models.ModelVersion;

import kotlin.jvm.internal.Intrinsics;
import common.RamRowBinding;
import com.google.gson.Gson;
import recycler.RowAdapter;
import recycler.RowHolder;
import com.google.gson.reflect.TypeToken;
import kotlin.text.StringsKt;
import ui.DialogHardwareSelectBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

/**
 * Adapter for three row kinds chosen by type; every item in items must be the model class that
 * matches type, because onBindViewHolder casts without checking.
 */
public final class MixedRowAdapter extends RowAdapter {

    // 0 = installments, 1 = product configuration, anything else = version history
    public final int type;

    public final ArrayList items;

    /**
     * Builds a configuration list from a JSON array; type is always 1 here, so rows are bound as
     * ModelConfig.
     */
    public MixedRowAdapter(String configMix) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(configMix, "config");
        this.items = new ArrayList();
        // Parsed rows go into a fresh list, so the adapter owns this list rather than sharing one
        // with the caller.
        this.items.addAll((Collection) new Gson().fromJson(configMix, TypeToken.getParameterized(ArrayList.class, ModelConfig.class).getType()));
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up here after the next
     * notification.
     */
    public MixedRowAdapter(ArrayList arrayList, int board) {
        this.type = board;
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.items = arrayList;
    }

    /**
     * Every type reports the plain list size; there are no header or footer rows.
     */
    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RowHolder p0, int adapterPos) {
        switch (this.type) {
            case 0:
                FrameViewHolder MixedViewHolder1 = (FrameViewHolder) p0;

                Object MixedObject1 = this.items.get(adapterPos);
                Intrinsics.checkNotNullExpressionValue(MixedObject1, "arrayList[position]");
                ModelInstallment MixedModelInstallment1 = (ModelInstallment) MixedObject1;

                SixViewBinding Matins = MixedViewHolder1.binding;

                TextView InsAmt = (MaterialTextView) Matins.h;

                // Total shown is prepayment plus cheque price, e.g. 5000000 + 20000000 = 25000000,
                // passed on as a decimal string before the currency suffix.
                long pre = MixedModelInstallment1.getPrepayment();

                long cheq = MixedModelInstallment1.getChequePrice();
                long sum = pre + cheq;
                InsAmt.setText(AppCompanion.formatPrice(String.valueOf(sum)).concat(" تومان"));


                String Mth = "";

                ((MaterialTextView) Matins.f).setText(MixedModelInstallment1.getMonthCount() + " ماهه");
                ((MaterialTextView) Matins.g).setText(AppCompanion.formatPrice(String.valueOf(MixedModelInstallment1.getPrepayment())));

                ((MaterialTextView) Matins.e).setText(AppCompanion.formatPrice(String.valueOf(MixedModelInstallment1.getChequePrice())));
                ((MaterialTextView) Matins.d).setText(AppUtils.persianDate("Y/m/d", MixedModelInstallment1.getChequeDate()));


                // Only month counts 1 to 3 set a label here; any other count leaves that view
                // unchanged from its last bind.
                switch (MixedModelInstallment1.getMonthCount()) {
                    case 1:
                        Mth = "چک یک ماهه";

                        ((MaterialTextView) MixedViewHolder1.binding.c).setText(Mth);
                        return;
                    case 2:
                        Mth = "چک دو ماهه";

                        ((MaterialTextView) MixedViewHolder1.binding.c).setText(Mth);
                        return;
                    case 3:
                        Mth = "چک سه ماهه";

                        ((MaterialTextView) MixedViewHolder1.binding.c).setText(Mth);
                        return;
                }

                return;

            case 1:

                ConfigHolder BindingConfig = (ConfigHolder) p0;

                Object ConfigObject1 = this.items.get(adapterPos);
                Intrinsics.checkNotNullExpressionValue(ConfigObject1, "arrayList[position]");
                ModelConfig ConfigModel1 = (ModelConfig) ConfigObject1;

                ((MaterialTextView) BindingConfig.binding.keyText).setText(ConfigModel1.getKey());
                ((MaterialTextView) BindingConfig.binding.valueText).setText(ConfigModel1.getValue());

                // CPU must match the key exactly, while GPU and Hard match anywhere in the key; a
                // key that contains both GPU and Hard gets the graphics icon because that test
                // runs first.
                if (Intrinsics.areEqual(ConfigModel1.getKey(), "CPU")) {

                    ((AppCompatImageView) BindingConfig.binding.icon).setImageResource(R.drawable.ic_cpu);
                } else if (StringsKt.contains(ConfigModel1.getKey(), "GPU", false)) {

                    ((AppCompatImageView) BindingConfig.binding.icon).setImageResource(R.drawable.ic_graphic);
                } else if (StringsKt.contains(ConfigModel1.getKey(), "Hard", false)) {
                    // Locale.ROOT keeps the lowercasing independent of the device language, so
                    // "SSD" and "Ssd" both match "ssd".
                    String ConfigText = ConfigModel1.getValue().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(ConfigText, "this as java.lang.String).toLowerCase(Locale.ROOT)");

                    if (StringsKt.contains(ConfigText, "ssd", false)) {
                        ((AppCompatImageView) BindingConfig.binding.icon).setImageResource(R.drawable.ic_ssd);
                    } else {
                        ((AppCompatImageView) BindingConfig.binding.icon).setImageResource(R.drawable.ic_hard);
                    }
                } else {
                    ((AppCompatImageView) BindingConfig.binding.icon).setImageResource(R.drawable.memory);
                }

                return;
            default:

                // The title is "V" followed by the version name, e.g. "2.1" becomes "V2.1".
                VersionHolder versionBinding = (VersionHolder) p0;
                ((MaterialTextView) versionBinding.binding.values).setText("V" + ((ModelVersion) items.get(adapterPos)).getVersion_name());
                ((MaterialTextView) versionBinding.binding.names).setText(((ModelVersion) items.get(adapterPos)).getNews());
        }
    }

    @Override
    public final RowHolder onCreateViewHolder(RecyclerView parent) {
        switch (this.type) {
            case 0:

                Intrinsics.checkNotNullParameter(parent, "parent");
                View SimpleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_installment, parent, false);

                // Holds the ID of the first required view not found, so the exception names that
                // view; e.g. if only txtChequeDate is missing, the message names txtChequeDate.
                int rootView;

                MaterialTextView txtChequeCount = (MaterialTextView) ViewBindings.findChildViewById(SimpleView, R.id.txtChequeCount);
                if (txtChequeCount != null) {
                    rootView = R.id.txtChequeDate;
                    MaterialTextView txtChequeDate = (MaterialTextView) ViewBindings.findChildViewById(SimpleView, R.id.txtChequeDate);
                    if (txtChequeDate != null) {
                        rootView = R.id.txtChequePrice;
                        MaterialTextView txtChequePrice = (MaterialTextView) ViewBindings.findChildViewById(SimpleView, R.id.txtChequePrice);
                        if (txtChequePrice != null) {
                            rootView = R.id.txtMonthCount;
                            MaterialTextView txtMonthCount = (MaterialTextView) ViewBindings.findChildViewById(SimpleView, R.id.txtMonthCount);
                            if (txtMonthCount != null) {
                                rootView = R.id.txtPrepayment;
                                MaterialTextView txtPrepayment = (MaterialTextView) ViewBindings.findChildViewById(SimpleView, R.id.txtPrepayment);
                                if (txtPrepayment != null) {
                                    rootView = R.id.txtTotalPrice;
                                    MaterialTextView txtTotalPrice = (MaterialTextView) ViewBindings.findChildViewById(SimpleView, R.id.txtTotalPrice);
                                    if (txtTotalPrice != null) {
                                        // Views are passed in a fixed order that the binding
                                        // constructor depends on; reordering them mixes up the
                                        // fields.
                                        SixViewBinding Ins = new SixViewBinding((FrameLayout) SimpleView, txtChequeCount, txtChequeDate, txtChequePrice, txtMonthCount, txtPrepayment, txtTotalPrice, 9);
                                        return new FrameViewHolder(Ins);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    rootView = R.id.txtChequeCount;
                }

                // Reached only when a required view is missing from the inflated layout.
                String resourceName = SimpleView.getResources().getResourceName(rootView);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            case 1:

                Intrinsics.checkNotNullParameter(parent, "parent");
                View COnfigView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_conf, parent, false);

                int rootView1;

                // Same lookup chain as above: the first missing view's ID ends up in the exception
                // message.
                AppCompatImageView imgKey = (AppCompatImageView) ViewBindings.findChildViewById(COnfigView, R.id.imgKey);
                if (imgKey != null) {
                    rootView1 = R.id.txtKey;
                    MaterialTextView txtKey = (MaterialTextView) ViewBindings.findChildViewById(COnfigView, R.id.txtKey);
                    if (txtKey != null) {
                        rootView1 = R.id.txtValue;
                        MaterialTextView txtValue = (MaterialTextView) ViewBindings.findChildViewById(COnfigView, R.id.txtValue);
                        if (txtValue != null) {
                            RamRowBinding MixedBinding1 = new RamRowBinding((LinearLayoutCompat) COnfigView, imgKey, txtKey, txtValue, 17);
                            return new ConfigHolder(MixedBinding1);
                        }
                    }
                } else {
                    rootView1 = R.id.imgKey;
                }

                String RsNm = COnfigView.getResources().getResourceName(rootView1);
                throw new NullPointerException("Missing required view with ID: ".concat(RsNm));

            default:

                Intrinsics.checkNotNullParameter(parent, "p0");
                View VersionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_versions, parent, false);

                int VersionLatout;

                // txtNewFeatures is looked up first, so a layout missing both views reports that
                // one.
                MaterialTextView txtNewFeatures = (MaterialTextView) ViewBindings.findChildViewById(VersionView, R.id.txtNewFeatures);
                if (txtNewFeatures != null) {
                    VersionLatout = R.id.txtVerName;
                    MaterialTextView txtVerName = (MaterialTextView) ViewBindings.findChildViewById(VersionView, R.id.txtVerName);
                    if (txtVerName != null) {
                        DialogHardwareSelectBinding board = new DialogHardwareSelectBinding((LinearLayoutCompat) VersionView, txtNewFeatures, txtVerName);
                        return new VersionHolder(board);
                    }
                } else {
                    VersionLatout = R.id.txtNewFeatures;
                }

                String missingId = VersionView.getResources().getResourceName(VersionLatout);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
