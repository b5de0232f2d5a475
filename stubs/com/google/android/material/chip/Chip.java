package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import chip.ChipCheckedChangeListener;
import chip.ChipOutlineProvider;

/**
 * Stand-in for the Material library's Chip, which is not served here: a CheckBox drawn on its
 * ChipDrawable, whose checked changes go through a ChipCheckedChangeListener to the listener set
 * on it and whose outline comes from a ChipOutlineProvider.
 */
public class Chip extends CheckBox {
    public ChipDrawable chipDrawable;
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed drawable in a public field; the real Chip styles it from attrs and exposes it
        // through getChipDrawable.
        chipDrawable = new ChipDrawable();
        setBackground(chipDrawable);
        setOutlineProvider(new ChipOutlineProvider(this));
        super.setOnCheckedChangeListener(new ChipCheckedChangeListener(this));
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }
}
