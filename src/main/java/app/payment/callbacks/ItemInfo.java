package app.payment.callbacks;

/** A row's layout info, kept before and after a layout pass. */
public class ItemInfo {
}
