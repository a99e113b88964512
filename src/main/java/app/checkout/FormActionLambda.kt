/*
 * Runs one of several unrelated UI actions, picked by kind: applying window insets to activity
 * views, checking and submitting an account edit, starting a prepayment request, opening the
 * checkout dialog, passing a picked city or hardware item to a dialog callback, and small value
 * helpers. Each instance fixes kind and target at construction, so every call runs the same
 * branch, and only the argument changes. Most branches return Unit. Kinds 8, 10 and 11 return a
 * computed value, and kind 9 returns whatever c returns.
 */
package app.checkout

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import com.bradato.work.laptop313.AppCompanion
import com.bradato.work.laptop313.act.InstallmentActivity
import com.bradato.work.laptop313.act.ProductFacilityActivity
import com.bradato.work.laptop313.act.VerifyPaymentActivity
import com.bradato.work.laptop313.models.ModelCities
import com.bradato.work.laptop313.models.ModelCpu
import com.bradato.work.laptop313.models.ModelGraphic
import com.bradato.work.laptop313.models.ModelShop
import app.support.UserSession
import app.ui.dialog.CheckoutDialogFragment
import app.ui.dialog.CityPickerDialog as CityDialog
import app.ui.dialog.EditAccountDialog
import dialogs.ConfigSelectionDialog
import app.ui.dialog.ResponseCallback
import network.ApiRequest
import network.ApiCall
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

/**
 * The kind picks a branch, and each branch casts target and the argument to its own
 * types. Wrong types throw ClassCastException.
 */
class FormActionLambda(private val kind : Int, private val target : Any?) : Function1<Any?, Any?> {

