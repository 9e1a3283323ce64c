package com.telnero.madani.qafla.niyat.pagetransform;

import android.view.View;

/**
 * Folds pages like an accordion: each page shrinks horizontally towards the edge it shares with its
 * neighbour, so the two together always fill the width.
 */
public class AccordionTransformer extends ABaseTransformer {
    @Override
    protected void onTransform(View view, float position) {
        // Pages left of centre fold onto their right edge and the rest onto their left edge.
        view.setPivotX(position < 0f ? view.getWidth() : 0f);
        // Position -0.25 or 0.25 gives 0.75 of the width; 0 leaves the page whole, and pages a
        // full page or more away are folded flat.
        view.setScaleX(Math.max(0f, 1f - Math.abs(position)));
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
