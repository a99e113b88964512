/*
 * Appends one ModelInstallment to a caller-supplied list each time it is invoked with two numbers,
 * with the kind fixed at construction choosing the installment's number and how far ahead its due
 * time lies. invoke unboxes both arguments as longs and passes them in order to addInstallment,
 * which builds the entry and adds it to the shared list.
 */
package app.checkout;

import com.bradato.work.laptop313.models.ModelInstallment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InstallmentScheduleBuilder extends Lambda implements Function2 {
    /**
     * 0, 1 and any other value select installment 1, 2 or 3.
     */
    public final int kind;
    public final ArrayList list;

    public InstallmentScheduleBuilder(ArrayList arrayList, int i) {
        super(2);
        this.kind = i;
        this.list = arrayList;
    }

    // adds the installment due 30, 60 or 90 days from now
    public final void addInstallment(long j, long j2) {
        Object obj;
        switch (this.kind) {
            case 0:
                Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC3:30"));
                // add() rolls over month ends. For example, January 15 plus 30 days gives
                // February 14.
                instance.add(Calendar.DAY_OF_MONTH, 30);
                // The second invoke argument comes before the first in the constructor, right
                // after the number; e.g. invoke(a, b) with kind 0 builds ModelInstallment(1, b, a,
                // due time).
                obj = new ModelInstallment(1, j2, j, instance.getTimeInMillis());
                break;
            case 1:
                Calendar instance2 = Calendar.getInstance(TimeZone.getTimeZone("UTC3:30"));
                instance2.add(Calendar.DAY_OF_MONTH, 60);
                obj = new ModelInstallment(2, j2, j, instance2.getTimeInMillis());
                break;
            default:
                Calendar instance3 = Calendar.getInstance(TimeZone.getTimeZone("UTC3:30"));
                instance3.add(Calendar.DAY_OF_MONTH, 90);
                obj = new ModelInstallment(3, j2, j, instance3.getTimeInMillis());
                break;
        }
        this.list.add(obj);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        addInstallment(longValue, ((Number) obj2).longValue());
        return Unit.INSTANCE;
    }
}
