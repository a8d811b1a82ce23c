/*
 * Keeps a bitmap with its pixel size and a rotation in degrees, and caches the size of the box the
 * rotated image needs. setBitmap refreshes these sizes, but after changing rotation directly,
 * updateSize must be called again.
 */
package com.mivorio.dev8656.app294838;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class BitmapHolder
{

    public BitmapHolder()
    {
        rotation = 0;
        setBitmap(null);
    }

    // Computes the bounding size of the bitmap after rotation
    final void updateSize()
    {
        Matrix matrix = new Matrix();
        matrix.preTranslate(-(width / 2), -(height / 2));
        matrix.postRotate(rotation);
        matrix.postTranslate(width / 2, width / 2);
        RectF rectf = new RectF(0.0F, 0.0F, width, height);
        // mapRect yields the axis-aligned bounds, so 200x100 at 90 degrees gives 100x200, and the
        // int casts truncate fractions.
        matrix.mapRect(rectf);
        rotatedWidth = (int)rectf.width();
        rotatedHeight = (int)rectf.height();
    }

    public final void setBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
        if(bitmap != null)
        {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            updateSize();
        }
    }

    Bitmap bitmap;
    int width;
    int height;
    int rotatedWidth;
    int rotatedHeight;
    int rotation;
}
