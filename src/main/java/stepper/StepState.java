/*
 * Copies a StepView's step list and style fields into public fields at construction, and keeps the
 * view it came from so edited values can be written back later. Nothing here reads the view again
 * after the constructor.
 */
package stepper;

import android.graphics.Typeface;

import com.bradato.work.laptop313.comp.stp.StepView;

import java.util.List;

/** A copy of a StepView's steps and style, taken by getState(); the caller edits it and copies it back. */
public final class StepState {
    /**
     * The view the values came from; it is final, so a state always belongs to one view.
     */
    public final StepView stepView;
    public List<String> steps;
    public int selectedCircleColor;
    public int doneCircleColor;
    public int selectedTextColor;
    public int selectedCircleRadius;
    public int doneCircleRadius;
    public int doneTextColor;
    public int nextTextColor;
    public int stepPadding;
    public int nextStepLineColor;
    public int doneStepLineColor;
    public int stepLineWidth;
    public int textSize;
    public int textPadding;
    public int selectedStepNumberColor;
    public boolean nextStepCircleEnabled;
    public int nextStepCircleColor;
    public int doneStepMarkColor;
    public Typeface typeface;
    public int stateNumber;
    public int animationType;
    public int animationDuration;

    /**
     * Every field is read straight from the view in one pass, so the snapshot matches the view as
     * it is at this call.
     */
    public StepState(StepView view) {
        stepView = view;
        // Only the list reference is taken, not a copy, so adding or removing steps through this
        // list changes the view's own list at once.
        steps = view.steps;
        selectedCircleColor = view.selectedCircleColor;
        doneCircleColor = view.doneCircleColor;
        selectedTextColor = view.selectedTextColor;
        selectedCircleRadius = view.selectedCircleRadius;
        doneCircleRadius = view.doneCircleRadius;
        doneTextColor = view.doneTextColor;
        nextTextColor = view.nextTextColor;
        stepPadding = view.stepPadding;
        nextStepLineColor = view.nextStepLineColor;
        doneStepLineColor = view.doneStepLineColor;
        stepLineWidth = view.stepLineWidth;
        textSize = view.textSize;
        textPadding = view.textPadding;
        selectedStepNumberColor = view.selectedStepNumberColor;
        nextStepCircleEnabled = view.nextStepCircleEnabled;
        nextStepCircleColor = view.nextStepCircleColor;
        doneStepMarkColor = view.doneStepMarkColor;
        typeface = view.typeface;
        stateNumber = view.stateNumber;
        animationType = view.animationType;
        animationDuration = view.animationDuration;
    }
}
