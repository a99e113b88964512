/*
 * Stores one inflated layout's root and three child views. The constructor routes the three to the
 * fields that fit the layout's kind, and fields for other kinds stay null.
 */
package common;

import android.view.View;

/**
 * A view binding shared by four layouts, told apart by kind: 14 the update screen (btnDownload,
 * layContent, listVersions), 15 the prepayment result (btnGoHome, imgVerify, txtSuccess), 16 a
 * hardware card row (card, image, text) and 17 a configuration row (imgKey, txtKey, txtValue).
 */
public final class RamRowBinding {
    public final int kind;
    public final View root;
    public View button;
    public View layContent;
    public View list;
    public View btnGoHome;
    public View statusIcon;
    public View txtSuccess;
    public View card;
    public View icon;
    public View label;
    public View keyText;
    public View valueText;

    public RamRowBinding(View root, View first, View second, View third, int kind) {
        this.root = root;
        this.kind = kind;
        // Any kind other than 14, 15 or 16 is treated as the configuration row, so 17 and unknown
        // values end up the same way.
        switch (kind) {
            case 14:
                button = first;
                layContent = second;
                list = third;
                break;
            case 15:
                btnGoHome = first;
                statusIcon = second;
                txtSuccess = third;
                break;
            case 16:
                card = first;
                icon = second;
                label = third;
                break;
            default:
                // icon is shared: kind 16 stores its second view there, and this branch stores its
                // first.
                icon = first;
                keyText = second;
                valueText = third;
                break;
        }
    }
}
