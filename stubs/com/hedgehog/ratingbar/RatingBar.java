// Stand-in for the hedgehog RatingBar (com.hedgehog.ratingbar): a row of five stars, as tall as
// the view, filled up to the rating set with setStar (fractions fill part of a star).
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class RatingBar extends View {

    private static final int STARS = 5;
    private static final int FILL = 0xFFFFB400, EMPTY = 0xFFDDDDDD;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    private int gap(int size) {
        return size / 4;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = resolveSize((int) (16 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(resolveSize(STARS * size + (STARS - 1) * gap(size), widthMeasureSpec), size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = getHeight();
        star.reset();
        // A five-pointed star in a size x size box: outer and inner points taken in turn.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float r = i % 2 == 0 ? size / 2f : size / 5f;
            float x = size / 2f + (float) (r * Math.cos(angle)), y = size / 2f + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        for (int i = 0; i < STARS; i++) {
            canvas.save();
            canvas.translate(i * (size + gap(size)), 0);
            paint.setColor(EMPTY);
            canvas.drawPath(star, paint);
            float filled = Math.max(0, Math.min(1, rating - i));
            if (filled > 0) {
                canvas.clipRect(0, 0, size * filled, size);
                paint.setColor(FILL);
                canvas.drawPath(star, paint);
            }
            canvas.restore();
        }
    }
}
