package androidx.lifecycle;

import com.bradato.work.laptop313.models.ModelProduct;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Shared function objects that hold no state. x, y, z, A and B are the insets handlers of screens
 * that lay themselves out without the bar insets, so they leave the views as they are. C tells
 * whether a product is in stock.
 */
public final class e0_2 implements Function1 {
    public static final e0_2 x = new e0_2(0);
    public static final e0_2 y = new e0_2(1);
    public static final e0_2 z = new e0_2(2);
    public static final e0_2 A = new e0_2(3);
    public static final e0_2 B = new e0_2(4);
    public static final e0_2 C = new e0_2(5);
    public final int kind;

    private e0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return Unit.INSTANCE;
    }

    /** C: whether the product has stock. */
    public Object c(Object product) {
        return ((ModelProduct) product).getCount() > 0;
    }
}
