package androidx.fragment.app;

/** A fragment's host while attached: E is the host activity. */
public final class u_2 {
    public final FragmentActivity E;

    public u_2(FragmentActivity activity) {
        this.E = activity;
    }
}
