package app.shop.ui;

import android.view.View;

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
            default:
                break;
        }
    }
}
