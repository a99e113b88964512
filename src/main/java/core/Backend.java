package core;

/** A backend a feature runs on. */
public interface Backend {
}
