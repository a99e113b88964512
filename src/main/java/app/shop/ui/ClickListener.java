/*
 * One listener class serves taps on the rows of several lists. The adapter is stored untyped and
 * cast according to code, so a code must match the adapter's class, or the cast throws. Selectable
 * lists (codes 1, 5, 6, 7, 8) move selectedPosition and redraw both the old and the new row before
 * calling the adapter's callback. Pick lists (2, 3, 4) only pass the row's item on, and unknown
 * codes do nothing.
 */
package app.shop.ui;

import android.view.View;

import app.adapters.OptionAdapter;
import app.adapters.RamAdapter;
import app.adapters.SpecAdapter;
import kotlin.jvm.functions.Function1;

import com.bradato.work.laptop313.models.ModelCat;

import java.util.ArrayList;

/** A tap on a list row: code tells which list, position which row. */
public final class ClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int code;

    public ClickListener(Object adapter, int position, int code) {
        this.adapter = adapter;
        this.position = position;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 1:
            case 6:
            case 8: {
                // A home filter chip: a category (1, hands on its id; 0 = all), a price range (6, its
                // position; 0 = all) or a product type (8, position - 1; -1 = all). Marks it chosen.
                OptionAdapter options = (OptionAdapter) adapter;
                int previous = options.selectedPosition;
                options.selectedPosition = position;
                // Redrawing the old row clears its mark; when the chosen row is tapped again, both
                // calls redraw that row and the callback still runs.
                options.notifyItemChanged(previous);
                options.notifyItemChanged(position);
                // Example: the third price chip (code 6, position 2) passes 2, and the first type
                // chip (code 8, position 0) passes -1.
                int value = code == 1 ? ((ModelCat) ((ArrayList) options.items).get(position)).getId()
                        : code == 6 ? position : position - 1;
                ((Function1) options.owner).invoke(value);
                break;
            }
            case 2: {
                // A city row of the city sheet: hand the city to the sheet's pick action.
                SpecAdapter cities = (SpecAdapter) adapter;
                cities.listener.invoke(cities.items.get(position));
                break;
            }
            case 3:
            case 4: {
                // A CPU (3) or graphics card (4) row of the configurator's dialog: hand it the item.
                SpecAdapter specs = (SpecAdapter) adapter;
                specs.listener.invoke(specs.items.get(position));
                break;
            }
            case 5: {
                // A disk or RAM row of the configurator: mark it chosen and recompute the total.
                RamAdapter hardware = (RamAdapter) adapter;
                int previous = hardware.selectedPosition;
                hardware.selectedPosition = position;
                hardware.notifyItemChanged(previous);
                hardware.notifyItemChanged(position);
                // The listener gets no argument, so the new choice is visible only through
                // selectedPosition.
                hardware.listener.invoke();
                break;
            }
            case 7: {
                // A thumbnail of the product page's gallery: mark it and show its entry.
                OptionAdapter images = (OptionAdapter) adapter;
                int previous = images.selectedPosition;
                images.selectedPosition = position;
                images.notifyItemChanged(previous);
                images.notifyItemChanged(position);
                ((Function1) images.owner).invoke(((ArrayList) images.items).get(position));
                break;
            }
            default:
                break;
        }
    }
}
