/*
 * Runs the last checkout screen for a configured product. onCreate reads the order model, prices
 * and hardware list from the launching intent, fills the product card and wires each control to a
 * handler object picked by an index. The warranty and extra-software checkboxes feed updateTotal,
 * which rebuilds the sum, subtracts discountedTotal and animates the shown total. setInstallment
 * checks the address and postal code, copies the form into modelMakeShop, then either posts it
 * through ApiCall or passes it on to InstallmentActivity. binding and loadingDialog are lateinit,
 * so onCreate must run before any listener or setInstallment touches them.
 */
package com.bradato.work.laptop313.act

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import network.ApiReplyHandler
import listeners.DialogAnswer
import app.adapters.MixedRowAdapter
import app.checkout.BaseActivity
import app.checkout.FinishPaymentCheckListener
import app.checkout.FinishPaymentClickListener
import app.checkout.FinishPaymentHandler
import app.support.DebouncedClickListener
import app.support.UserSession
import app.ui.dialog.CityPickerDialog as CityPicker
import app.ui.dialog.LoadingDialog
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.bradato.work.laptop313.App
import com.bradato.work.laptop313.AppCompanion
import com.bradato.work.laptop313.R
import com.bradato.work.laptop313.models.ModelMakeShop
import network.ApiCall
import network.ApiRequest
import heartbeat.AnimationCompat
import kotlin.jvm.internal.Ref
import com.google.gson.Gson
import ui.ScreenBinding
import util.AppUtils

class FinishPaymentActivity : BaseActivity() {

    lateinit var binding: ScreenBinding
    lateinit var loadingDialog: LoadingDialog
    lateinit var bottomCities: CityPicker

    /**
     * Order model decoded from JSON in onCreate; setInstallment fills its address, postal, OS,
     * user and software fields before it is sent or forwarded.
     */
    lateinit var modelMakeShop: ModelMakeShop
    var purchasePrice: Long = 0L
    var isInstallment: Boolean = false
    var paymentAmount: Long = 0L
    /**
     * Amount subtracted from the total in updateTotal; nothing in this class assigns it, so it
     * stays 0 until outside code sets it.
     */
    @JvmField var discountedTotal: Long = 0L
    var warrantyPrice: Long = 0L
    /**
     * Amount currently shown in txtTotalAmount, used as the starting value of the next count
     * animation.
     */
    var displayedTotal: Long = 0L

    var hardwareConfList: String = ""
    @JvmField var discountCode: String = ""
    @JvmField var osName: String = "ویندوز 10"

