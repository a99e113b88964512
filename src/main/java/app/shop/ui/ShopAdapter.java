/*
 * Backs a RecyclerView in one of two modes, fixed by which constructor is used: a player settings
 * list built from parallel label, subtext and icon arrays, or a list of shop orders. Each override
 * switches on mode and casts the untyped fields to the types that mode's constructor stored, so
 * reading a field in the wrong mode fails with a ClassCastException. onCreateViewHolder builds the
 * holder that onBindViewHolder later casts back: SettingsOptionHolder for settings or
 * ShopRowHolder for orders. In settings mode, supportsFeature asks the fragment's player which
 * rows to show.
 */
package app.shop.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import bindings.EightViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.common.Player;

import app.payment.callbacks.ItemAdapter;
import app.payment.callbacks.ItemHolder;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.act.ShopsActivity;
import com.bradato.work.laptop313.models.ModelShop;

import app.checkout.ShopItemClickListener;
import app.checkout.ShopsScreenUpdater;
import app.adapters.ShopRowHolder;
import app.checkout.BaseActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class ShopAdapter extends ItemAdapter {
    // 0: player settings list, 1: shop orders list
    public final int mode;
    /**
     * Settings mode: the owning PlayerSettingsFragment, also read for its player. Order mode: a
     * separate ArrayList copy of the orders passed to the constructor.
     */
    public final Object host;
    /**
     * Settings mode: the label array, whose length sets getItemCount. Order mode: the
     * ShopsActivity, used to resolve colours and as the Glide context.
     */
    public final Object context;
    /**
     * Settings mode: one subtext per label, indexed by position. Order mode: the caller's order
     * list itself, read by getItemCount and binding.
     */
    public final Object items;
    /**
     * Settings mode: one icon per label, indexed by position. Order mode: the ShopsScreenUpdater
     * passed in.
     */
    public final Object options;

    public ShopAdapter(PlayerSettingsFragment fragment, String[] labels, Drawable[] icons) {
        super();
        this.mode = 0;
        this.host = fragment;
        this.context = labels;
        // Starts as an all-null array the same length as labels, so each row's subtext view is
        // hidden on bind unless an entry is filled in.
        this.items = new String[labels.length];
        this.options = icons;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return ((String[]) context).length;
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (mode) {
            case 0:
                // Settings rows use their position as a stable id; order rows report no id.
                return position;
            default:
                return RecyclerView.NO_ID;
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        final ModelShop model;
        switch (this.mode) {
            case 0:

                SettingsOptionHolder settingsHolder = (SettingsOptionHolder) holder;
                // Unsupported rows stay in the list but get 0x0 layout params. Positions keep
                // matching the label, subtext and icon arrays while the row takes no space.
                RecyclerView.LayoutParams params = supportsFeature(position) ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : new RecyclerView.LayoutParams(0, 0);
                settingsHolder.itemView.setLayoutParams(params);

                String optionText = ((String[]) context)[position];
                settingsHolder.mainText.setText(optionText);

                String subtext = ((String[]) items)[position];
                TextView subtextView = settingsHolder.subText;
                if (subtext == null) {
                    subtextView.setVisibility(View.GONE);
                } else {
                    subtextView.setText(subtext);
                }

                Drawable optionIcon = ((Drawable[]) options)[position];
                ImageView iconView = settingsHolder.icon;
                if (optionIcon == null) {
                    iconView.setVisibility(View.GONE);
                } else {
                    iconView.setImageDrawable(optionIcon);
                }
                break;
            default:
                ShopRowHolder shopHolder = (ShopRowHolder) holder;
                Object obj = ((ArrayList) items).get(position);

                model = (ModelShop) obj;

                // States 1 to 4 each set a chip colour and a fixed label; any other value leaves
                // the chip as it was from its last bind.
                switch (model.getState()) {
                    case 1:
                        ((Chip) shopHolder.binding.b).setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor((BaseActivity) context, R.color.colorOne)));
                        ((Chip) shopHolder.binding.b).setText("سفارش ثبت شد - درحال بررسی چک");
                        break;
                    case 2:
                        ((Chip) shopHolder.binding.b).setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor((BaseActivity) context, R.color.coloTwo)));
                        ((Chip) shopHolder.binding.b).setText("چک تایید شد - در انتظار پرداخت");
                        break;
                    case 3:
                        ((Chip) shopHolder.binding.b).setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor((BaseActivity) context, R.color.colorThree)));
                        ((Chip) shopHolder.binding.b).setText("پرداخت انجام شد - در حال ارسال کالا");

                        break;
                    case 4:
                        ((Chip) shopHolder.binding.b).setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor((BaseActivity) context, R.color.colorFour)));
                        ((Chip) shopHolder.binding.b).setText("سفارش تکمیل شد");
                }

                // An installment value of 0 selects the cash layout: the cheque line is hidden and
                // the amount is formatted with AppCompanion.formatPrice plus a fixed currency
                // suffix. Any other value shows the cheque line with the cheque price and labels
                // the formatted prepayment instead of the amount.
                if (model.getInstallment() == 0) {
                    ((MaterialTextView) shopHolder.binding.f).setText("پرداخت نقدی");
                    ((MaterialTextView) shopHolder.binding.e).setVisibility(View.GONE);
                    ((MaterialTextView) shopHolder.binding.d).setText(AppCompanion.formatPrice(String.valueOf(model.getAmount())).concat(" تومان"));
                } else {
                    ((MaterialTextView) shopHolder.binding.f).setText("پرداخت اقساطی");
                    ((MaterialTextView) shopHolder.binding.e).setVisibility(View.VISIBLE);
                    ((MaterialTextView) shopHolder.binding.e).setText("مبلغ چک : " + AppCompanion.formatPrice(String.valueOf(model.getCheque_price())) + " تومان");
                    ((MaterialTextView) shopHolder.binding.d).setText("پیش پرداخت : " + AppCompanion.formatPrice(String.valueOf(model.getPrepayment())) + " تومان");
                }

                ((MaterialTextView) shopHolder.binding.g).setText(model.getProduct_name());
                // Loads the product image through Glide, scoped to the hosting activity held in
                // context.
                Glide.with((BaseActivity) context).load(model.getProduct_image()).into((ShapeableImageView) shopHolder.binding.c);
                ((MaterialTextView) shopHolder.binding.h).setText("فروشگاه " + model.getSeller_name());

                ((MaterialCardView) shopHolder.binding.a).setOnClickListener(new ShopItemClickListener(model, 1, this));
                break;
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent) {
        switch (mode) {
            case 0:
                PlayerSettingsFragment fragment = (PlayerSettingsFragment) host;
                LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
                // Inflated against parent without attaching, so RecyclerView can add the row
                // itself and the layout params from parent still apply.
                View itemView = inflater.inflate(R.layout.exo_styled_settings_list_item, parent, false);
                return new SettingsOptionHolder(fragment, itemView);
            default:
                View itemView2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shop, parent, false);
                // i always holds the id currently being looked up, so if a lookup returns null the
                // exception below names that view. For example, a row with chipState but no
                // imgCover reports imgCover.
                int i = R.id.chipState;
                Chip chip = (Chip) ViewBindings.findChildViewById(itemView2, R.id.chipState);
                if (chip != null) {
                    i = R.id.imgCover;
                    ShapeableImageView imgCover = (ShapeableImageView) ViewBindings.findChildViewById(itemView2, R.id.imgCover);
                    if (imgCover != null) {
                        i = R.id.txtAmount;
                        MaterialTextView txtAmount = (MaterialTextView) ViewBindings.findChildViewById(itemView2, R.id.txtAmount);
                        if (txtAmount != null) {
                            i = R.id.txtChequePrice;
                            MaterialTextView txtChequePrice = (MaterialTextView) ViewBindings.findChildViewById(itemView2, R.id.txtChequePrice);
                            if (txtChequePrice != null) {
                                i = R.id.txtIsInstallment;
                                MaterialTextView txtIsInstallment = (MaterialTextView) ViewBindings.findChildViewById(itemView2, R.id.txtIsInstallment);
                                if (txtIsInstallment != null) {
                                    i = R.id.txtProductName;
                                    MaterialTextView txtProductName = (MaterialTextView) ViewBindings.findChildViewById(itemView2, R.id.txtProductName);
                                    if (txtProductName != null) {
                                        i = R.id.txtSellerName;
                                        MaterialTextView txtSellerName = (MaterialTextView) ViewBindings.findChildViewById(itemView2, R.id.txtSellerName);
                                        if (txtSellerName != null) {
                                            // The root view is cast to MaterialCardView, so
                                            // row_shop's root must be that type.
                                            EightViewBinding binding = new EightViewBinding((MaterialCardView) itemView2, chip, imgCover, txtAmount, txtChequePrice, txtIsInstallment, txtProductName, txtSellerName);
                                            return new ShopRowHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the seven child lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(i)));
        }
    }

    // Settings rows are only shown when the player supports the matching commands.
    public final boolean supportsFeature(int index) {
        // With no player attached every settings row is collapsed.
        Player player = ((PlayerSettingsFragment) host).player;
        if (player == null) {
            return false;
        }
        // Row 0 needs speed-and-pitch control; row 1 needs both reading tracks and setting track
        // selection parameters; every other index is always shown.
        if (index == 0) {
            return ((Player) ((PlayerSettingsFragment) host).player).isCommandAvailable(Player.COMMAND_SET_SPEED_AND_PITCH);
        } else if (index != 1) {
            return true;
        } else {
            return ((Player) ((PlayerSettingsFragment) host).player).isCommandAvailable(Player.COMMAND_GET_TRACKS) && ((Player) ((PlayerSettingsFragment) host).player).isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS);
        }
    }

    /**
     * Order mode: items keeps the caller's list while host gets its own copy made here. Later
     * changes to the caller's list show up in getItemCount and binding but not in host.
     */
    public ShopAdapter(ShopsActivity context, ArrayList<ModelShop> arrayList, ShopsScreenUpdater shopsScreenUpdater) {
        super();
        this.mode = 1;
        this.context = context;
        this.items = arrayList;
        this.options = shopsScreenUpdater;
        this.host = new ArrayList<>();
        ((ArrayList) this.host).addAll(arrayList);
    }
}
