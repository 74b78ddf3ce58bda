// Stand-in for Y_DividerItemDecoration's Y_Divider: the four side lines of one item.
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {

    /** One side line: colour, width and the padding at its start and end, in dp. */
    static class SideLine {
        final int color;
        final float widthDp, startPaddingDp, endPaddingDp;

        SideLine(int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }

    /** Null where the side has no line. */
    final SideLine left, top, right, bottom;

    Y_Divider(SideLine left, SideLine top, SideLine right, SideLine bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
