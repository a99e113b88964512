/*
 * Keeps three untyped slots, model, names and values, whose contents depend on which constructor
 * built the object: the inflated dialog's views, a ViewState with a fixed result, or two lists
 * derived from PairItem nodes. resolveValue copies its seven arguments into the ViewState held in
 * model and returns getValue. By default getValue returns values unchanged, but it is not final,
 * so a subclass can compute the result from the filled state instead. Callers must cast each slot
 * according to the constructor used.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.R;

import result.ResultHolder;

import items.ListItem;

import pairs.PairItem;

import state.ViewState;

import java.util.ArrayList;
import java.util.List;

public class DialogHardwareSelectBinding {

    public final Object model;

    public Object names;

    public Object values;

    /** The layout's root view, for the bindings that hold one (the same object as model). */
    public Object root;

    public DialogHardwareSelectBinding(Object model, Object names, Object values) {
        this.model = model;
        this.root = model;
        this.names = names;
        this.values = values;
    }

    public DialogHardwareSelectBinding() {
        this.model = new ViewState();
        this.values = null;
    }

    public DialogHardwareSelectBinding(ConstraintLayout layout, MaterialCardView card, AppCompatImageView image) {
        this.model = layout;
        this.root = layout;
        this.values = card;
        this.names = image;
    }

    public DialogHardwareSelectBinding(ResultHolder value) {
        this.model = new ViewState();
        this.values = null;
        this.values = value;
    }

    /**
     * Builds model and names in step, so index i of each comes from nodes.get(i). An empty list
     * gives two empty lists, and any element that is not a PairItem throws ClassCastException.
     */
    public DialogHardwareSelectBinding(List nodes) {
        values = nodes;
        model = new ArrayList<>(nodes.size());
        names = new ArrayList<>(nodes.size());
        for (int i = 0; i < nodes.size(); i++) {
            ((List) model).add(new ListItem((List) ((PairItem) nodes.get(i)).header.entries));
            ((List) names).add(((PairItem) nodes.get(i)).extractor.extract());
        }
    }

    /**
     * Inflates without a parent, then looks up the list and the title. The id variable always
     * holds the id of the lookup that failed, so the exception names the view that is absent.
     */
    public static DialogHardwareSelectBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_hardware_select, null, false);
        int id = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
            id = R.id.txtTitle;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
            if (title != null) {
                // This call resolves to the Object constructor, because a MaterialCardView is not
                // a ConstraintLayout. As a result, model and root get the card, names gets the
                // RecyclerView and values gets the title.
                return new DialogHardwareSelectBinding((MaterialCardView) view, list, title);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requires model to hold a ViewState, which only the no-argument and ResultHolder constructors
     * put there. That one state object is overwritten in place on each call.
     */
    public final Object resolveValue(float start, float end, Object startValue, Object endValue,
            float linearProgress, float interpolatedProgress, float overallProgress) {
        ViewState state = (ViewState) model;
        state.start = start;
        state.end = end;
        state.startValue = startValue;
        state.endValue = endValue;
        state.linearProgress = linearProgress;
        state.interpolatedProgress = interpolatedProgress;
        state.overallProgress = overallProgress;
        return getValue(state);
    }

    public Object getValue(ViewState state) {
        return values;
    }
}
