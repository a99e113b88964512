/*
 * Fills one RecyclerView with one of three row kinds, chosen once by the type field: installment
 * plans, product configuration entries or version history. The same type value steers
 * onCreateViewHolder, which inflates the matching layout and wraps its child views in a binding
 * and holder, and onBindViewHolder, which casts the holder and the list element back to what that
 * branch expects. All items must therefore be of the model class matching type: ModelInstallment
 * for 0, ModelConfig for 1 and ModelVersion otherwise, or the casts during binding throw.
 */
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

public final class MixedRowAdapter extends RowAdapter {

    // 0 = installments, 1 = product configuration, anything else = version history
    public final int type;

    /**
     * Untyped backing list, so each element is cast when bound. The JSON constructor fills a fresh
     * list. The other constructor keeps the caller's list itself, so changes made through that
     * reference show up here.
     */
    public final ArrayList items;

    /**
     * Builds a configuration adapter from JSON array text. Gson parses it as
     * ArrayList<ModelConfig> through a parameterized TypeToken, because with plain ArrayList.class
     * the elements would come back as generic maps, not ModelConfig objects. A null string fails
     * the not-null check.
     */
    public MixedRowAdapter(String configMix) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(configMix, "config");
        this.items = new ArrayList();
        this.items.addAll((Collection) new Gson().fromJson(configMix, TypeToken.getParameterized(ArrayList.class, ModelConfig.class).getType()));
        notifyDataSetChanged();
    }

    /**
     * Wraps an already built list for the given type, without copying it or checking its elements.
     */
    public MixedRowAdapter(ArrayList arrayList, int type) {
        this.type = type;
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the count does not depend on type.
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
        // Dispatches on type. The holder passed in was created by onCreateViewHolder for the same
        // type, which is why the casts below match.
        switch (this.type) {
            case 0:
                InstallmentHolder installmentHolder = (InstallmentHolder) p0;

                Object installmentItem = this.items.get(adapterPos);
                Intrinsics.checkNotNullExpressionValue(installmentItem, "arrayList[position]");
                ModelInstallment installment = (ModelInstallment) installmentItem;

                SixViewBinding installmentBinding = installmentHolder.binding;

                TextView totalPriceText = (MaterialTextView) installmentBinding.h;

                long pre = installment.getPrepayment();

                long cheq = installment.getChequePrice();
                // The total shown is prepayment plus the cheque amount, both longs. For example,
                // 5000000 + 15000000 gives 20000000, which formatPrice turns into display text
                // before a fixed suffix is appended.
                long sum = pre + cheq;
                totalPriceText.setText(AppCompanion.formatPrice(String.valueOf(sum)).concat(" تومان"));


                String chequeLabel = "";

                ((MaterialTextView) installmentBinding.f).setText(installment.getMonthCount() + " ماهه");
                ((MaterialTextView) installmentBinding.g).setText(AppCompanion.formatPrice(String.valueOf(installment.getPrepayment())));

                ((MaterialTextView) installmentBinding.e).setText(AppCompanion.formatPrice(String.valueOf(installment.getChequePrice())));
                ((MaterialTextView) installmentBinding.d).setText(AppUtils.persianDate("Y/m/d", installment.getChequeDate()));


                // Only month counts 1, 2 and 3 get a label in field c. Any other count skips this
                // switch and returns without setting that view.
                switch (installment.getMonthCount()) {
                    case 1:
                        chequeLabel = "چک یک ماهه";

                        ((MaterialTextView) installmentHolder.binding.c).setText(chequeLabel);
                        return;
                    case 2:
                        chequeLabel = "چک دو ماهه";

                        ((MaterialTextView) installmentHolder.binding.c).setText(chequeLabel);
                        return;
                    case 3:
                        chequeLabel = "چک سه ماهه";

                        ((MaterialTextView) installmentHolder.binding.c).setText(chequeLabel);
                        return;
                }

                return;

            case 1:

                ConfigHolder configHolder = (ConfigHolder) p0;

                Object configItem = this.items.get(adapterPos);
                Intrinsics.checkNotNullExpressionValue(configItem, "arrayList[position]");
                ModelConfig config = (ModelConfig) configItem;

                ((MaterialTextView) configHolder.binding.keyText).setText(config.getKey());
                ((MaterialTextView) configHolder.binding.valueText).setText(config.getValue());

                // Icon choice works as follows. A key exactly equal to "CPU" gets the CPU icon. A
                // key containing "GPU" gets the graphics icon. A key containing "Hard" is decided
                // by its value. Anything else gets the memory icon. Matching is case-sensitive, so
                // a key "cpu" ends up with the memory icon.
                if (Intrinsics.areEqual(config.getKey(), "CPU")) {

                    ((AppCompatImageView) configHolder.binding.icon).setImageResource(R.drawable.ic_cpu);
                } else if (StringsKt.contains(config.getKey(), "GPU", false)) {

                    ((AppCompatImageView) configHolder.binding.icon).setImageResource(R.drawable.ic_graphic);
                } else if (StringsKt.contains(config.getKey(), "Hard", false)) {
                    // The value is lowercased with Locale.ROOT so that "SSD", "Ssd" and "ssd" all
                    // match without locale-specific case rules. For example, "512GB SSD" becomes
                    // "512gb ssd" and picks the SSD icon, while "1TB HDD" picks the hard disk
                    // icon.
                    String configValue = config.getValue().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(configValue, "this as java.lang.String).toLowerCase(Locale.ROOT)");

                    if (StringsKt.contains(configValue, "ssd", false)) {
                        ((AppCompatImageView) configHolder.binding.icon).setImageResource(R.drawable.ic_ssd);
                    } else {
                        ((AppCompatImageView) configHolder.binding.icon).setImageResource(R.drawable.ic_hard);
                    }
                } else {
                    ((AppCompatImageView) configHolder.binding.icon).setImageResource(R.drawable.memory);
                }

                return;
            default:

                // For version rows, the version name gets a "V" prefix, so "2.1" shows as "V2.1",
                // and the news text fills the second view.
                VersionHolder versionBinding = (VersionHolder) p0;
                ((MaterialTextView) versionBinding.binding.values).setText("V" + ((ModelVersion) items.get(adapterPos)).getVersion_name());
                ((MaterialTextView) versionBinding.binding.names).setText(((ModelVersion) items.get(adapterPos)).getNews());
        }
    }

    @Override
    public final RowHolder onCreateViewHolder(RecyclerView parent) {
        // Each branch inflates its layout without attaching it to parent, since the RecyclerView
        // attaches rows itself, and then looks up the required children one at a time.
        switch (this.type) {
            case 0:

                Intrinsics.checkNotNullParameter(parent, "parent");
                View installmentRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_installment, parent, false);

                // Always holds the id of the child being looked up, so when a lookup returns null
                // the exception names the first missing view.
                int installmentMissingId;

                MaterialTextView txtChequeCount = (MaterialTextView) ViewBindings.findChildViewById(installmentRow, R.id.txtChequeCount);
                if (txtChequeCount != null) {
                    installmentMissingId = R.id.txtChequeDate;
                    MaterialTextView txtChequeDate = (MaterialTextView) ViewBindings.findChildViewById(installmentRow, R.id.txtChequeDate);
                    if (txtChequeDate != null) {
                        installmentMissingId = R.id.txtChequePrice;
                        MaterialTextView txtChequePrice = (MaterialTextView) ViewBindings.findChildViewById(installmentRow, R.id.txtChequePrice);
                        if (txtChequePrice != null) {
                            installmentMissingId = R.id.txtMonthCount;
                            MaterialTextView txtMonthCount = (MaterialTextView) ViewBindings.findChildViewById(installmentRow, R.id.txtMonthCount);
                            if (txtMonthCount != null) {
                                installmentMissingId = R.id.txtPrepayment;
                                MaterialTextView txtPrepayment = (MaterialTextView) ViewBindings.findChildViewById(installmentRow, R.id.txtPrepayment);
                                if (txtPrepayment != null) {
                                    installmentMissingId = R.id.txtTotalPrice;
                                    MaterialTextView txtTotalPrice = (MaterialTextView) ViewBindings.findChildViewById(installmentRow, R.id.txtTotalPrice);
                                    if (txtTotalPrice != null) {
                                        // The row root is cast to FrameLayout, so row_installment
                                        // must have that root type or a ClassCastException is
                                        // thrown.
                                        SixViewBinding installmentBinding = new SixViewBinding((FrameLayout) installmentRow, txtChequeCount, txtChequeDate, txtChequePrice, txtMonthCount, txtPrepayment, txtTotalPrice, 9);
                                        return new InstallmentHolder(installmentBinding);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    installmentMissingId = R.id.txtChequeCount;
                }

                // Reached only when a lookup failed. getResourceName turns the id into its
                // package:type/name form for the message.
                String resourceName = installmentRow.getResources().getResourceName(installmentMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            case 1:

                Intrinsics.checkNotNullParameter(parent, "parent");
                View configRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_conf, parent, false);

                // Same role as installmentMissingId, for the configuration row's three children.
                int configMissingId;

                AppCompatImageView imgKey = (AppCompatImageView) ViewBindings.findChildViewById(configRow, R.id.imgKey);
                if (imgKey != null) {
                    configMissingId = R.id.txtKey;
                    MaterialTextView txtKey = (MaterialTextView) ViewBindings.findChildViewById(configRow, R.id.txtKey);
                    if (txtKey != null) {
                        configMissingId = R.id.txtValue;
                        MaterialTextView txtValue = (MaterialTextView) ViewBindings.findChildViewById(configRow, R.id.txtValue);
                        if (txtValue != null) {
                            // The configuration layout's root must be a LinearLayoutCompat for
                            // this cast to succeed.
                            RamRowBinding configBinding = new RamRowBinding((LinearLayoutCompat) configRow, imgKey, txtKey, txtValue, 17);
                            return new ConfigHolder(configBinding);
                        }
                    }
                } else {
                    configMissingId = R.id.imgKey;
                }

                String configMissingName = configRow.getResources().getResourceName(configMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(configMissingName));

            default:

                Intrinsics.checkNotNullParameter(parent, "p0");
                View versionRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_versions, parent, false);

                // Tracks the version row child being looked up, so a failure names it.
                int versionMissingId;

                MaterialTextView txtNewFeatures = (MaterialTextView) ViewBindings.findChildViewById(versionRow, R.id.txtNewFeatures);
                if (txtNewFeatures != null) {
                    versionMissingId = R.id.txtVerName;
                    MaterialTextView txtVerName = (MaterialTextView) ViewBindings.findChildViewById(versionRow, R.id.txtVerName);
                    if (txtVerName != null) {
                        // The root is cast to LinearLayoutCompat and passed together with the
                        // features and version-name views.
                        DialogHardwareSelectBinding versionRowBinding = new DialogHardwareSelectBinding((LinearLayoutCompat) versionRow, txtNewFeatures, txtVerName);
                        return new VersionHolder(versionRowBinding);
                    }
                } else {
                    versionMissingId = R.id.txtNewFeatures;
                }

                String versionMissingName = versionRow.getResources().getResourceName(versionMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(versionMissingName));
        }
    }
}