    /**
     * The binding is inflated before setContentView and before any listener is attached, because
     * every later step reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenBinding.inflate(layoutInflater)
        loadingDialog = LoadingDialog(this)
        setContentView(binding.root)

        // Initialize event handler
        callback = FinishPaymentHandler(this, 0)

        // Get intent data
        modelMakeShop = Gson().fromJson(intent.getStringExtra("modelMakeShop"), ModelMakeShop::class.java)
        // Missing long extras default to 0, which makes the price, payment amount and warranty all
        // 0.
        purchasePrice = intent.getLongExtra("purchasePrice", 0L)
        // The flag is true only when the int extra equals 1; a missing extra reads as 0, so it is
        // false.
        isInstallment = intent.getIntExtra("isInstallment", 0) == 1
        // The !! throws if the launcher did not supply this extra.
        hardwareConfList = intent.getStringExtra("hardwareConfList")!!
        paymentAmount = intent.getLongExtra("paymentAmount", 0L)

        binding.toolbar.setNavigationOnClickListener(FinishPaymentClickListener(this, 0))
        // Each button gets its own LongRef, so the 800 ms debounce is tracked per button and
        // one tap cannot fire twice.
        binding.btnFinish.setOnClickListener(DebouncedClickListener(Ref.LongRef(), 800, FinishPaymentHandler(this, 1)))
        binding.btnInstallment.setOnClickListener(DebouncedClickListener(Ref.LongRef(), 800, FinishPaymentHandler(this, 2)))

        // Load product data and UI
        Glide.with(this)
            .load(AnimationCompat.getModelProduct().feature_image)
            .into(binding.imgProduct)
        binding.txtProduct.setText(AnimationCompat.getModelProduct().name)
        binding.listProductDetails.setAdapter(MixedRowAdapter(hardwareConfList))

        // Warranty setup: 5 percent of the payment amount
        warrantyPrice = 5 * paymentAmount / 100

        // Worked example: with paymentAmount 1,000,000 the warranty is 50,000; integer division
        // truncates, so 1,999 gives 99.
        binding.txtWarrantyPrice.setText("+${AppCompanion.formatPrice(warrantyPrice.toString())} تومان")
        binding.cardBtnWarranty.setOnClickListener(FinishPaymentClickListener(this, 1))
        binding.checkWarranty.setOnCheckedChangeListener(FinishPaymentCheckListener(this, 0))
        // OS selection
        binding.cardUbuntu.setOnClickListener(FinishPaymentClickListener(this, 2))
        binding.cardWin10.setOnClickListener(FinishPaymentClickListener(this, 3))
        binding.cardWin7.setOnClickListener(FinishPaymentClickListener(this, 4))
        binding.cardBtnOtherSoft.setOnClickListener(FinishPaymentClickListener(this, 5))
        binding.checkOtherSoft.setOnCheckedChangeListener(FinishPaymentCheckListener(this, 1))
        // City picker
        bottomCities = CityPicker(modelMakeShop.city_id, FinishPaymentHandler(this, 5)).apply {
            callback = DialogAnswer(2, this@FinishPaymentActivity)
        }
        binding.btnCities.setOnClickListener(DebouncedClickListener(Ref.LongRef(), 800, FinishPaymentHandler(this, 3)))

        // Text watchers
        AnimationCompat.addTextWatcher(binding.inputAddres, binding.editAddres)
        AnimationCompat.addTextWatcher(binding.inputPost, binding.editPost)
        AnimationCompat.addTextWatcher(binding.inputDiscount, binding.editDiscount)
        binding.btnDiscount.setOnClickListener(DebouncedClickListener(Ref.LongRef(), 800, FinishPaymentHandler(this, 4)))
        binding.cardBtnFree.setOnClickListener(FinishPaymentClickListener(this, 6))
        binding.cardBtnMaxim.setOnClickListener(FinishPaymentClickListener(this, 7))

        // Hide the installment button for products sold for cash only, and show the total amount
        if (!isInstallment) binding.btnInstallment.setVisibility(View.GONE)
        binding.txtTotalAmount.setText(AppCompanion.formatPrice(paymentAmount.toString()))
        // Starting from paymentAmount keeps displayedTotal equal to the text just set, so the
        // first updateTotal animates from what is on screen.
        displayedTotal = paymentAmount
    }

    companion object {
        // Validates address and postal code, then either posts the order or opens the installment screen
        @JvmStatic
        fun setInstallment(activity: FinishPaymentActivity, isInstallment: Boolean) {
            val address: String =
                activity.binding.editAddres.getText().toString().trim()
            val postCode: String =
                activity.binding.editPost.getText().toString().trim()
            if (address.isEmpty()) {
                activity.binding.inputAddres.setError("لطفا آدرس را به درستی وارد نمایید")
                activity.scrollToView(activity.binding.cardLocation)
                return
            }
            if (postCode.length == 10) {
                // Only when the flag is false and the free shipping radio is checked does
                // submission stop, with a toast and a scroll to cardSendType.
                if (!isInstallment && activity.binding.radioFree.isChecked()) {
                    activity.scrollToView(activity.binding.cardSendType)
                    Toast.makeText(
                        activity,
                        "برای خرید قسطی ارسال با ماکسیم را انتخاب کنید",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Copying the form into the shared model means both branches below send the same
                // filled object.
                with(activity.modelMakeShop) {
                    discount_code = activity.discountCode
                    this.address = address
                    postal_code = postCode
                    os = activity.osName
                    user_id = UserSession.loadUser().id
                    install_software = if (activity.binding.checkOtherSoft.isChecked()) "yes" else "no"
                }
                // When true, the loading dialog is shown and the serialized model is posted under
                // "data", with the reply routed to ApiReplyHandler code 1. When false,
                // InstallmentActivity starts with the same extras onCreate read plus the filled
                // model.
                if (isInstallment) {
                    activity.loadingDialog.show()
                    val request = ApiRequest(AppCompanion.getCorePath().user.shop.add_new_shop)
                    request.params.put("data", Gson().toJson(activity.modelMakeShop))
                    request.method = 4
                    ApiCall(request).execute(ApiReplyHandler(1, activity))
                } else {
                    val intent = Intent(activity, InstallmentActivity::class.java).apply {
                        putExtra("purchasePrice", activity.purchasePrice)
                        putExtra("isInstallment", activity.isInstallment)
                        putExtra("modelMakeShop", Gson().toJson(activity.modelMakeShop))
                        putExtra("hardwareConfList", activity.hardwareConfList)
                        putExtra("paymentAmount", activity.paymentAmount)
                    }
                    activity.startActivity(intent)
                }
                // This return keeps the postal-code error below from running after a valid
                // submission.
                return
            }
            activity.binding.inputPost.setError("کد پستی وارد شده اشتباه است")
            activity.scrollToView(activity.binding.cardLocation)
        }
    }

    /**
     * The scroll target is the card's own top plus its grandparent's top. If the grandparent is
     * not a View, the cast throws. After scrolling, the card bounces and the device vibrates for
     * 100 ms.
     */
    fun scrollToView(view: MaterialCardView) {
        val yOffset: Int = (view.getParent().getParent() as View).getTop()
        binding.nested.smoothScrollTo(0, view.getTop() + yOffset)
        AnimationCompat.bounce(view)
        App.companion.vibrate(100L)
    }

