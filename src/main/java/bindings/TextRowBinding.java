/*
 * Inflates the one-label card row and keeps its card and label. It fails at once if the label is
 * missing from the layout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.R;

/** The views of row_text (a one-label chip card: price ranges and product types). */
public final class TextRowBinding {
    public final MaterialCardView root;
    public final MaterialTextView text;

    public TextRowBinding(MaterialCardView root, MaterialTextView text) {
        this.root = root;
        this.text = text;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    /** Inflates row_text against parent without attaching it. */
    public static TextRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false lets the caller attach the row later, while parent still supplies its
        // layout parameters.
        View view = inflater.inflate(R.layout.row_text, parent, false);
        MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text);
        if (text == null) {
            // The exception carries the id's resource name, so the crash names the view the layout
            // lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
        }
        // The cast requires row_text's top view to be a MaterialCardView.
        return new TextRowBinding((MaterialCardView) view, text);
    }
}
