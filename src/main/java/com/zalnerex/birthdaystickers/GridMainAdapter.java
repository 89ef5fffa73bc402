/*
 * Supplies grid cells for a list of asset file names. Each cell loads its image from the assets
 * "fonts" folder with Glide, and shows a lock overlay on cells past the free limit unless the
 * purchase flag is set. The constructor reads the flag once from shared preferences, so a later
 * purchase shows only in a newly built adapter. Cells are recycled through a ViewHolder kept in
 * each view's tag.
 */
package com.zalnerex.birthdaystickers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.util.ArrayList;

public class GridMainAdapter extends BaseAdapter {
    Context context;
    private static LayoutInflater inflater = null;
    ArrayList<String> FinalListImages = new ArrayList<>();
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private boolean isPurchased = false;

    public GridMainAdapter(Context mainActivity, ArrayList<String> arr) {
        context = mainActivity;
        FinalListImages = arr;
        pref = context.getSharedPreferences(Constant.PREF_MAIN, Context.MODE_PRIVATE);
        editor = pref.edit();
        isPurchased = pref.getBoolean(Constant.PREF_IS_PURCHASED, false);
    }

    @Override
    public int getCount() {
        return FinalListImages.size();
    }

    @Override
    public Object getItem(int position) {
        return FinalListImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        ImageView imageViewMain;
        ImageView imageViewLock;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        View rowView = convertView;
        if (rowView == null) {
            // The context passed to the constructor must be an Activity, or this cast throws.
            inflater = ((Activity) context).getLayoutInflater();
            rowView = inflater.inflate(R.layout.gridview_item, null);
            holder.imageViewMain = rowView.findViewById(R.id.gridview_item_imgview);
            holder.imageViewLock = rowView.findViewById(R.id.gridview_item_lock);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(holder.imageViewMain);
        Glide.with(context)
                .load(Uri.parse("file:///android_asset/fonts/" + FinalListImages.get(position)))
                .into(imageViewTarget);
        // With 75 free items and no purchase, positions 0 to 74 stay unlocked and position 75
        // onward are locked.
        if (!isPurchased && position >= Constant.NUMBER_OF_FREE_EMOJI) {
            holder.imageViewLock.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewLock.setVisibility(View.GONE);
        }
        return rowView;
    }
}