    /**
     * Worked example: paymentAmount 1,000,000 with warranty (50,000) and extra software (50,000)
     * gives 1,100,000. With a discountedTotal of 100,000 the target is 1,000,000, so if that is
     * already shown, nothing animates.
     */
    fun updateTotal() {
        var newTotal: Long = paymentAmount
        if (binding.checkWarranty.isChecked()) {
            newTotal += warrantyPrice
        }
        if (binding.checkOtherSoft.isChecked()) {
            // The extra-software surcharge is a flat 50,000, whatever the payment amount.
            newTotal += 50000L
        }

        // The struck-through line shows the sum before the discount next to the discount amount.
        binding.txtDiscountedNonePrice.setText(
            Html.fromHtml(
                "<strike>${AppCompanion.formatPrice(newTotal.toString())}</strike>"
                        + " تومان با <b>${AppCompanion.formatPrice(discountedTotal.toString())}</b>"
                        + " تومان تخفیف"
            )
        )

        val priceAfterDiscount: Long = newTotal - discountedTotal
        // Skipping unchanged totals stops toggles that cancel out from replaying the animation and
        // the sound.
        if (displayedTotal != priceAfterDiscount) {
            AnimationCompat.animateCount(displayedTotal, priceAfterDiscount, binding.txtTotalAmount)
            // Play the coin sound, releasing the previous one first
            AppUtils.coinPlayer?.release()
            val player = MediaPlayer.create(App.companion.getContext(), R.raw.coin_app)
            // Keeping the new player in the shared slot lets the next change release it before
            // starting another one.
            AppUtils.coinPlayer = player
            player!!.start()
            // Recording the new value makes the next animation start where this one ends.
            displayedTotal = priceAfterDiscount
        }
    }
}
