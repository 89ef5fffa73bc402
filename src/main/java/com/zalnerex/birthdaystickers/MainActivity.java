/*
 * Shows every entry of the "fonts" asset folder as a four-column grid, handing the list of names
 * to GridMainAdapter to build each cell.
 */
package com.zalnerex.birthdaystickers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView gridView = new GridView(this);
        gridView.setNumColumns(4);
        try {
            // A failure to list the asset folder is rethrown unchecked, so the activity fails to
            // start rather than showing an empty grid.
            gridView.setAdapter(new GridMainAdapter(this, new ArrayList<>(Arrays.asList(getAssets().list("fonts")))));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        setContentView(gridView);
    }
}
