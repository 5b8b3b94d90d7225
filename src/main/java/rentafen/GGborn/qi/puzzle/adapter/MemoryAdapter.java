/*
 * Feeds a list of Drawables to an Android adapter view, with one inflated memory_item row per
 * element. setItems replaces the backing list, and getCount and getItem read from it. getView
 * either inflates a new row and tags it with an ItemHolder, or reuses the holder of a recycled
 * row, then paints the element as the image background.
 */
package rentafen.GGborn.qi.puzzle.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import rentafen.GGborn.qi.puzzle.R;

public class MemoryAdapter extends BaseAdapter {
    Context context;
    List items = new ArrayList();
    int itemWidth = 0;
    int itemHeight = 0;
    int padding = 0;
    int baseSize = 0;

    public MemoryAdapter(Context cx) {
        context = cx;

        itemWidth = this.baseSize * 4 / 3;
        itemHeight = this.baseSize * 5 / 12;
        padding = itemWidth / 8;
    }

    /**
     * A null argument becomes an empty list, so getCount returns 0 rather than failing. Otherwise
     * the caller's list is kept by reference.
     */
    public void setItems(List items) {
        if (items == null) {
            this.items = new ArrayList();
        } else {
            this.items = items;
        }
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // The position is the id, so ids shift whenever the list changes.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder itemHolder = null;
        // A null convertView means the view has no recycled row to offer. The holder is created
        // once and attached as the tag, so the else branch can recover it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.memory_item,
                    parent, false);
            itemHolder = new ItemHolder();
            itemHolder.imageView = convertView.findViewById(R.id.memory_imgv);
            convertView.setTag(itemHolder);
        } else {

            itemHolder = (ItemHolder) convertView.getTag();
        }

        // Each element must be a Drawable, or this cast throws ClassCastException.
        Drawable imageDrawable = (Drawable) items.get(position);
        itemHolder.imageView.setBackgroundDrawable(imageDrawable);
        return convertView;
    }
}
