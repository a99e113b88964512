package app.payment.callbacks;

/** A pending row position shifted by the RecyclerView code merged into ResponseHandler; no app job reaches it. */
public final class PendingUpdate {
    public int position;
}
