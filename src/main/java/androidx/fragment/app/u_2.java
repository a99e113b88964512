package androidx.fragment.app;

/** A fragment's host (FragmentHostCallback under its obfuscated name): E is the host activity. */
public final class u_2 {
    public final FragmentActivity E;

    public u_2(FragmentActivity activity) {
        this.E = activity;
    }
}
