/*
 * Shows a single product screen and adds pinch-to-zoom on top of normal touch handling. onCreate
 * inflates the binding, wires the toolbar, share and shop listeners, and schedules a deferred
 * task; requestProduct queues an API call whose reply goes to ApiReplyHandler, and bindProduct
 * fills the image list, names and price. dispatchTouchEvent finds a view tagged as zoomable under
 * two fingers and lifts it out of its parent into a full-screen dialog, leaving a MirrorView
 * placeholder in its slot, then scales and moves it with the fingers while dimming a backdrop. All
 * zoom state lives in one ZoomController held in ZoomControllerStore, so it carries over between
 * events. Move, up and cancel events during an active zoom are consumed and do not reach the
 * activity's views.
 */
package com.bradato.work.laptop313.act

import app.adapters.OptionAdapter
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import tasks.DeferredScreenTask
import network.ApiReplyHandler
import network.ApiCall
import network.ApiRequest
import support.ListenerSupport as ListenerCasts
import app.checkout.BaseActivity
import checkout.ProductImageListener
import app.checkout.ProductViewClickListener
import app.checkout.UiStateListener
import com.bradato.work.laptop313.AppCompanion
import com.bradato.work.laptop313.R
import com.bradato.work.laptop313.models.ModelProduct
import com.bradato.work.laptop313.models.ModelShareIDs
import app.ui.dialog.LoadingDialog
import heartbeat.AnimationCompat
import com.google.gson.Gson
import store.ZoomControllerStore
import com.google.gson.reflect.TypeToken
import ui.ProductViewBinding
import util.ZoomHitTests
import zoom.MirrorView
import zoom.ZoomController
import zoom.ZoomRunnable
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class ProductViewActivity : BaseActivity() {
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductViewBinding
    lateinit var loadingDialog: LoadingDialog
    /**
     * Replaced wholesale by bindProduct; with a "video" extra its first entry is an empty string
     * rather than an image.
     */
    var productImages = arrayListOf<String>()
    val shareIds = ModelShareIDs()

    /**
     * The request carries the product id and a fixed secret as parameters, and its reply is routed
     * to ApiReplyHandler with code 3 and this activity.
     */
    fun requestProduct(productID: String) {
        val request = ApiRequest(AppCompanion.getCorePath().product.read_product_data)
        request.params["p_id"] = productID
        request.params["p_scrt"] = "PRODUCT_SECRET_PLACEHOLDER"
        request.type = 3
        ApiCall(request).enqueue(ApiReplyHandler(3, this))
    }

    /**
     * The images field must be a JSON array of strings, which Gson parses into an
     * ArrayList<String> through a parameterized TypeToken.
     */
    fun bindProduct(product: ModelProduct) {
        productImages = Gson().fromJson(
            product.images,
            TypeToken.getParameterized(ArrayList::class.java, String::class.java).type
        ) as ArrayList<String>
        // The empty string inserted at index 0 gives the video its own slot ahead of the images,
        // so every image index shifts by one.
        if (intent.hasExtra("video"))
            productImages.add(0, "")
        binding.listImages.adapter = OptionAdapter(this, productImages, ProductImageListener(this, 1), 2)
        binding.txtProductName.text = product.name
        binding.txtProductNameToolbar.text = product.name
        binding.txtTotalPrice.text = AppCompanion.formatPrice(product.price)
        // The check reads the count from AnimationCompat.getModelProduct(), not from the product
        // argument. When that count is zero or below, buying is blocked and the price is hidden.
        if (AnimationCompat.getModelProduct().count <= 0) {
            binding.chipShop.isEnabled = false
            binding.txtTotalPrice.visibility = View.INVISIBLE
            binding.txtToman.visibility = View.INVISIBLE
            binding.chipShop.text = "\u0645\u062d\u0635\u0648\u0644 \u0646\u0627\u0645\u0648\u062c\u0648\u062f"
            val typed = TypedValue()
            // colorError is resolved from the current theme at run time, so the bottom card
            // follows the active theme instead of a fixed color.
            theme.resolveAttribute(R.attr.colorError, typed, true)
            val color = typed.data
            binding.cardBottom.setCardBackgroundColor(color)
            // The normal bottom content and the unavailable content are swapped so that only one
            // of them takes space.
            binding.layContentBottom.visibility = View.GONE
            binding.layContentBottomNoAva.visibility = View.VISIBLE
        }
    }
    companion object {
        @JvmField
        var currentProduct: ModelProduct? = null
        @JvmField
        var sharedList: ArrayList<Any?>? = null
    }
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The controller is created once and kept in ZoomControllerStore, so zoom state persists
        // across touch events.
        if (ZoomControllerStore.zoomController == null) {
            ZoomControllerStore.zoomController = ZoomController()
        }
        // After the null check above the controller is always present, so the !! cannot fail here.
        val controller = ZoomControllerStore.zoomController!!
        val view = findViewById<View>(android.R.id.content) as View
        val views = arrayOf(view)
        var consumed: Boolean
        // With zoom disabled, touches are swallowed only while the controller reports a running
        // animation, so taps cannot hit views while one plays.
        if (!controller.zoomEnabled) {
            consumed = controller.animating
        } else {
            val context = view.context

            // A negative duration means it has not been set; it is filled once from the platform's
            // short animation time.
            if (controller.duration < 0L) {
                controller.duration =
                    context.resources.getInteger(android.R.integer.config_shortAnimTime)
                        .toLong()
            }
            // ACTION_MOVE carries no pointer index bits, so a two-finger move matches here
            // directly.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) {

                if (event.pointerCount == 2) {
                    if (controller.target == null) {
                        // Find the first zoomable view under both pointers
                        var target: View? = null
                        if (views.isNotEmpty()) {
                            val p1 = MotionEvent.PointerCoords()
                            event.getPointerCoords(0, p1)

                            val p2 = MotionEvent.PointerCoords()
                            event.getPointerCoords(1, p2)

                            for (parent in views) {
                                // Views tagged skip_zoom_layout are never searched. The content
                                // view itself is chosen only if it contains both pointers and
                                // carries the zoomable tag; otherwise its children are searched.
                                if (parent.getTag(R.id.skip_zoom_layout) == null) {
                                    if (ZoomHitTests.isInsideView(parent, p1.x, p1.y, p2.x, p2.y)
                                        && parent.getTag(R.id.zoomable) != null
                                    ) {
                                        target = parent
                                        break
                                    }
                                    if (parent is ViewGroup) {
                                        val child = ZoomHitTests.findZoomableView(parent, p1.x, p1.y, p2.x, p2.y)
                                        if (child != null) {
                                            target = child
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        if (target != null) {
                            controller.target = target
                            // -10 is a marker meaning no scale has been applied yet, so the first
                            // move always recomputes the backdrop alpha.
                            controller.lastFraction = -10f
                            controller.animating = false
                            val targetLocation = IntArray(2)
                            controller.targetLocation = targetLocation
                            // The array is stored in the controller first and filled afterwards,
                            // so the controller sees the on-screen position through the same
                            // array.
                            target.getLocationOnScreen(targetLocation)
                            val container = FrameLayout(context)
                            controller.backdrop = View(context)
                            controller.backdrop?.setBackgroundColor(controller.backgroundColor)
                            controller.backdrop?.alpha = 0f
                            container.addView(
                                controller.backdrop,
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT
                                )
                            )
                            controller.dialog = Dialog(context, controller.styleRes)
                            controller.dialog?.addContentView(
                                container,
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )
                            // FLAG_LAYOUT_NO_LIMITS lets the dialog window extend outside the
                            // screen bounds, so a grown target is not clipped by the window.
                            controller.dialog?.window?.setFlags(
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            )
                            if (controller.target != null) {
                                // A registered listener aborts the zoom start
                                val iterator = controller.updateListeners.iterator()
                                if (iterator.hasNext()) {
                                    ListenerCasts.requireListener(iterator.next())
                                    throw NullPointerException()
                                }
                            }
                            controller.dialog?.show()
                            // Parent, index and original params are recorded before the target is
                            // removed, so the placeholder can take the exact same slot.
                            controller.parent = target.parent as ViewGroup
                            controller.targetIndex =
                                controller.parent?.indexOfChild(controller.target)
                            controller.originalParams = target.layoutParams
                            val layoutParams = FrameLayout.LayoutParams(
                                target.width, target.height
                            )
                            controller.layoutParams = layoutParams
                            // The margins equal the target's screen position, so it appears in the
                            // overlay where it sat in the layout.
                            layoutParams.leftMargin = controller.targetLocation!![0]
                            controller.layoutParams?.topMargin = controller.targetLocation!![1]

                            val placeholder = MirrorView(target)
                            controller.placeholder = placeholder
                            val enabled = controller.enabled
                            placeholder.isEnabled = enabled
                            // The placeholder holds the target's slot with its original params, so
                            // the surrounding layout does not reflow while the target is away.
                            controller.parent?.addView(
                                controller.placeholder,
                                controller.targetIndex ?: 0,
                                controller.originalParams
                            )
                            // The target must leave its old parent before container.addView,
                            // because Android throws IllegalStateException for a child that
                            // already has a parent.
                            controller.parent?.removeView(target)

                            container.addView(controller.target, controller.layoutParams)

                            // ZoomRunnable is posted only when the controller is enabled, after
                            // openDuration milliseconds.
                            if (enabled)
                                target.postDelayed(ZoomRunnable(controller, 0), controller.openDuration)

                            val p1 = MotionEvent.PointerCoords()
                            event.getPointerCoords(0, p1)

                            val p2 = MotionEvent.PointerCoords()
                            event.getPointerCoords(1, p2)

                            // The distance is truncated to an int. Pointers at (0,0) and (120,160)
                            // give 200, and their midpoint (60,80) becomes initialLocation.
                            controller.initialDistance =
                                sqrt((p2.y.toDouble() - p1.y.toDouble()).pow(2.0) + (p2.x.toDouble() - p1.x.toDouble())
                                    .pow(2.0)).toInt()
                            controller.initialLocation = intArrayOf(
                                ((p2.x + p1.x) / 2).toInt(),
                                ((p2.y + p1.y) / 2).toInt()
                            )

                            // rawX and rawY are the first pointer's screen coordinates;
                            // subtracting the target's screen origin gives a pivot inside the
                            // target.
                            controller.pivotOffsetX = event.rawX - controller.targetLocation!![0]

                            controller.pivotOffsetY = event.rawY - controller.targetLocation!![1]

                            controller.notifyOpened()
                            consumed = true

                        } else
                            consumed = false
                    } else {
                        val target = controller.target!!
                        val p1 = MotionEvent.PointerCoords()
                        event.getPointerCoords(0, p1)

                        val p2 = MotionEvent.PointerCoords()
                        event.getPointerCoords(1, p2)

                        val location = intArrayOf(
                            ((p2.x + p1.x) / 2).toInt(),
                            ((p2.y + p1.y) / 2).toInt()
                        )
                        val pinchDistance = ((sqrt(
                            (p2.y.toDouble() - p1.y).pow(2.0) + (p2.x.toDouble() - p1.x).pow(2.0)
                        ))).toInt().toDouble()
                        // The ratio is relative to the start distance. From 200 to 300 it is 0.5
                        // and the scale is 1.5; from 200 to 100 it is -0.5 and the scale is 0.5.
                        val pinchRatio =
                            (pinchDistance - controller.initialDistance.toDouble()) / controller.initialDistance.toDouble()

                        target.pivotX = controller.pivotOffsetX
                        target.pivotY = controller.pivotOffsetY
                        var scale = (1 + pinchRatio).toFloat()
                        // A bound of -1 means unlimited. With maxScale 1.2, a raw scale of 1.5
                        // becomes 1.2.
                        controller.minScale.takeIf { it != -1f }?.let {
                            scale = max(it, scale)
                        }
                        controller.maxScale.takeIf { it != -1f }?.let {
                            scale = min(it, scale)
                        }
                        // Float.MIN_VALUE is the smallest positive float, so fingers meeting at
                        // one point give a raw scale of 0, which becomes a tiny positive scale.
                        scale = max(Float.MIN_VALUE, min(scale, Float.MAX_VALUE))

                        target.scaleX = scale
                        target.scaleY = scale

                        // The target follows the moving midpoint. For initialLocation (100,200), a
                        // current midpoint of (130,260) and a targetLocation of (40,50),
                        // setMargins gets (70,110).
                        if (controller.initialLocation != null && controller.targetLocation != null)
                            controller.setMargins(
                                (location[0] - controller.initialLocation!![0] + controller.targetLocation!![0]).toFloat(),
                                (location[1] - controller.initialLocation!![1] + controller.targetLocation!![1]).toFloat()
                            )

                        controller.notifyUpdate()

                        // The backdrop alpha is recomputed only when the scale has changed since
                        // the last update.
                        if (controller.lastFraction == -10f || controller.lastFraction != scale) {
                            controller.lastFraction = scale
                            controller.backdrop?.let {
                                // Pinching in or out both darken, because of abs. With pinchRatio
                                // 0.5 and alphaFactor 2, alpha is 0.25, capped at dimAlpha.
                                it.alpha =
                                    (min(
                                        controller.dimAlpha,
                                        abs(pinchRatio / controller.alphaFactor).toFloat()
                                    )).coerceAtLeast(
                                        0f
                                    )
                            }
                        }
                        consumed = true
                    }
                } else if (controller.target == null) {
                    consumed = false
                } else {
                    // A move or up with other than two pointers during a zoom starts the close,
                    // unless a close animation is already running.
                    if (!controller.animating) {
                        controller.animateClose()
                    }
                    consumed = true
                }
            } else if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) && controller.target != null) {
                if (!controller.animating) {
                    controller.animateClose()
                }
                consumed = true
            } else
                consumed = false
        }
        // When consumed, super is skipped and the activity's views never see the event.
        return consumed || super.dispatchTouchEvent(event)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView because its root is the content view.
        binding = ProductViewBinding.inflate(layoutInflater)
        loadingDialog = LoadingDialog(this)
        setContentView(binding.root)

        // The number passed with each listener (0, 1, 2) tells that listener which action to
        // perform for this activity.
        callback = ProductImageListener(this, 0)
        binding.apply {
            toolbar.setNavigationOnClickListener(ProductViewClickListener(this@ProductViewActivity, 1))
            appbarLayout.addOnOffsetChangedListener(UiStateListener(this@ProductViewActivity, 1))
            btnShare.setOnClickListener(ProductViewClickListener(this@ProductViewActivity, 2))
            chipShop.setOnClickListener(ProductViewClickListener(this@ProductViewActivity, 0))
        }

        // The task runs on the main thread 200 ms after onCreate, once the first layout pass has
        // had time to happen.
        Handler(mainLooper).postDelayed(DeferredScreenTask(21, this), 200L)
    }

    /**
     * Only commas and dollar signs are stripped; any other character left in the price text makes
     * toLong throw NumberFormatException.
     */
    fun getPriceValue(): Long =
        binding.txtTotalPrice.text.toString()
            .replace(",", "").replace("$", "").toLong()
}
