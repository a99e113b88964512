/*
 * Shows a full-screen dialog that cannot be cancelled, holding a fixed block of text, a toolbar
 * and an optional accept button that reports to an AcceptListener. onCreateDialog builds the
 * themed window. onCreateView inflates the layout and stores its six required views in binding.
 * onViewCreated then reads binding to wire clicks, set the text and show or hide the button. The
 * fragment lifecycle calls these in that order, so binding is set before onViewCreated reads it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;
import bindings.SixViewBinding;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.R;

import listener.AcceptListener;
import app.checkout.DimensionUtil;

/**
 * The constructor arguments go into final fields, so viewOnly and callback stay fixed for the life
 * of this fragment instance.
 */
public final class PrivacyDialogFragment extends DialogFragment {
    /**
     * Assigned once in the constructor and written into the text view each time onViewCreated
     * runs.
     */
    public final String messageText;
    /**
     * Null until onCreateView finds every required view. onViewCreated uses it without a null
     * check.
     */
    public SixViewBinding binding;
    /**
     * When true the button stays gone, so the toolbar navigation is the only way to close the
     * dialog and callback is never reached from this dialog.
     */
    public final boolean viewOnly;
    /**
     * Receives onAccepted from the mode-1 DialogClickListener just before the dialog is dismissed.
     */
    public final AcceptListener callback;

