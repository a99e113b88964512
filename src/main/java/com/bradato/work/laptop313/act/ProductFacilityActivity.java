/*
 * Shows a screen of one laptop's facilities, read from a JSON string passed in the launching
 * intent. onCreate inflates the layout, then looks up each required child view in a fixed nested
 * order; the first one not found ends the chain and causes a NullPointerException naming it. When
 * every view is found, it builds the binding, sets the content view, decodes the "facility" extra
 * with Gson into a ModelFacility, fills six text views and calls applyStatusIcon 28 times, once
 * per on/off feature. applyStatusIcon reads the theme, so it only works on views from the binding
 * after the activity's theme is in place. Finally the toolbar's navigation tap is handed to a
 * NavigationActionLambda.
 */
package com.bradato.work.laptop313.act;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.widget.ImageViewCompat;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.models.ModelFacility;

import app.checkout.BaseActivity;
import app.checkout.FormActionLambda;

import shop.NavigationActionLambda;

import com.google.gson.Gson;

import ui.ActivityProductFacilityBinding;

import kotlin.text.StringsKt;

/**
 * Reads everything it shows from the intent at creation time and keeps no state besides the
 * binding and the callback field it assigns on BaseActivity.
 */
public final class ProductFacilityActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays null until onCreate has found every required view; if any lookup fails, the exception
     * is thrown before this field is assigned, so it is never set on that path. Every later read
     * in this class happens after the assignment in onCreate.
     */
    public ActivityProductFacilityBinding binding;

    /**
     * Shows a tick or a cross on target and tints it with a theme color. For example, active true
     * gives ic_tick_circle tinted with whatever greenColor resolves to in the current theme, and
     * false gives ic_close_circle tinted with colorError. Each call makes its own TypedValue and
     * resolves the attribute again, so calls are independent of each other and can run in any
     * order.
     */
    public final void applyStatusIcon(AppCompatImageView target, boolean active) {
        // Declared before the branch so each branch only picks the drawable and the attribute, and
        // the single resolve and tint step after the branch serves both cases.
        TypedValue typedValue;
        Resources.Theme theme;
        int attr;
        if (active) {
            target.setImageResource(R.drawable.ic_tick_circle);
            typedValue = new TypedValue();
            theme = getTheme();
            attr = R.attr.greenColor;
        } else {
            target.setImageResource(R.drawable.ic_close_circle);
            typedValue = new TypedValue();
            theme = getTheme();
            attr = R.attr.colorError;
        }
        // Passing true makes the theme follow references, so when the attribute points at a color
        // resource, data holds the final ARGB int and not a resource ID. The boolean result is not
        // checked; if the theme does not define the attribute, data keeps the 0 that new
        // TypedValue starts with.
        theme.resolveAttribute(attr, typedValue, true);
        // ColorStateList.valueOf gives one color for every view state, so the icon does not change
        // tint when pressed or disabled. ImageViewCompat applies the tint through the compat path,
        // which AppCompatImageView supports on older API levels as well.
        ImageViewCompat.setImageTintList(target, ColorStateList.valueOf(typedValue.data));
    }

    /**
     * Order matters here: the superclass setup, then inflation and view checks, then
     * setContentView, then the callback, then reading the intent data and filling the views. A
     * missing view stops everything before the content view is set and before the intent is read.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run; BaseActivity's own setup therefore
        // happens before this activity touches any view or the intent.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the tree is built but not attached
        // anywhere; it is attached only later by setContentView. Without a parent, the root's
        // layout parameters from the XML are not applied at this point.
        View view = getLayoutInflater().inflate(R.layout.activity_product_facility, null, false);
        // Assigned in exactly one else branch on each failing path and read only by the throw at
        // the end. The success path returns before the throw, so the compiler can prove this is
        // set whenever the throw runs.
        int missingId;
        // Each lookup searches the inflated tree by ID and casts the result to the expected widget
        // type. A view present under the right ID but of another class fails with
        // ClassCastException here, not with the missing-view message.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarLayout);
        if (appBarLayout != null) {
            // Each found view opens the next nested block, so the lookups run strictly in this
            // top-to-bottom order. A null result skips every later lookup and drops to the
            // matching else branch, which records this ID.
            AppCompatImageView imgBackLight = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgBackLight);
            if (imgBackLight != null) {
                AppCompatImageView imgBt = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgBt);
                if (imgBt != null) {
                    AppCompatImageView imgChargeDock = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgChargeDock);
                    if (imgChargeDock != null) {
                        AppCompatImageView imgColorMeter = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgColorMeter);
                        if (imgColorMeter != null) {
                            AppCompatImageView imgDisplayPort = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgDisplayPort);
                            if (imgDisplayPort != null) {
                                AppCompatImageView imgDock = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgDock);
                                if (imgDock != null) {
                                    // Like every image view checked here, this one ends up as a
                                    // constructor argument of the binding and later receives one
                                    // applyStatusIcon call with its matching boolean from
                                    // ModelFacility.
                                    AppCompatImageView imgDualBattery = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgDualBattery);
                                    if (imgDualBattery != null) {
                                        AppCompatImageView imgDvd = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgDvd);
                                        if (imgDvd != null) {
                                            AppCompatImageView imgEthernet = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgEthernet);
                                            if (imgEthernet != null) {
                                                AppCompatImageView imgExternalKey = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgExternalKey);
                                                if (imgExternalKey != null) {
                                                    AppCompatImageView imgFinger = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgFinger);
                                                    if (imgFinger != null) {
                                                        AppCompatImageView imgHdmi = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgHdmi);
                                                        if (imgHdmi != null) {
                                                            AppCompatImageView imgHelloFace = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgHelloFace);
                                                            if (imgHelloFace != null) {
                                                                AppCompatImageView imgMatte = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgMatte);
                                                                if (imgMatte != null) {
                                                                    AppCompatImageView imgNfc = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgNfc);
                                                                    if (imgNfc != null) {
                                                                        AppCompatImageView imgPen = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgPen);
                                                                        if (imgPen != null) {
                                                                            // The two SIM icons are separate views with separate
                                                                            // checks; each gets its own boolean, getSim3 and
                                                                            // getSim4, later on.
                                                                            AppCompatImageView imgSim3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgSim3);
                                                                            if (imgSim3 != null) {
                                                                                AppCompatImageView imgSim4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgSim4);
                                                                                if (imgSim4 != null) {
                                                                                    AppCompatImageView imgThunder = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgThunder);
                                                                                    if (imgThunder != null) {
                                                                                        AppCompatImageView imgTouch = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgTouch);
                                                                                        if (imgTouch != null) {
                                                                                            AppCompatImageView imgTypeC = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgTypeC);
                                                                                            if (imgTypeC != null) {
                                                                                                AppCompatImageView imgUsb3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgUsb3);
                                                                                                if (imgUsb3 != null) {
                                                                                                    // Passed to the binding in the same argument
                                                                                                    // position as this lookup order, and later read back
                                                                                                    // through binding.imgUsb31, where it is tinted by
                                                                                                    // getUsb3_1.
                                                                                                    AppCompatImageView imgUsb3_1 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgUsb3_1);
                                                                                                    if (imgUsb3_1 != null) {
                                                                                                        AppCompatImageView imgVga = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgVga);
                                                                                                        if (imgVga != null) {
                                                                                                            AppCompatImageView imgWebCam = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgWebCam);
                                                                                                            if (imgWebCam != null) {
                                                                                                                AppCompatImageView imgWifi = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgWifi);
                                                                                                                if (imgWifi != null) {
                                                                                                                    AppCompatImageView imgWirelessDock = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgWirelessDock);
                                                                                                                    if (imgWirelessDock != null) {
                                                                                                                        // The only LinearLayoutCompat required; it goes into
                                                                                                                        // the binding but nothing later in this method reads
                                                                                                                        // or changes it.
                                                                                                                        LinearLayoutCompat layContent = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layContent);
                                                                                                                        if (layContent != null) {
                                                                                                                            // Its ID lacks the img prefix used by the other
                                                                                                                            // icons, but it is an AppCompatImageView like them
                                                                                                                            // and is later tinted through binding.numKeys by
                                                                                                                            // getNumKeys.
                                                                                                                            AppCompatImageView numKeys = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.numKeys);
                                                                                                                            if (numKeys != null) {
                                                                                                                                // The scroll view is only required to exist; the binding does not keep it.
                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.scroll_product_facility) != null) {
                                                                                                                                    // Required because the last step of onCreate sets
                                                                                                                                    // the navigation click listener on it through the
                                                                                                                                    // binding.
                                                                                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                                                    if (toolbar != null) {
                                                                                                                                        // The six text views looked up from here on are the
                                                                                                                                        // ones filled with plain text from ModelFacility;
                                                                                                                                        // the image views above only show a tick or a cross.
                                                                                                                                        MaterialTextView txtDisRes = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtDisRes);
                                                                                                                                        if (txtDisRes != null) {
                                                                                                                                            MaterialTextView txtDisSize = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtDisSize);
                                                                                                                                            if (txtDisSize != null) {
                                                                                                                                                MaterialTextView txtDisType = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtDisType);
                                                                                                                                                if (txtDisType != null) {
                                                                                                                                                    MaterialTextView txtGrade = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtGrade);
                                                                                                                                                    if (txtGrade != null) {
                                                                                                                                                        MaterialTextView txtSpeaker = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtSpeaker);
                                                                                                                                                        if (txtSpeaker != null) {
                                                                                                                                                            MaterialTextView txtWeight = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtWeight);
                                                                                                                                                            // The last lookup; only when this succeeds does the
                                                                                                                                                            // code go on to build the binding and touch the
                                                                                                                                                            // intent data.
                                                                                                                                                            if (txtWeight != null) {
                                                                                                                                                                // The root is the same object as view. It is only
                                                                                                                                                                // given a typed name here so it can be passed to
                                                                                                                                                                // setContentView.
                                                                                                                                                                CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                                                                                                                                                // Arguments are positional and must match the order
                                                                                                                                                                // of the binding constructor's parameters. Because
                                                                                                                                                                // most of them share the type AppCompatImageView,
                                                                                                                                                                // swapping two of them still compiles but puts the
                                                                                                                                                                // wrong view behind a field name. The first argument
                                                                                                                                                                // casts view again, giving the same object as
                                                                                                                                                                // rootLayout.
                                                                                                                                                                this.binding = new ActivityProductFacilityBinding((CoordinatorLayout) view, appBarLayout, imgBackLight, imgBt, imgChargeDock, imgColorMeter, imgDisplayPort, imgDock, imgDualBattery, imgDvd, imgEthernet, imgExternalKey, imgFinger, imgHdmi, imgHelloFace, imgMatte, imgNfc, imgPen, imgSim3, imgSim4, imgThunder, imgTouch, imgTypeC, imgUsb3, imgUsb3_1, imgVga, imgWebCam, imgWifi, imgWirelessDock, layContent, numKeys, toolbar, txtDisRes, txtDisSize, txtDisType, txtGrade, txtSpeaker, txtWeight);
                                                                                                                                                                // Attaches the inflated tree to the window. The root
                                                                                                                                                                // view of this layout becomes the window's content,
                                                                                                                                                                // and only from here on are the views part of the
                                                                                                                                                                // visible screen.
                                                                                                                                                                setContentView(rootLayout);
                                                                                                                                                                // Assigns the callback field inherited from
                                                                                                                                                                // BaseActivity. This happens after setContentView
                                                                                                                                                                // and before the facility data is read.
                                                                                                                                                                this.callback = new FormActionLambda(1, this);
                                                                                                                                                                // The extra named "facility" must hold a JSON object
                                                                                                                                                                // matching ModelFacility. If the extra is absent,
                                                                                                                                                                // getStringExtra returns null and Gson returns null
                                                                                                                                                                // for a null string, so the first call on
                                                                                                                                                                // modelFacility in the next line throws
                                                                                                                                                                // NullPointerException. Text that is not valid JSON
                                                                                                                                                                // makes Gson throw JsonSyntaxException instead.
                                                                                                                                                                ModelFacility modelFacility = new Gson().fromJson(getIntent().getStringExtra("facility"), ModelFacility.class);
                                                                                                                                                                // This is the first method call on modelFacility, so
                                                                                                                                                                // a null result from the previous line fails here
                                                                                                                                                                // before any text or icon is set.
                                                                                                                                                                Log.e("ssssss", String.valueOf(modelFacility.getBt()));
                                                                                                                                                                // String concatenation appends the unit to the
                                                                                                                                                                // weight's string form; for example, a weight that
                                                                                                                                                                // prints as 1.5 shows as "1.5 KG".
                                                                                                                                                                this.binding.txtWeight.setText(modelFacility.getWeight() + " KG");
                                                                                                                                                                // Unlike weight and display size, grade, display
                                                                                                                                                                // resolution and display type are passed to setText
                                                                                                                                                                // as returned, with no unit appended.
                                                                                                                                                                this.binding.txtGrade.setText(modelFacility.getGrade());
                                                                                                                                                                // Same pattern as the weight line; for example, a
                                                                                                                                                                // display size that prints as 15.6 shows as "15.6
                                                                                                                                                                // Inches".
                                                                                                                                                                this.binding.txtDisSize.setText(modelFacility.getDisplaySize() + " Inches");
                                                                                                                                                                this.binding.txtDisRes.setText(modelFacility.getDisplayRes());
                                                                                                                                                                this.binding.txtDisType.setText(modelFacility.getDisplayType());
                                                                                                                                                                // Replaces every occurrence of the five characters
                                                                                                                                                                // u0026 with a single ampersand; false means the
                                                                                                                                                                // match is case-sensitive, so "U0026" stays as it
                                                                                                                                                                // is. For example, "Stereo u0026 Dolby" becomes
                                                                                                                                                                // "Stereo & Dolby". Kotlin's replace declares its
                                                                                                                                                                // receiver as non-null, so a null speaker value
                                                                                                                                                                // makes this call throw.
                                                                                                                                                                this.binding.txtSpeaker.setText(StringsKt.replace(modelFacility.getSpeaker(), "u0026", "&", false));
                                                                                                                                                                // Each of the 28 calls from here on pairs one image
                                                                                                                                                                // view with one boolean getter, and each view
                                                                                                                                                                // appears exactly once. For example, when getMatte()
                                                                                                                                                                // returns true, imgMatte shows the tick in
                                                                                                                                                                // greenColor, and when it returns false it shows the
                                                                                                                                                                // cross in colorError.
                                                                                                                                                                applyStatusIcon(binding.imgMatte, modelFacility.getMatte());
                                                                                                                                                                applyStatusIcon(binding.imgTouch, modelFacility.getTouch());
                                                                                                                                                                applyStatusIcon(binding.imgPen, modelFacility.getPen());
                                                                                                                                                                applyStatusIcon(binding.imgExternalKey, modelFacility.getExternalKeyboard());
                                                                                                                                                                applyStatusIcon(binding.imgWifi, modelFacility.getWifi());
                                                                                                                                                                // getBt is read a second time here, after the log
                                                                                                                                                                // line above; both reads use the same object.
                                                                                                                                                                applyStatusIcon(binding.imgBt, modelFacility.getBt());
                                                                                                                                                                applyStatusIcon(binding.imgSim3, modelFacility.getSim3());
                                                                                                                                                                applyStatusIcon(binding.imgSim4, modelFacility.getSim4());
                                                                                                                                                                applyStatusIcon(binding.imgEthernet, modelFacility.getEthernet());
                                                                                                                                                                applyStatusIcon(binding.imgVga, modelFacility.getVga());
                                                                                                                                                                applyStatusIcon(binding.imgHdmi, modelFacility.getHdmi());
                                                                                                                                                                applyStatusIcon(binding.imgDisplayPort, modelFacility.getDisplayPort());
                                                                                                                                                                applyStatusIcon(binding.imgTypeC, modelFacility.getTypeC());
                                                                                                                                                                // The binding field is named imgUsb31, while the
                                                                                                                                                                // view ID and the getter use imgUsb3_1 and
                                                                                                                                                                // getUsb3_1; the constructor call above links the
                                                                                                                                                                // two names.
                                                                                                                                                                applyStatusIcon(binding.imgUsb31, modelFacility.getUsb3_1());
                                                                                                                                                                applyStatusIcon(binding.imgUsb3, modelFacility.getUsb3());
                                                                                                                                                                applyStatusIcon(binding.imgThunder, modelFacility.getThunderbolt());
                                                                                                                                                                applyStatusIcon(binding.imgWebCam, modelFacility.getWebCam());
                                                                                                                                                                applyStatusIcon(binding.imgBackLight, modelFacility.getBackLight());
                                                                                                                                                                // numKeys gets the same tick or cross treatment as
                                                                                                                                                                // the img-prefixed views, driven by getNumKeys.
                                                                                                                                                                applyStatusIcon(binding.numKeys, modelFacility.getNumKeys());
                                                                                                                                                                applyStatusIcon(binding.imgHelloFace, modelFacility.getHelloFace());
                                                                                                                                                                applyStatusIcon(binding.imgFinger, modelFacility.getFinger());
                                                                                                                                                                applyStatusIcon(binding.imgColorMeter, modelFacility.getColorMeter());
                                                                                                                                                                applyStatusIcon(binding.imgDock, modelFacility.getDock());
                                                                                                                                                                applyStatusIcon(binding.imgWirelessDock, modelFacility.getWirelessDock());
                                                                                                                                                                applyStatusIcon(binding.imgChargeDock, modelFacility.getChargeDock());
                                                                                                                                                                applyStatusIcon(binding.imgNfc, modelFacility.getNfc());
                                                                                                                                                                applyStatusIcon(binding.imgDvd, modelFacility.getDvd());
                                                                                                                                                                applyStatusIcon(binding.imgDualBattery, modelFacility.getDualBattery());
                                                                                                                                                                // Sets the handler for a tap on the toolbar's
                                                                                                                                                                // navigation icon. The integer 8 and this activity
                                                                                                                                                                // are passed to NavigationActionLambda, whose own
                                                                                                                                                                // code decides what the tap does. It is set last, so
                                                                                                                                                                // it is in place only when every earlier step in
                                                                                                                                                                // onCreate has succeeded.
                                                                                                                                                                this.binding.toolbar.setNavigationOnClickListener(new NavigationActionLambda(8, this));
                                                                                                                                                                // The only normal exit from onCreate; without it,
                                                                                                                                                                // control would fall through to the throw below even
                                                                                                                                                                // after a full setup.
                                                                                                                                                                return;
                                                                                                                                                            }
                                                                                                                                                            // Reached only when every earlier view was found and
                                                                                                                                                            // the final text view was not.
                                                                                                                                                            missingId = R.id.txtWeight;
                                                                                                                                                        } else {
                                                                                                                                                            missingId = R.id.txtSpeaker;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        missingId = R.id.txtGrade;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    missingId = R.id.txtDisType;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                missingId = R.id.txtDisSize;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = R.id.txtDisRes;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = R.id.toolbar;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // The scroll view is not in the binding, but its
                                                                                                                                    // absence still stops onCreate and is reported by
                                                                                                                                    // its resource name like any other required view.
                                                                                                                                    missingId = R.id.scroll_product_facility;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = R.id.numKeys;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = R.id.layContent;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = R.id.imgWirelessDock;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = R.id.imgWifi;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = R.id.imgWebCam;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = R.id.imgVga;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = R.id.imgUsb3_1;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = R.id.imgUsb3;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.imgTypeC;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.imgTouch;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.imgThunder;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.imgSim4;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.imgSim3;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.imgPen;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.imgNfc;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.imgMatte;
                                                                }
                                                            } else {
                                                                missingId = R.id.imgHelloFace;
                                                            }
                                                        } else {
                                                            missingId = R.id.imgHdmi;
                                                        }
                                                    } else {
                                                        missingId = R.id.imgFinger;
                                                    }
                                                } else {
                                                    missingId = R.id.imgExternalKey;
                                                }
                                            } else {
                                                missingId = R.id.imgEthernet;
                                            }
                                        } else {
                                            missingId = R.id.imgDvd;
                                        }
                                    } else {
                                        missingId = R.id.imgDualBattery;
                                    }
                                } else {
                                    missingId = R.id.imgDock;
                                }
                            } else {
                                missingId = R.id.imgDisplayPort;
                            }
                        } else {
                            missingId = R.id.imgColorMeter;
                        }
                    } else {
                        missingId = R.id.imgChargeDock;
                    }
                } else {
                    missingId = R.id.imgBt;
                }
            } else {
                missingId = R.id.imgBackLight;
            }
        } else {
            // The outermost failure: with no app bar found, no other view is looked up at all, so
            // this is the report even when every other view is also absent.
            missingId = R.id.appbarLayout;
        }
        // Each failed check above stores the ID of the one view it could not find in missingId, and
        // the checks stop at the first failure. The message therefore names only the first absent view
        // in nesting order, as its full resource name. If several views are absent, the rest show
        // up only on later runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
