package com.zalnerex.birthdaystickers;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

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
        ArrayList<String> names = new ArrayList<>(Collections.nCopies(80, "sticker01.png"));
        GridMainAdapter adapter = new GridMainAdapter(activity, names);
        assertEquals(View.GONE, lock(adapter.getView(74, null, null)));
        View row = adapter.getView(75, null, null);
        assertEquals(View.VISIBLE, lock(row));
        assertEquals(View.GONE, lock(adapter.getView(0, row, null)));
        activity.getSharedPreferences(Constant.PREF_MAIN, Activity.MODE_PRIVATE).edit()
                .putBoolean(Constant.PREF_IS_PURCHASED, true).commit();
        assertEquals(View.GONE, lock(new GridMainAdapter(activity, names).getView(75, null, null)));
    }
}
