/*
 * Draws a horizontal stepper. onMeasure sizes the height from the larger circle radius, the label
 * gap and two text lines. onDraw first paints the connecting lines, then each step's circle with
 * its tick or number, then its label. Steps come from setSteps, or from stateNumber while the list
 * is empty, and getStepCount chooses between them. goToStep sets currentStep at once but moves
 * progress, which only the done line reads, either immediately or through a ValueAnimator, so
 * circles change state before the line finishes sliding.
 */
package com.bradato.work.laptop313.comp.stp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bradato.work.laptop313.R;

import java.util.ArrayList;
import java.util.List;

import stepper.StepState;

/**
 * A row of numbered step circles joined by lines, each with its label below: steps before the
 * current one are drawn done (ticked), the current one selected, the rest as next steps; done marks
 * the current step finished too. goToStep moves the current step, sliding the done line over
 * animationDuration ms when asked to animate.
 */
public final class StepView extends View {
    public List<String> steps = new ArrayList<>();
    public boolean done;
    public int selectedCircleColor;
    public int doneCircleColor;
    public int selectedTextColor;
    public int selectedCircleRadius;
    public int doneCircleRadius;
    public int doneTextColor;
    public int nextTextColor = Color.GRAY;
    public int stepPadding;
    public int nextStepLineColor = Color.LTGRAY;
    public int doneStepLineColor;
    public int stepLineWidth;
    public int textSize;
    public int textPadding;
    public int selectedStepNumberColor = Color.WHITE;
    public boolean nextStepCircleEnabled = true;
    public int nextStepCircleColor = Color.LTGRAY;
    public int doneStepMarkColor = Color.WHITE;
    public Typeface typeface;
    /** How many steps to draw while there are no labels. */
    public int stateNumber;
    public int animationType;
    /**
     * In milliseconds; 0 or less makes goToStep jump without animating.
     */
    public int animationDuration = 300;
    public int currentStep;
    /** Where the done line ends, in steps; trails currentStep while the move animates. */
    private float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These are copied values: changing doneCircleColor later leaves doneStepLineColor and
        // doneTextColor as they were.
        selectedCircleColor = ContextCompat.getColor(context, R.color.accent);
        doneCircleColor = ContextCompat.getColor(context, R.color.green);
        doneStepLineColor = doneCircleColor;
        selectedTextColor = selectedCircleColor;
        doneTextColor = doneCircleColor;
        selectedCircleRadius = dp(14);
        doneCircleRadius = dp(14);
        stepPadding = dp(4);
        stepLineWidth = dp(2);
        // Text size is converted from sp so it follows the font scale; the other sizes are dp.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        textPadding = dp(8);
    }

    /**
     * Converts dp to pixels for this display, truncating toward zero: 14 dp at density 2.0 gives
     * 28 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The steps and style as a StepState, to be changed and copied back. */
    public StepState getState() {
        return new StepState(this);
    }

    public static void setStateNumber(StepView view, int stateNumber) {
        view.stateNumber = stateNumber;
        view.requestLayout();
    }

    public void setSteps(List<String> steps) {
        // Keeps the caller's list object itself, so later edits to it show on the next draw;
        // position, progress and the done flag restart at the first step.
        this.steps = steps;
        currentStep = 0;
        progress = 0;
        done = false;
        requestLayout();
        invalidate();
    }

    public int getStepCount() {
        return steps.isEmpty() ? stateNumber : steps.size();
    }

    public void goToStep(int step, boolean animate) {
        // An index outside 0..getStepCount()-1 is ignored and leaves currentStep and progress
        // unchanged.
        if (step < 0 || step >= getStepCount()) {
            return;
        }
        currentStep = step;
        if (animate && animationDuration > 0) {
            // Starts from the current progress, so a move begun mid-animation continues from where
            // the line already is.
            ValueAnimator animator = ValueAnimator.ofFloat(progress, step);
            animator.setDuration(animationDuration);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = step;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int radius = Math.max(selectedCircleRadius, doneCircleRadius);
        // Example: radius 28 px, textPadding 16 px, textSize 24 px and no padding give 56 + 16 +
        // 48 = 120 px; the width takes what the parent's spec allows.
        int height = getPaddingTop() + 2 * radius + textPadding + 2 * textSize + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /** The x of step i's centre, mirrored in right-to-left layouts. */
    private float centerX(int i, int count) {
        float span = getWidth() - getPaddingLeft() - getPaddingRight();
        // Each step gets an equal slot of the inner width and sits in its middle. Example: a 400
        // px span and 4 steps put centres at 50, 150, 250 and 350 px past the left padding.
        float x = getPaddingLeft() + span * (i + 0.5f) / count;
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? getWidth() - x : x;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getStepCount();
        if (count == 0) {
            return;
        }
        int radius = Math.max(selectedCircleRadius, doneCircleRadius);
        float cy = getPaddingTop() + radius;
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(stepLineWidth);
        for (int i = 0; i + 1 < count; i++) {
            float from = centerX(i, count);
            float to = centerX(i + 1, count);
            // Stops the line radius + stepPadding short of each circle; signum keeps the gap
            // pointing the right way when RTL puts the next step on the left.
            float gap = Math.signum(to - from) * (radius + stepPadding);
            paint.setColor(nextStepLineColor);
            canvas.drawLine(from + gap, cy, to - gap, cy, paint);
            // How much of segment i is done. With progress 1.5, segment 0 is full, segment 1 is
            // half filled and later segments are empty.
            float filled = Math.min(1f, Math.max(0f, progress - i));
            if (filled > 0) {
                paint.setColor(doneStepLineColor);
                canvas.drawLine(from + gap, cy, from + gap + (to - from - 2 * gap) * filled, cy, paint);
            }
        }
        for (int i = 0; i < count; i++) {
            float cx = centerX(i, count);
            // When done is set the current step also counts as done, so no step is drawn selected.
            boolean isDone = i < currentStep || (done && i == currentStep);
            boolean isSelected = i == currentStep && !done;
            int textColor;
            if (isDone) {
                paint.setColor(doneCircleColor);
                canvas.drawCircle(cx, cy, doneCircleRadius, paint);
                paint.setColor(doneStepMarkColor);
                // The baseline is a third of the text size below the centre, so the glyph sits
                // roughly in the middle of the circle.
                canvas.drawText("\u2713", cx, cy + textSize / 3f, paint);
                textColor = doneTextColor;
            } else if (isSelected) {
                paint.setColor(selectedCircleColor);
                canvas.drawCircle(cx, cy, selectedCircleRadius, paint);
                paint.setColor(selectedStepNumberColor);
                canvas.drawText(String.valueOf(i + 1), cx, cy + textSize / 3f, paint);
                textColor = selectedTextColor;
            } else {
                // Next steps reuse selectedCircleRadius; with the flag off only the number is
                // drawn.
                if (nextStepCircleEnabled) {
                    paint.setColor(nextStepCircleColor);
                    canvas.drawCircle(cx, cy, selectedCircleRadius, paint);
                }
                paint.setColor(nextTextColor);
                canvas.drawText(String.valueOf(i + 1), cx, cy + textSize / 3f, paint);
                textColor = nextTextColor;
            }
            // Labels exist only for indices within steps, so steps counted from stateNumber get no
            // label.
            if (i < steps.size()) {
                paint.setColor(textColor);
                canvas.drawText(steps.get(i), cx, cy + radius + textPadding + textSize, paint);
            }
        }
    }
}
