package app.payment.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's holder. */
public abstract class k1_2 extends RecyclerView.ViewHolder {
    public k1_2(View itemView) {
        super(itemView);
    }
}
