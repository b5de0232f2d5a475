package com.google.android.material.chip;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for the chip's drawable: a filled rounded shape, light grey, light blue when checked.
 * Its outline is that shape.
 */
public class ChipDrawable extends GradientDrawable {
    public ChipDrawable() {
        // Fixed radius and colours; the real ChipDrawable takes them from theme attributes.
        setCornerRadius(32f);
        setColor(new ColorStateList(new int[][] {{android.R.attr.state_checked}, {}}, new int[] {0xFFBBDEFB, 0xFFE0E0E0}));
    }
}
