/*
 * An ImageView that clips whatever it draws to a rectangle with corners rounded by a fixed 8 dp
 * radius, rebuilt on every draw.
 */
package com.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView whose content is clipped to rounded corners. */
public class RoundAngleImageView extends ImageView {
    private final Path path = new Path();
    private final float radius;

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 8 dp in pixels: a screen density of 2.0 gives 16 px, and 3.0 gives 24 px.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw so that it follows any change in the view's size.
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        // The clip must be set before super.onDraw, so the image is drawn inside the rounded
        // shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
