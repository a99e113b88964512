package app.payment.callbacks;

/** A list row, the key under which ResponseHandler keeps its layout records. */
public class ViewHolder {
}
