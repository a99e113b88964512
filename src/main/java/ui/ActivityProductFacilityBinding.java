/*
 * Holds final references to the feature list screen's views, so code can reach them without
 * looking them up by id. The constructor only stores what it is given: finding each view and
 * passing them in the right order is the caller's job, and nothing here checks for null.
 * Twenty-seven image views, six text views, a content layout, an app bar and a toolbar sit beside
 * the coordinator root.
 */
package ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/** The views of activity_product_facility (the feature list screen). */
public final class ActivityProductFacilityBinding {
    /**
     * The coordinator layout at the top of the binding.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appbarLayout;
    /**
     * This field and the ones down to imgWirelessDock are image views in alphabetical order of
     * name, the same order the constructor takes them.
     */
    public final AppCompatImageView imgBackLight;
    public final AppCompatImageView imgBt;
    public final AppCompatImageView imgChargeDock;
    public final AppCompatImageView imgColorMeter;
    public final AppCompatImageView imgDisplayPort;
    public final AppCompatImageView imgDock;
    public final AppCompatImageView imgDualBattery;
    public final AppCompatImageView imgDvd;
    public final AppCompatImageView imgEthernet;
    public final AppCompatImageView imgExternalKey;
    public final AppCompatImageView imgFinger;
    public final AppCompatImageView imgHdmi;
    public final AppCompatImageView imgHelloFace;
    public final AppCompatImageView imgMatte;
    public final AppCompatImageView imgNfc;
    public final AppCompatImageView imgPen;
    public final AppCompatImageView imgSim3;
    public final AppCompatImageView imgSim4;
    public final AppCompatImageView imgThunder;
    public final AppCompatImageView imgTouch;
    public final AppCompatImageView imgTypeC;
    public final AppCompatImageView imgUsb3;
    public final AppCompatImageView imgUsb31;
    public final AppCompatImageView imgVga;
    public final AppCompatImageView imgWebCam;
    public final AppCompatImageView imgWifi;
    public final AppCompatImageView imgWirelessDock;
    /**
     * The one linear layout in the binding, so it can hold several child views together.
     */
    public final LinearLayoutCompat layContent;
    /**
     * An image view like the img fields, though its name lacks that prefix.
     */
    public final AppCompatImageView numKeys;
    public final MaterialToolbar toolbar;
    /**
     * The six txt fields are the binding's only text views, again in alphabetical order.
     */
    public final MaterialTextView txtDisRes;
    public final MaterialTextView txtDisSize;
    public final MaterialTextView txtDisType;
    public final MaterialTextView txtGrade;
    public final MaterialTextView txtSpeaker;
    public final MaterialTextView txtWeight;

    /**
     * Takes 38 views by position: root, app bar, 27 image views, the content layout, numKeys, the
     * toolbar and 6 text views. Within each long run every argument has the same type, so swapping
     * two of them still compiles and quietly binds each field to the other's view.
     */
    public ActivityProductFacilityBinding(CoordinatorLayout root,
            AppBarLayout appbarLayout,
            AppCompatImageView imgBackLight,
            AppCompatImageView imgBt,
            AppCompatImageView imgChargeDock,
            AppCompatImageView imgColorMeter,
            AppCompatImageView imgDisplayPort,
            AppCompatImageView imgDock,
            AppCompatImageView imgDualBattery,
            AppCompatImageView imgDvd,
            AppCompatImageView imgEthernet,
            AppCompatImageView imgExternalKey,
            AppCompatImageView imgFinger,
            AppCompatImageView imgHdmi,
            AppCompatImageView imgHelloFace,
            AppCompatImageView imgMatte,
            AppCompatImageView imgNfc,
            AppCompatImageView imgPen,
            AppCompatImageView imgSim3,
            AppCompatImageView imgSim4,
            AppCompatImageView imgThunder,
            AppCompatImageView imgTouch,
            AppCompatImageView imgTypeC,
            AppCompatImageView imgUsb3,
            AppCompatImageView imgUsb31,
            AppCompatImageView imgVga,
            AppCompatImageView imgWebCam,
            AppCompatImageView imgWifi,
            AppCompatImageView imgWirelessDock,
            LinearLayoutCompat layContent,
            AppCompatImageView numKeys,
            MaterialToolbar toolbar,
            MaterialTextView txtDisRes,
            MaterialTextView txtDisSize,
            MaterialTextView txtDisType,
            MaterialTextView txtGrade,
            MaterialTextView txtSpeaker,
            MaterialTextView txtWeight) {
        // Each argument goes to the field of the same name, with no copy and no check.
        this.root = root;
        this.appbarLayout = appbarLayout;
        this.imgBackLight = imgBackLight;
        this.imgBt = imgBt;
        this.imgChargeDock = imgChargeDock;
        this.imgColorMeter = imgColorMeter;
        this.imgDisplayPort = imgDisplayPort;
        this.imgDock = imgDock;
        this.imgDualBattery = imgDualBattery;
        this.imgDvd = imgDvd;
        this.imgEthernet = imgEthernet;
        this.imgExternalKey = imgExternalKey;
        this.imgFinger = imgFinger;
        this.imgHdmi = imgHdmi;
        this.imgHelloFace = imgHelloFace;
        this.imgMatte = imgMatte;
        this.imgNfc = imgNfc;
        this.imgPen = imgPen;
        this.imgSim3 = imgSim3;
        this.imgSim4 = imgSim4;
        this.imgThunder = imgThunder;
        this.imgTouch = imgTouch;
        this.imgTypeC = imgTypeC;
        this.imgUsb3 = imgUsb3;
        this.imgUsb31 = imgUsb31;
        this.imgVga = imgVga;
        this.imgWebCam = imgWebCam;
        this.imgWifi = imgWifi;
        this.imgWirelessDock = imgWirelessDock;
        this.layContent = layContent;
        this.numKeys = numKeys;
        this.toolbar = toolbar;
        this.txtDisRes = txtDisRes;
        this.txtDisSize = txtDisSize;
        this.txtDisType = txtDisType;
        this.txtGrade = txtGrade;
        this.txtSpeaker = txtSpeaker;
        this.txtWeight = txtWeight;
    }
}
