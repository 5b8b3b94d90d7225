/*
 * Robolectric test of MemoryAdapter. With two colour drawables it must report two items and give a
 * view whose memory_imgv child has the first drawable as its background. When handed that view
 * back for position 1, it must return the same view with the background changed to blue.
 */
package rentafen.GGborn.qi.puzzle.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rentafen.GGborn.qi.puzzle.R;

@RunWith(RobolectricTestRunner.class)
public class MemoryAdapterTest {

    @Test
    public void givesOneImageViewPerDrawableAndReusesARecycledView() {
        Context context = RuntimeEnvironment.getApplication();
        ColorDrawable red = new ColorDrawable(0xffff0000);
        ColorDrawable blue = new ColorDrawable(0xff0000ff);
        MemoryAdapter adapter = new MemoryAdapter(context);
        adapter.setItems(Arrays.asList(red, blue));
        assertEquals(2, adapter.getCount());

        FrameLayout parent = new FrameLayout(context);
        // A null convertView makes the adapter build a new view.
        View first = adapter.getView(0, null, parent);
        assertSame(red, first.findViewById(R.id.memory_imgv).getBackground());
        // Passing the first view back as convertView is what a list does when it recycles a row.
        View recycled = adapter.getView(1, first, parent);
        assertSame(first, recycled);
        assertSame(blue, recycled.findViewById(R.id.memory_imgv).getBackground());
    }
}
