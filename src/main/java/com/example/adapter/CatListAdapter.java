/*
 * Shows a list of ItemLatest entries in a RecyclerView, one TextView row per entry with the
 * entry's video name. The adapter keeps the caller's list rather than a copy. Row count and texts
 * therefore follow whatever that list holds when RecyclerView next asks, and the caller must
 * notify the adapter after changing it.
 */
package com.example.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.item.ItemLatest;
import com.fenvelia.animerevival.R;

import java.util.ArrayList;

public class CatListAdapter extends RecyclerView.Adapter<CatListAdapter.ItemRowHolder> {
    private final ArrayList<ItemLatest> dataList;
    private final Context mContext;

    public CatListAdapter(Context context, ArrayList<ItemLatest> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_cat_list_item, parent, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {
        holder.text.setText(dataList.get(position).getLatestVideoName());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ItemRowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ItemRowHolder(View itemView) {
            super(itemView);
            // The cast requires the root of row_cat_list_item to be a TextView; any other root
            // view throws ClassCastException when the first row is created.
            text = (TextView) itemView;
        }
    }
}
