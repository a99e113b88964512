/*
 * Six fixed instances share one class and differ only by kind, and the private constructor means
 * no others exist. Every instance answers invoke the same way, so the stock check has its own
 * method, isInStock, that callers reach directly.
 */
package functions;

import com.bradato.work.laptop313.models.ModelProduct;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Shared function objects that hold no state. The insets handlers belong to screens that lay
 * themselves out without the bar insets, so they leave the views as they are. IN_STOCK tells
 * whether a product is in stock.
 */
public final class SharedFunctions implements Function1 {
    public static final SharedFunctions NOT_FOUND_INSETS = new SharedFunctions(0);
    public static final SharedFunctions SIGN_IN_INSETS = new SharedFunctions(1);
    public static final SharedFunctions SPLASH_INSETS = new SharedFunctions(2);
    public static final SharedFunctions VERIFY_PAYMENT_INSETS = new SharedFunctions(3);
    public static final SharedFunctions VERIFY_PREPAYMENT_INSETS = new SharedFunctions(4);
    public static final SharedFunctions IN_STOCK = new SharedFunctions(5);
    public final int kind;

    private SharedFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        // Neither kind nor the argument is read here, so IN_STOCK's invoke also returns Unit
        // rather than a Boolean.
        return Unit.INSTANCE;
    }

    /** IN_STOCK: whether the product has stock. */
    public Object isInStock(Object product) {
        // A count of 3 gives true, and 0 or any negative count gives false; an argument that is
        // not a ModelProduct throws ClassCastException.
        return ((ModelProduct) product).getCount() > 0;
    }
}
