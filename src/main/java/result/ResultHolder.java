package result;

/** A fixed value a keyframe value callback returns. */
public final class ResultHolder {
}
