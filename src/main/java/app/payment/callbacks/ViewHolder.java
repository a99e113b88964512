package app.payment.callbacks;

/** A list row as the RecyclerView code merged into ResponseHandler keys its records; no app job reaches it. */
public class ViewHolder {
}