    /**
     * Mode 0 on the toolbar navigation only dismisses. Mode 1 on the button notifies callback
     * first, then dismisses.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((MaterialToolbar) binding.g).setNavigationOnClickListener(new DialogClickListener(this, 0));
        // The accept button is gone when viewOnly and visible otherwise. Only the visible
        // case adds the extra bottom padding to the content.
        if (this.viewOnly) {
            ((MaterialButton) binding.d).setVisibility(View.GONE);
        } else {
            ((MaterialButton) binding.d).setVisibility(View.VISIBLE);
            View layContent = (LinearLayoutCompat) binding.e;
            // 82 is given in dip units and converted by DimensionUtil.toPixels, then truncated to
            // int. Only the bottom padding changes; start, top and end keep their current values.
            int bottomPadding = (int) DimensionUtil.toPixels(TypedValue.COMPLEX_UNIT_DIP, 82);
            layContent.setPaddingRelative(layContent.getPaddingStart(), layContent.getPaddingTop(), layContent.getPaddingEnd(), bottomPadding);
        }

        ((MaterialButton) binding.d).setOnClickListener(new DialogClickListener(this, 1));
        ((MaterialTextView) binding.h).setText(this.messageText);
    }

    /**
     * Builds a plain Dialog with the DialogFullTheme style rather than the one from super. Because
     * setCancelable(false) stops the back key and outside touches from closing it, the two
     * DialogClickListener instances are the only way out.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.DialogFullTheme);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.DialogAnimations);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            // The window is neither resized nor panned when the keyboard opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        // These theme colors overwrite the transparent bar colors set above. The final status
        // bar uses colorPrimaryDark2 and the navigation bar uses colorPrimaryDark.
        Context context = this.requireActivity();
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, references are followed, so typedValue.data holds the final
        // resolved value that is used as the bar color.
        context.getTheme().resolveAttribute(R.attr.colorPrimaryDark2, typedValue, true);
        window.setStatusBarColor(typedValue.data);
        // A fresh TypedValue keeps fields from the first lookup from carrying over into the
        // second.
        typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
        window.setNavigationBarColor(typedValue.data);
        return dialog;
    }

    /**
     * Ignores the inflater and container passed in: it inflates with the fragment's own inflater
     * and a null parent. Each required child is then looked up by ID in a fixed order before the
     * binding is built.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_privacy, null, false);
        // id of the first child view that could not be found
        int missingId = R.id.appbarLayout;
        AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarLayout);
        if (appbarLayout != null) {
            missingId = R.id.btnAccept;
            MaterialButton btnAccept = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnAccept);
            if (btnAccept != null) {
                // missingId is advanced before each lookup, so a failed lookup already has its ID
                // recorded. For example, if appbarLayout and btnAccept are found but layContent is
                // not, the exception below names R.id.layContent.
                missingId = R.id.layContent;
                LinearLayoutCompat layContent = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layContent);
                if (layContent != null) {
                    missingId = R.id.nested;
                    NestedScrollView nested = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested);
                    if (nested != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.txtContent;
                            MaterialTextView txtContent = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtContent);
                            if (txtContent != null) {
                                // Stored on the fragment so onViewCreated can reach the views. The
                                // inflated root must be a CoordinatorLayout, or the cast throws
                                // ClassCastException.
                                SixViewBinding binding = this.binding = new SixViewBinding((CoordinatorLayout) view, appbarLayout, btnAccept, layContent, nested, toolbar, txtContent, 6);
                                CoordinatorLayout root = (CoordinatorLayout) binding.root;
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * viewOnly and callback set the dialog's behaviour, while the message text is the same
     * built-in text whatever the arguments.
     */
    public PrivacyDialogFragment(boolean viewOnly, AcceptListener callback) {
        super();
        this.viewOnly = viewOnly;
        this.callback = callback;
        // The embedded newline characters break the text into separate paragraphs when it is shown
        // in the text view.
        this.messageText = "فروشگاه نمونه با تاکید بر احترامی که برای حریم شخصی کاربران خود قائل است، برای خرید، ثبت نظر یا استفاده از برخی امکانات، اطلاعاتی را از کاربران درخواست می‌کند تا بتواند خدماتی امن و مطمئن را به کاربران ارائه دهد. \nبرای پردازش و ارسال سفارش، اطلاعاتی مانند آدرس، شماره تلفن و نام مورد نیاز است.\nیادآوری می‌شود آدرس و تلفن‌هایی که مشتری در پروفایل خود ثبت می‌کند، تنها آدرس و تلفن‌های رسمی و مورد تایید مشتری است و تمام مکاتبات و پاسخ‌های فروشگاه نمونه از طریق آنها صورت می‌گیرد. \nبنابراین درج آدرس و شماره تماس‌های همراه توسط مشتری، به منزله مورد تایید بودن صحت آنها است و در صورتی که موارد فوق به صورت صحیح یا کامل درج نشده باشد، فروشگاه نمونه جهت اطمینان از صحت و قطعیت ثبت سفارش می‌تواند از مشتری، اطلاعات تکمیلی و بیشتری درخواست کند.\nفروشگاه نمونه ممکن است نقد و نظرهای ارسالی کاربران را در راستای رعایت قوانین اپلیکیشن ویرایش کند. \nهمچنین اگر نظر یا پیام ارسال شده توسط کاربر، مشمول مصادیق محتوای مجرمانه باشد، فروشگاه نمونه می‌تواند از اطلاعات ثبت‌شده برای پیگیری قانونی استفاده کند. \nکاربران ضمن استفاده از خدمات فروشگاه نمونه ، حق ویرایش اطلاعات و استفاده از آنها را در چارچوب فوق‌الذکر به فروشگاه نمونه اعطا نموده و حق اعتراض را از خود سلب می‌نمایند. \nدر صورتی که کاربر شماره همراه خود را به فردی دیگر واگذار کرد، جهت جلوگیری از سواستفاده یا مشکلات احتمالی کاربران باید شماره موبایل خود را در پروفایل تغییر داده و شماره جدیدی ثبت نمایند. \nمسئولیت هرگونه خسارت احتمالی که ناشی از عدم رعایت موارد فوق الذکر توسط کاربر باشد، با خود کاربر بوده وکاربر حق هر گونه ادعا علیه فروشگاه نمونه را از خود سلب میکند. \nفروشگاه نمونه هویت شخصی کاربران را محرمانه می‌داند و اطلاعات شخصی آنان را به هیچ شخص یا سازمان دیگری منتقل نمی‌کند، مگر اینکه با حکم مقام قضایی یا اداری صالحه یا طبق قوانین و مقررات رایج کشور موظف باشد در اختیار مراجع ذی‌صلاح قرار دهد.در این موارد هیچ گونه مسئولیت قانونی مبنی بر جبران خسارت برای فروشگاه نمونه وجود ندارد و کاربران با اعلام رضایت خود در استفاده از خدمات نرم‌افزار ضمنا حق هرگونه اعتراض را از خود سلب نموده‌اند. \nفروشگاه نمونه برای حفاظت و نگهداری اطلاعات و حریم شخصی کاربران همه توان خود را به کار می‌گیرد و امیدوار است که تجربه خریدی امن، راحت و خوشایند را برای همه کاربران فراهم آورد.";
    }
}
