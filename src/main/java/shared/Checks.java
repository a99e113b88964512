package shared;

/** The null checks under the name two screens call them by. */
public final class Checks extends checks.NullChecks {
    private Checks() {
    }
}
