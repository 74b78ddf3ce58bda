// Stand-in for Y_DividerItemDecoration: leaves room round each item for the side lines that
// getDivider gives for its position (null: none) and draws them there.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final float density;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private Y_Divider dividerOf(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        return position == RecyclerView.NO_POSITION ? null : getDivider(position);
    }

    private int px(Y_Divider.SideLine line) {
        return line == null ? 0 : Math.max(1, Math.round(line.widthDp * density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Y_Divider d = dividerOf(view, parent);
        if (d == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(px(d.left), px(d.top), px(d.right), px(d.bottom));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Y_Divider d = dividerOf(child, parent);
            if (d == null) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int l = child.getLeft() - lp.leftMargin, t = child.getTop() - lp.topMargin;
            int r = child.getRight() + lp.rightMargin, b = child.getBottom() + lp.bottomMargin;
            int lw = px(d.left), tw = px(d.top), rw = px(d.right), bw = px(d.bottom);
            // Top and bottom lines run over the corners; left and right lines fill between them.
            draw(c, d.top, l - lw, t - tw, r + rw, t, true);
            draw(c, d.bottom, l - lw, b, r + rw, b + bw, true);
            draw(c, d.left, l - lw, t, l, b, false);
            draw(c, d.right, r, t, r + rw, b, false);
        }
    }

    private void draw(Canvas c, Y_Divider.SideLine line, float l, float t, float r, float b, boolean horizontal) {
        if (line == null) {
            return;
        }
        float start = line.startPaddingDp * density, end = line.endPaddingDp * density;
        paint.setColor(line.color);
        if (horizontal) {
            c.drawRect(l + start, t, r - end, b, paint);
        } else {
            c.drawRect(l, t + start, r, b - end, paint);
        }
    }
}
