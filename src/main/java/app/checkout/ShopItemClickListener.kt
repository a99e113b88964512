package app.checkout

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.shop.ui.ShopAdapter
import app.ui.dialog.CheckoutDialogFragment
import com.bradato.work.laptop313.act.AccountActivity
import com.bradato.work.laptop313.models.ModelDiscount
import com.bradato.work.laptop313.models.ModelShop
import androidx.appcompat.app.AppCompatActivity

class ShopItemClickListener(private val target: Any?, private val kind: Int, private val item: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The kind decides what the two Any? fields hold. At 0 they are an AccountActivity and
        // a ModelDiscount. Otherwise they are a ModelShop and a ShopAdapter. A mismatch throws
        // ClassCastException.
        when(kind){
            0 -> {
                val act = target as AccountActivity
                val data = item as ModelDiscount
                val code = data.code
                val clip = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The discount code is used as both the clip label and the copied text.
                val clipData = ClipData.newPlainText(code, code)
                clip.setPrimaryClip(clipData)
                Toast.makeText(act ,"کد تخفیف کپی شد", Toast.LENGTH_SHORT).show()
            }
        else ->{
            val dialog = CheckoutDialogFragment(target as ModelShop)
            // The adapter's context must be an AppCompatActivity, otherwise the cast throws.
            val activity = (item as ShopAdapter).context as AppCompatActivity
            dialog.show(activity.supportFragmentManager, "dpi")
        }
        }

    }
}
