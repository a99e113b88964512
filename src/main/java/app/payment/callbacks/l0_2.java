package app.payment.callbacks;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose rows are made by e(parent), bound by d(holder, position), counted by a() and recycled by f(holder). */
public abstract class l0_2 extends RecyclerView.Adapter<k1_2> {
    public abstract int a();

    public abstract void d(k1_2 holder, int position);

    public abstract k1_2 e(RecyclerView parent);

    public void f(k1_2 holder) {
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final k1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e((RecyclerView) parent);
    }

    @Override
    public final void onBindViewHolder(k1_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final void onViewRecycled(k1_2 holder) {
        f(holder);
    }
}
