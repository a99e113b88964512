/*
 * A fixed kind, plus mutable version numbers and the choice made between them.
 */
package compare;

/** The versions found and the one chosen: selection -1 local, 1 remote, 0 none. */
public final class CompareResult {
    public final int kind;
    public int localVersion;
    public int remoteVersion;
    public int selection;

    public CompareResult(int kind) {
        this.kind = kind;
    }
}
