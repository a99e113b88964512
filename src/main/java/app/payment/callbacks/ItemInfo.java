package app.payment.callbacks;

/** A row's layout info kept by the RecyclerView code merged into ResponseHandler; no app job reaches it. */
public class ItemInfo {
}
