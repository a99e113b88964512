/*
 * Wraps the fragment's updateTotalPrice as a no-argument Kotlin function. Every index, 0 through 3
 * and any other value, takes the same path, so the index changes nothing about the result.
 */
package app.soltalix;

import com.bradato.work.laptop313.fragment.FragmentSoltaLix;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SoltaLixRefreshAction extends Lambda implements Function0 {
    public final int index;
    public final FragmentSoltaLix conf;

    /**
     * All five branches make the same call; for example index 2 and index 9 each refresh the total
     * exactly once.
     */
    public final void refresh() {

        int i = this.index;
        FragmentSoltaLix fragmentSoltaLix = this.conf;
        switch (i) {
            case 0: {
                fragmentSoltaLix.updateTotalPrice();
                return;
            }
            case 1: {
                fragmentSoltaLix.updateTotalPrice();
                return;
            }
            case 2: {
                fragmentSoltaLix.updateTotalPrice();
                return;
            }
            case 3: {
                fragmentSoltaLix.updateTotalPrice();
                return;
            }
            default: {
                fragmentSoltaLix.updateTotalPrice();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {

        // invoke yields Unit.INSTANCE after one refresh call, whichever index was given.
        Unit unitValue = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                refresh();
                return unitValue;
            case 1:
                refresh();
                return unitValue;
            case 2:
                refresh();
                return unitValue;
            case 3:
                refresh();
                return unitValue;
            default:
                refresh();
                return unitValue;
        }
    }

    public SoltaLixRefreshAction(FragmentSoltaLix fragmentSoltaLix, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.index = i;
        this.conf = fragmentSoltaLix;
    }
}
