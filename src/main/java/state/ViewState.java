/*
 * Carries one frame's keyframe bounds, start and end values and three progress readings to a value
 * callback, with no logic.
 */
package state;

/** The frame values handed to a keyframe value callback. */
public final class ViewState {
    public float start;
    public float end;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
