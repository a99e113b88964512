/*
 * Records only which built-in adapter kind it stands for; it holds no adapter itself.
 */
package typeadapters;

/** A factory for one built-in kind of adapter. */
public final class FactoryHolder {
    public final int kind;

    public FactoryHolder(int kind) {
        this.kind = kind;
    }
}
