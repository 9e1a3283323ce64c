/*
 * Rotates each page about its vertical axis like the face of a cube, pivoting at mid-height on its
 * right edge when the position is negative and on its left edge otherwise.
 */
package com.telnero.madani.qafla.niyat.pagetransform;

import android.os.Build;
import android.view.View;

public class CubeOutTransformer extends ABaseTransformer {
    @Override
    protected void onTransform(View view, float position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.setPivotX(position < 0f ? view.getWidth() : 0f);
            view.setPivotY(view.getHeight() * 0.5f);
            // Rotation grows with position: at 0.5 the page is turned 45 degrees, and at -1 it is
            // turned -90 degrees.
            view.setRotationY(90f * position);
        }
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
