/*
 * Handles the three buttons of the product screen, chosen by kind: 0 checks the configuration
 * picked in the config fragment and opens the payment screen, 1 finishes the activity, and 2 opens
 * a share sheet listing the picked configuration. The purchase and share paths both read the same
 * selections from the fragment found by R.id.fragmentConf and the product from
 * AnimationCompat.currentProduct(), so that fragment must be attached and its selections filled
 * before a click. Optional parts (second GPU, Hard2 to Hard4) are added by the same tests in both
 * paths.
 */
package app.checkout

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.bradato.work.laptop313.act.FinishPaymentActivity
import com.bradato.work.laptop313.act.ProductViewActivity
import com.bradato.work.laptop313.models.ModelMakeShop
import heartbeat.AnimationCompat
import me.dratadex.fblur.rt.CoordinatorBlur

/**
 * Click listeners of ProductViewActivity:
 * - kind=0: view -> checks the configuration and opens the payment
 * - kind=1: view -> onBack
 * - kind=2: view -> onShare
 */
class ProductViewClickListener(val activity: ProductViewActivity, val kind: Int) : View.OnClickListener {

    /**
     * Any kind other than 0 or 1 falls through to the share branch, so an unknown kind behaves as
     * kind 2.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // purchase
                if (app.support.UserSession.loadUser().component1() == 0) {
                    // When the loaded user's first component is 0, the configuration is not
                    // checked at all. A confirm dialog is shown instead, and its answer goes to
                    // ProductViewCallback with kind 1.
                    val dialog = app.ui.dialog.ConfirmDialogBuilder(activity, app.checkout.ProductViewCallback(activity, 1))
                    dialog.title = "وارد حساب کاربری نشدی !!!"
                    dialog.message = "برای استفاده ای بهتر از فروشگاه نمونه وارد حساب کاربری خود شوید یا همین حالا به ما بپیوندید"
                    dialog.display()
                } else {
                    // This cast throws if the fragment slot is empty or holds another fragment
                    // type.
                    val conf = activity.supportFragmentManager.findFragmentById(com.bradato.work.laptop313.R.id.fragmentConf) as com.bradato.work.laptop313.fragment.FragmentSoltaLix
                    var validConfig = true

                    // The checks run in a fixed order (H1, then H2, then Ram) and stop at the
                    // first unset choice (id 0), so each click scrolls to and highlights only one
                    // card.
                    if (conf.adapterH1.getSelectedItem().id == 0) {
                        validConfig = false
                        // The card's top is relative to its parent, so adding its grandparent's
                        // top gives its position inside the scroll content. For example, a card
                        // top of 40 under a grandparent at 600 gives 640.
                        val targetY = conf.binding.cardQuinary.top + (conf.binding.cardQuinary.parent.parent as View).top
                        // Scrolling by the difference from the current offsets lands at x 0, y
                        // targetY. With scrollY 200 and targetY 640, it scrolls down by 440.
                        conf.binding.scrollView.smoothScrollBy(0 - conf.binding.scrollView.scrollX, targetY - conf.binding.scrollView.scrollY)
                        // The highlight task runs on the main thread 150 ms after the smooth
                        // scroll starts. Its second argument differs for each card.
                        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                            app.soltalix.ProductCardHighlightTask(conf, 0), 150
                        )
                    } else if (conf.adapterH2.items.size > 1 && conf.adapterH2.getSelectedItem().id == 0) {
                        // H2 is checked whenever its adapter holds an option beside the placeholder.
                        validConfig = false
                        val targetY = conf.binding.cardH2.top + (conf.binding.cardH2.parent.parent as View).top
                        conf.binding.scrollView.smoothScrollBy(0 - conf.binding.scrollView.scrollX, targetY - conf.binding.scrollView.scrollY)
                        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                            app.soltalix.ProductCardHighlightTask(conf, 1), 150
                        )
                    } else if (conf.adapterRam.getSelectedItem().id == 0) {
                        // Ram is reached only when both hard drive checks have passed.
                        validConfig = false
                        val targetY = conf.binding.cardDenary.top + (conf.binding.cardDenary.parent.parent as View).top
                        conf.binding.scrollView.smoothScrollBy(0 - conf.binding.scrollView.scrollX, targetY - conf.binding.scrollView.scrollY)
                        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                            app.soltalix.ProductCardHighlightTask(conf, 2), 150
                        )
                    }

                    if (validConfig) {
                        // The graphic ids come from the selection dialogs through selectedId().
                        // The cpu id instead needs a cast of selectedItem to ModelCpu, which
                        // throws if the selected item is of another type.
                        val modelMakeShop = ModelMakeShop().apply {
                            this.product_id = AnimationCompat.currentProduct().id
                            this.cpu_id = (conf.dialogCpuSelection.selectedItem as com.bradato.work.laptop313.models.ModelCpu).id
                            this.g1_id = conf.dialogG1Selection.selectedId()
                            this.g2_id = conf.dialogG2Selection.selectedId()
                            this.h1_id = conf.adapterH1.getSelectedItem().id
                            this.h2_id = conf.adapterH2.getSelectedItem().id
                            this.h3_id = conf.adapterH3.getSelectedItem().id
                            this.h4_id = conf.adapterH4.getSelectedItem().id
                            this.ram_id = conf.adapterRam.getSelectedItem().id
                            this.seller_id = AnimationCompat.currentProduct().seller_id
                        }

                        // Build hardware config list
                        val hardwareConfList = mutableListOf<com.bradato.work.laptop313.models.ModelConfig>()
                        // The CPU and GPU names are read from label texts on screen, but the drive
                        // and ram names come from adapter items, so those labels must already show
                        // the current selection.
                        hardwareConfList.add(com.bradato.work.laptop313.models.ModelConfig("CPU", conf.binding.labelThird.text.toString()))
                        hardwareConfList.add(com.bradato.work.laptop313.models.ModelConfig("GPU1", conf.binding.labelSixth.text.toString()))
                        hardwareConfList.add(com.bradato.work.laptop313.models.ModelConfig("Hard1", conf.adapterH1.getSelectedItem().name))
                        hardwareConfList.add(com.bradato.work.laptop313.models.ModelConfig("Ram", conf.adapterRam.getSelectedItem().name))
                        // These optional entries use the same tests as the share branch: a
                        // non-empty second GPU selection, or an adapter holding more than one
                        // item.
                        if (!conf.dialogG2Selection.selectedList.isEmpty()) {
                            hardwareConfList.add(com.bradato.work.laptop313.models.ModelConfig("GPU2", conf.binding.labelTenth.text.toString()))
                        }
                        if (conf.adapterH2.items.size > 1) {
                            hardwareConfList.add(com.bradato.work.laptop313.models.ModelConfig("Hard2", conf.adapterH2.getSelectedItem().name))
                        }
                        if (conf.adapterH3.items.size > 1) {
                            hardwareConfList.add(com.bradato.work.laptop313.models.ModelConfig("Hard3", conf.adapterH3.getSelectedItem().name))
                        }
                        if (conf.adapterH4.items.size > 1) {
                            hardwareConfList.add(com.bradato.work.laptop313.models.ModelConfig("Hard4", conf.adapterH4.getSelectedItem().name))
                        }

                        if (hardwareConfList.size > 1) {
                            // The display list is sorted with ConfigComparator(6) before it is
                            // serialized. The share branch uses the same comparator class with
                            // argument 7.
                            hardwareConfList.sortWith(app.util.ConfigComparator(6))
                        }

                        // Both the order model and the display list are passed to the next screen
                        // as Gson JSON strings.
                        val hardwareConfJson = Gson().toJson(hardwareConfList)
                        val purchasePrice = conf.computeTotalPrice()

                        val intent = Intent(activity.applicationContext, FinishPaymentActivity::class.java).apply {
                            // Two amounts are passed. purchasePrice is the product's stored
                            // purchase price, while paymentAmount is the total the fragment
                            // computes for the chosen parts; both are converted to Long.
                            putExtra("purchasePrice", AnimationCompat.currentProduct().price_purchase.toLong())
                            putExtra("isInstallment", AnimationCompat.currentProduct().installment)
                            putExtra("modelMakeShop", Gson().toJson(modelMakeShop))
                            putExtra("hardwareConfList", hardwareConfJson)
                            putExtra("paymentAmount", purchasePrice.toLong())
                        }
                        activity.startActivity(intent)
                    } else {
                        // When a check fails, the app bar collapses with animation, alongside the
                        // scroll already started above.
                        activity.binding.appbarLayout.setExpanded(false, true)
                    }
                }
            }
            1 -> {
                // onBack
                activity.finish()
            }
            else -> {
                // kind=2: onShare
                CoordinatorBlur.startDefaultBlur(activity.binding.root)
                // Share entries carry an id, a short key, a label and a name, whereas the purchase
                // list has only a label and a name. The blur above starts before this list is
                // built.
                val conf = activity.supportFragmentManager.findFragmentById(com.bradato.work.laptop313.R.id.fragmentConf) as com.bradato.work.laptop313.fragment.FragmentSoltaLix
                val model = AnimationCompat.currentProduct()
                val configList = mutableListOf<com.bradato.work.laptop313.models.ModelConfigShare>()
                val modelCpu = conf.dialogCpuSelection.selectedItem as com.bradato.work.laptop313.models.ModelCpu
                val h1 = conf.adapterH1.getSelectedItem()
                val ramSelected = conf.adapterRam.getSelectedItem()
                configList.add(com.bradato.work.laptop313.models.ModelConfigShare(modelCpu.id, "cpu", "CPU", modelCpu.name))
                // The first GPU's name falls back to an empty string when the dialog has no
                // selected item, while its id still comes from selectedId().
                configList.add(com.bradato.work.laptop313.models.ModelConfigShare(conf.dialogG1Selection.selectedId(),
                    "g1", "GPU1",
                    if (conf.dialogG1Selection.selectedItem == null) "" else (conf.dialogG1Selection.selectedItem as com.bradato.work.laptop313.models.ModelGraphic).name))
                configList.add(com.bradato.work.laptop313.models.ModelConfigShare(h1.id, "h1", "Hard1", h1.name))
                configList.add(com.bradato.work.laptop313.models.ModelConfigShare(ramSelected.id, "ram", "Ram", ramSelected.name))
                // The second GPU entry uses the same fallback and is added only when its selection
                // list is non-empty.
                if (!conf.dialogG2Selection.selectedList.isEmpty()) {
                    configList.add(com.bradato.work.laptop313.models.ModelConfigShare(conf.dialogG2Selection.selectedId(),
                        "g2", "GPU2",
                        if (conf.dialogG2Selection.selectedItem == null) "" else (conf.dialogG2Selection.selectedItem as com.bradato.work.laptop313.models.ModelGraphic).name))
                }
                // Hard2 to Hard4 appear only when their adapter holds more than one item, matching
                // the purchase path.
                if (conf.adapterH2.items.size > 1) {
                    val sel = conf.adapterH2.getSelectedItem()
                    configList.add(com.bradato.work.laptop313.models.ModelConfigShare(sel.id, "h2", "Hard2", sel.name))
                }
                if (conf.adapterH3.items.size > 1) {
                    val sel = conf.adapterH3.getSelectedItem()
                    configList.add(com.bradato.work.laptop313.models.ModelConfigShare(sel.id, "h3", "Hard3", sel.name))
                }
                if (conf.adapterH4.items.size > 1) {
                    val sel = conf.adapterH4.getSelectedItem()
                    configList.add(com.bradato.work.laptop313.models.ModelConfigShare(sel.id, "h4", "Hard4", sel.name))
                }
                if (configList.size > 1) {
                    // The share list is sorted with ConfigComparator(7) before it is handed to the
                    // dialog.
                    configList.sortWith(app.util.ConfigComparator(7))
                }
                val dialog = app.ui.dialog.ShareConfigDialog(model, configList)
                // The dialog's result goes to ProductViewCallback with kind 0, unlike the login
                // prompt, which uses kind 1.
                dialog.callback = app.checkout.ProductViewCallback(activity, 0)
                // The sheet is shown through the activity's fragment manager under the tag "bs".
                dialog.show(activity.supportFragmentManager, "bs")
            }
        }
    }

}
