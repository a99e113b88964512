/*
 * Removes a field's error message as soon as the user edits it, so an old error does not stay
 * beside new text.
 */
package input;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/** Watches an input's text. Kind 1: clears the TextInputLayout's error when the text changes. */
public final class LayoutTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public LayoutTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            // The switch has only a default branch, so every kind clears the error, and target
            // must be a TextInputLayout or the cast throws.
            default:
                ((TextInputLayout) target).setError(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
