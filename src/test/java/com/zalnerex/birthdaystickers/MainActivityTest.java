/*
 * Robolectric tests for the sticker grid. One test drives GridMainAdapter directly to check which
 * cells show the lock overlay before and after the purchase flag is stored in shared preferences.
 * The other starts MainActivity and checks that the grid mirrors the "fonts" asset list and shows
 * an image in its first cell.
 */
package com.zalnerex.birthdaystickers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static int lock(View row) {
        return row.findViewById(R.id.gridview_item_lock).getVisibility();
    }

    @Test
    public void locksStickersPastTheFreeOnesUntilPurchased() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // All 80 entries share one name, so only the position decides locking; the assertions fix
        // index 74 as the last free cell and 75 as the first locked one.
        ArrayList<String> names = new ArrayList<>(Collections.nCopies(80, "sticker01.png"));
        GridMainAdapter adapter = new GridMainAdapter(activity, names);
        assertEquals(View.GONE, lock(adapter.getView(74, null, null)));
        View row = adapter.getView(75, null, null);
        assertEquals(View.VISIBLE, lock(row));
        // Passing the locked row back in for position 0 checks that a recycled view has its lock
        // reset to GONE.
        assertEquals(View.GONE, lock(adapter.getView(0, row, null)));
        activity.getSharedPreferences(Constant.PREF_MAIN, Activity.MODE_PRIVATE).edit()
                .putBoolean(Constant.PREF_IS_PURCHASED, true).commit();
        assertEquals(View.GONE, lock(new GridMainAdapter(activity, names).getView(75, null, null)));
    }

    @Test
    public void startShowsStickerGrid() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String[] names = activity.getAssets().list("fonts");
        assertEquals(80, grid.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], grid.getAdapter().getItem(i));
        }
        View cell = grid.getChildAt(0);
        ImageView image = cell.findViewById(R.id.gridview_item_imgview);
        // Polls up to 200 times, idling the main looper and sleeping 50 ms each round (about 10
        // seconds at most), since the drawable may not be set synchronously.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(image.getDrawable());
        assertEquals(View.GONE, lock(cell));
    }
}
