/*
 * Forwards a click to the callback only when more than intervalMillis have passed since the
 * previous click timed on the LongRef. Listeners given the same LongRef share one timer.
 */
package app.support;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Ref.LongRef mLastClickTime;
    public final int intervalMillis;
    public final Function1 callback;

    @Override
    public final void onClick(View it) {
        Ref.LongRef mLastClickTime = this.mLastClickTime;
        Intrinsics.checkNotNullParameter(mLastClickTime, "$mLastClickTime");
        final Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        long now = SystemClock.uptimeMillis();
        long elapsed = now - mLastClickTime.element;
        // The time is stored for every click, even a dropped one. With an interval of 500, the ref
        // at 0 and clicks at 1000, 1300 and 1900, the first and third run, since 1900-1300 is 600.
        mLastClickTime.element = now;
        if (elapsed > intervalMillis) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            callback.invoke(it);
        }
    }

    public DebouncedClickListener(Ref.LongRef mLastClickTime, int intervalMillis, Function1 callback) {
        this.mLastClickTime = mLastClickTime;
        this.intervalMillis = intervalMillis;
        this.callback = callback;
    }
}
