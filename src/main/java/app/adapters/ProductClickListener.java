/*
 * Opens ProductViewActivity for the product at the captured position when the debounced click
 * fires, passing the product's id as a string extra named p_id. It reads the adapter's context and
 * items at click time, not at bind time.
 */
package app.adapters;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.bradato.work.laptop313.act.ProductViewActivity;
import com.bradato.work.laptop313.models.ModelProduct;

public final class ProductClickListener extends Lambda implements Function1 {
    public final MediaAdapter adapter;
    public final int position;

    public ProductClickListener(MediaAdapter mediaAdapter, int position) {
        // Arity 1 matches Function1; invoke ignores its argument.
        super(1);
        this.adapter = mediaAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaAdapter mediaAdapter = this.adapter;
        Intent intent = new Intent(mediaAdapter.context, ProductViewActivity.class);
        int index = this.position;
        intent.putExtra("p_id", String.valueOf(((ModelProduct) mediaAdapter.items.get(index)).getId()));
        mediaAdapter.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
