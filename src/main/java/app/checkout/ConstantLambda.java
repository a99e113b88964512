/*
 * An AcceptListener whose invoke does nothing and returns Unit.INSTANCE. NO_OP and NO_OP_SECONDARY
 * behave the same, because the constructor argument is not stored.
 */
package app.checkout;

import kotlin.jvm.internal.Lambda;
import listener.AcceptListener;
import kotlin.Unit;

public final class ConstantLambda extends Lambda implements AcceptListener {
    public static final ConstantLambda NO_OP = new ConstantLambda(0);
    public static final ConstantLambda NO_OP_SECONDARY = new ConstantLambda(1);

    public ConstantLambda(int i) {
        super(0);
    }

    @Override // listener.AcceptListener
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
