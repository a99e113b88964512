/*
 * Handles clicks on the payment result screen, with kind choosing the action. Kind 0 opens
 * MainActivity, and any other kind copies the displayed reference id to the clipboard.
 */
package app.checkout

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.bradato.work.laptop313.act.MainActivity
import com.bradato.work.laptop313.act.VerifyPaymentActivity

class VerifyPaymentClickListener(activity: VerifyPaymentActivity, private val kind : Int) : View.OnClickListener {
    private val act = activity

    override fun onClick(view: View?) {
        when(kind){
            0 -> {
                val intent: Intent = Intent(act.applicationContext, MainActivity::class.java)
                act.startActivity(intent)
            }

            else -> {

                // If the reference text contains this fixed phrase, nothing is copied. Otherwise
                // the text serves as both the clip label and the clip content.
                if (!act.binding.txtRefID.text.toString().contains("موجود نیست")) {
                    val copy = act.binding.txtRefID.text.toString()
                    val clip = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText(copy, copy)
                    clip.setPrimaryClip(clipData)
                }
            }
        }
    }
}
