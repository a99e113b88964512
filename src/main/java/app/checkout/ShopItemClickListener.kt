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

class ShopItemClickListener(private val companion_item: Any?, private val companion_position: Int, private val shop_item: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The position decides what the two Any? fields hold. At 0 they are an AccountActivity and
        // a ModelDiscount. Otherwise they are a ModelShop and a ShopAdapter. A mismatch throws
        // ClassCastException.
        when(companion_position){
            0 -> {
                val act = companion_item as AccountActivity
                val data = shop_item as ModelDiscount
                val code = data.code
                val clip = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The discount code is used as both the clip label and the copied text.
                val clipData = ClipData.newPlainText(code, code)
                clip.setPrimaryClip(clipData)
                Toast.makeText(act ,"کد تخفیف کپی شد", Toast.LENGTH_SHORT).show()
            }
        else ->{
            val dialog = CheckoutDialogFragment(companion_item as ModelShop)
            // The adapter's context must be an AppCompatActivity, otherwise the cast throws.
            val activity = (shop_item as ShopAdapter).context as AppCompatActivity
            dialog.show(activity.supportFragmentManager, "dpi")
        }
        }

    }
}
