/*
 * Turns each edit of a watched field into a fresh product filter pass. Only afterTextChanged acts,
 * so the filter sees the field's text after the edit is complete.
 */
package input;

import android.text.Editable;
import android.text.TextWatcher;

import com.bradato.work.laptop313.act.MainActivity;

import app.support.ProductFilter;

/** Text changes of a field, by kind: 1 the home search field, which filters the products by name. */
public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public FieldTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            // Kind 1 needs a MainActivity target, or the cast throws; every other kind falls
            // through the switch and does nothing.
            case 1: {
                ProductFilter filter = ((MainActivity) target).filterLaptops;
                // The query is stored before applyFilters runs, so the pass filters by the text
                // just typed and not by the previous text.
                filter.query = String.valueOf(s);
                filter.applyFilters();
            }
        }
    }
}
