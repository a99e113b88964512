package app.support;

import android.os.SystemClock;
import android.view.View;

import functions.SingleArgFunction;

import refs.LongRef;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final LongRef mLastClickTime;
    public final int intervalMillis;
    public final SingleArgFunction callback;

    @Override
    public final void onClick(View it) {
        LongRef mLastClickTime = this.mLastClickTime;
        Intrinsics.checkNotNullParameter(mLastClickTime, "$mLastClickTime");
        final SingleArgFunction callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        long now = SystemClock.uptimeMillis();
        long elapsed = now - mLastClickTime.value;
        mLastClickTime.value = now;
        if (elapsed > intervalMillis) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            callback.invoke(it);
        }
    }

    public DebouncedClickListener(LongRef mLastClickTime, int intervalMillis, SingleArgFunction callback) {
        this.mLastClickTime = mLastClickTime;
        this.intervalMillis = intervalMillis;
        this.callback = callback;
    }
}
