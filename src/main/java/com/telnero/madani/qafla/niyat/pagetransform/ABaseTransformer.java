package com.telnero.madani.qafla.niyat.pagetransform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Base of the page transforms. Each call first resets the page to its plain state, then hands it to
 * onTransform, so a transform only sets what it changes.
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    /**
     * Transforms a page at position: 0 is the current page, -1 one page to the left, 1 one page to
     * the right.
     */
    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View view, float position) {
        onPreTransform(view, position);
        onTransform(view, position);
    }

    /**
     * True keeps the pager's own sliding of the pages. False holds every page in place, so the
     * transform alone moves it.
     */
    public boolean isPagingEnabled() {
        return false;
    }

    /**
     * Resets alpha, translation, rotation, scale and pivot. Without paging, the translation undoes
     * the pager's slide.
     */
    protected void onPreTransform(View view, float position) {
        final float width = view.getWidth();

        view.setAlpha(1f);
        view.setTranslationX(isPagingEnabled() ? 0f : -width * position);
        view.setTranslationY(0f);
        view.setRotation(0f);
        view.setRotationX(0f);
        view.setRotationY(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setPivotX(width * 0.5f);
        view.setPivotY(view.getHeight() * 0.5f);
    }
}
