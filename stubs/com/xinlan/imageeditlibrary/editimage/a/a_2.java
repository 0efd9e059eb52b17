package com.xinlan.imageeditlibrary.editimage.a;

// Stand-in for the image-edit library's grid adapter (not served here): one cell a layout of the array, shown as
// that layout inflated.

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

public class a_2 extends BaseAdapter {
    private final Context context;
    private final int[] layouts;

    /** The flag is the library's cell option; every cell here is drawn alike. */
    public a_2(Context context, boolean flag, int[] layouts) {
        this.context = context;
        this.layouts = layouts;
    }

    @Override
    public int getCount() {
        return layouts.length;
    }

    @Override
    public Object getItem(int position) {
        return layouts[position];
    }

    @Override
    public long getItemId(int position) {
        return layouts[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160));
        LayoutInflater.from(context).inflate(layouts[position], cell, true);
        return cell;
    }
}