    /**
     * The argument is an Insets for kinds 0 and 1, a View for kind 4, a picked model for kinds 3,
     * 6 and 7, a Number, String or IntRange for kinds 9 to 11, and is not used by kinds 2, 5 and
     * the default branch.
     */
    override fun invoke(act: Any?): Any? {
        return when(kind) {
            0 -> {
                val activity = target as InstallmentActivity
                val  appBarInsetsListener2 = act as Insets
                // Only the top padding is replaced by the inset top. The other sides keep their
                // current values, and start and end follow the layout direction.
                val layoutParams2 = activity.binding.b
                val left2 = layoutParams2.paddingStart
                val top2 = appBarInsetsListener2.top
                val right2 = layoutParams2.paddingEnd
                val bottom2 = layoutParams2.paddingBottom
                layoutParams2.setPaddingRelative(left2, top2, right2, bottom2)
                val navigationInsetsListener2 = act as Insets
                val layoutParams5 = activity.binding.f
                // The cast requires the view's layout params to be MarginLayoutParams, and
                // assigning them back at the end makes the new margin take effect.
                val lp = layoutParams5.layoutParams as ViewGroup.MarginLayoutParams
                // The bottom margin is the inset bottom plus 20 dp. For example, a 48 px
                // inset adds 48 to that value.
                lp.bottomMargin = navigationInsetsListener2.bottom + DimensionUtil.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20f).toInt()
                layoutParams5.layoutParams = lp
                Unit
            }

            4 -> {
                val dialog =  target as EditAccountDialog
                val it = act as View
                val binding = dialog.binding
                val changeText = (binding.e as TextInputEditText).text.toString().trim()
                // isPhone chooses between checking a phone number and checking a name. Either way,
                // failure only sets the error on the input layout.
                if (dialog.isPhone) {
                    // The number must be exactly 11 characters after trimming and differ from
                    // currentValue. Digits themselves are not checked.
                    if (changeText.length != 11 || changeText == dialog.currentValue) {
                        (binding.f as TextInputLayout).error = "لطفا شماره موبایل  جدید را بدرستی وارد نمایید"
                    }else{
                        dialog.loadingDialog.show()
                        val requestClient2 = ApiRequest(AppCompanion.getCorePath().user.check_user_phone)
                        requestClient2.params["phone"] = changeText
                        requestClient2.requestType = 4
                        // The request is sent with the dialog and the new number. The loading
                        // dialog is already showing when the reply comes back.
                        ApiCall(requestClient2).execute(ResponseCallback( dialog, changeText , 0))
                    }
                }else{
                    // The regex is anchored at both ends, so the whole trimmed text must consist
                    // of the listed Persian letters and spaces. For example, "علی" passes and
                    // "Ali" fails, and anything shorter than 3 characters fails before the regex
                    // runs.
                    if (changeText.length < 3 || !Pattern.compile("^[ آابپتثجچحخدذرزژسشصضطظعغفقکگلمنوهی]+\$").matcher(changeText).find()) {
                        (binding.f as TextInputLayout).error = "لطفا نام جدید را بدرستی وارد نمایید"
                    }else{
                        EditAccountDialog.sendUpdate(dialog, changeText )
                    }
                }
                Unit
            }

            5 -> {
                val dialog = target as CheckoutDialogFragment
                dialog.loadingDialog.show()
                val requestClient = ApiRequest(AppCompanion.getCorePath().user.shop.make_prepayment_pay)
                // The dialog's argument must be a ModelShop. Its id and the stored user's id are
                // sent as text parameters.
                val shopId = (dialog.argument as ModelShop).id.toString()
                val params = requestClient.params
                params["shop_id"] = shopId
                params["user_id"] = UserSession.loadUser().id.toString()
                params["callback_url"] = "return://prepayment"
                requestClient.requestType = 4
                ApiCall(requestClient).execute(network.ApiReplyHandler(8, dialog))
                Unit
            }
            1 -> {
                val activity = target as ProductFacilityActivity
                val  appBarInsetsListener = act as Insets
                // This works like kind 0 for the app bar. The bottom inset, however, becomes the
                // bottom padding of layContent instead of a margin.
                val layoutParams = activity.binding.appbarLayout
                val left = layoutParams.paddingStart
                val top = appBarInsetsListener.top
                val right = layoutParams.paddingEnd
                val bottom = layoutParams.paddingBottom
                layoutParams.setPaddingRelative(left, top, right, bottom)
                val adapterInsetsListener = act as Insets
                val layoutParams3 = activity.binding.layContent
                val start3 = layoutParams3.paddingStart
                val top3 = layoutParams3.paddingTop
                val right3 = layoutParams3.paddingEnd
                val bottom3 = adapterInsetsListener.bottom
                layoutParams3.setPaddingRelative(start3, top3, right3, bottom3)
                Unit
            }
            2 -> {
                val act = target as VerifyPaymentActivity
               // The dialog is built for the activity's shop. The argument passed to invoke is
               // shadowed here by the local activity.
               val dialog = CheckoutDialogFragment(act.modelShop)
                dialog.show(act.supportFragmentManager, "dpi")
               Unit

            }

            3 ->{
                val clickedCity = act as ModelCities
                val dialog = target as CityDialog
                // The callback runs before dismiss, so it still sees the dialog attached.
                dialog.onCityPicked.invoke(clickedCity)
                dialog.dismiss()
            }

            6 -> {
                val item = act as ModelCpu
                val dialog = target as ConfigSelectionDialog
                // selected is set before the callback, so the listener can read it from the
                // dialog.
                dialog.selected = item
                // which listener gets the choice depends on the kind of selection the dialog was opened for
                val callback: (Any?) -> Any? = when (dialog.mode) {
                    0 -> dialog.selectionListener as (Any?) -> Any?
                    else -> dialog.listener
                }
                callback(item)
                // The dialog is cancelled only after the callback returns.
                dialog.cancel()
            }

            7 -> {
                // This mirrors kind 6, with a ModelGraphic as the picked item.
                val item = act as ModelGraphic
                val dialog = target as ConfigSelectionDialog
                dialog.selected = item
                val callback: (Any?) -> Any? = when (dialog.mode) {
                    0 -> dialog.selectionListener as (Any?) -> Any?
                    else -> dialog.listener
                }
                callback(item)
                dialog.cancel()
            }

            8 -> {
                // If the argument is the collection itself, a fixed label is returned instead of
                // calling toString on it.
                val activity =  target as Collection<*>
                (if (act === activity) "(this Collection)" else act.toString())
            }

            9 -> {
                val activity =  target as v9.f_2
                // The number is truncated by toInt, so 2.9 becomes 2.
                activity.c((act as Number).toInt())
            }

            10 -> {
                val activity =  target as String
                // The target comes first, so "ab" with "c" gives "abc".
                activity + (act as String)
            }

            11 -> {
                val activity =  target as CharSequence
                // The range is inclusive, so "hello" with 1..3 gives "ell".
                activity.substring(act as IntRange)
            }

            else ->{
                // Any unlisted kind ends up here, including negative ones.
                val activity =  target as va.j_2
                activity.G = true
                Unit
            }
        }

    }
}
