/*
 * Checks the Material Chip under Robolectric: that its checked listener hears toggles, and that
 * its outline provider copies the chip drawable's bounds and radius, or gives an outline with no
 * alpha when there is no drawable.
 */
package chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Outline;
import android.graphics.Rect;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChipTest {
    private final Chip chip = new Chip(RuntimeEnvironment.getApplication());

    @Test
    public void checkedChangesReachTheListenerSetOnTheChip() {
        chip.toggle();
        assertTrue(chip.isChecked());

        List<Boolean> heard = new ArrayList<>();
        // The listener is set after the first toggle, so it hears only the later changes: false,
        // then true.
        chip.setOnCheckedChangeListener((CompoundButton button, boolean isChecked) -> heard.add(isChecked));
        chip.toggle();
        chip.toggle();
        assertEquals(List.of(false, true), heard);
    }

    @Test
    public void outlineComesFromTheDrawableOrHasNoAlpha() {
        chip.chipDrawable.setBounds(0, 0, 120, 40);
        Outline outline = new Outline();
        chip.getOutlineProvider().getOutline(chip, outline);
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(0, 0, 120, 40), rect);
        // The 40-pixel-high drawable gives a radius of 20, half its height.
        assertEquals(20f, outline.getRadius(), 0f);

        chip.chipDrawable = null;
        Outline none = new Outline();
        none.setAlpha(1f);
        chip.getOutlineProvider().getOutline(chip, none);
        // Alpha is set to 1 beforehand, so reading 0 shows that the provider cleared it when the
        // drawable was null.
        assertEquals(0f, none.getAlpha(), 0f);
    }
}
