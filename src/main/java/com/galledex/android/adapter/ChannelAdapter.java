/*
 * Lists channels with name, category plus SD/HD tag, and price, and supports text search through
 * getFilter. It keeps two lists: channelList holds every row from the constructor, and
 * channelListFiltered holds the rows on screen. Both start as the same list. A filter pass builds
 * the matching rows on a background thread, then publishResults swaps them in and redraws. Binding
 * and the item count read only the shown list.
 */
package com.galledex.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galledex.android.R;
import com.galledex.android.datamodel.AllChanelDataModel;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.MyViewHolder> implements Filterable {
    /**
     * The full set of rows. Filtering only reads it, so every search starts from all rows.
     */
    private List<AllChanelDataModel.ChannelMasterLstBean> channelList;
    /**
     * The rows on screen. Adapter positions index this list, not channelList.
     */
    private List<AllChanelDataModel.ChannelMasterLstBean> channelListFiltered;


    @Override
    public Filter getFilter() {
        // Each call returns a new Filter, and every instance reads and writes the same two lists
        // of this adapter.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String Key = constraint.toString();
                // Runs on the filter's own thread: the shown list changes only in publishResults.
                List<AllChanelDataModel.ChannelMasterLstBean> result;
                // An empty query shows channelList itself rather than a copy, which restores every
                // row.
                if (Key.isEmpty()) {
                    result = channelList;
                } else {
                    List<AllChanelDataModel.ChannelMasterLstBean> lstFiltered = new ArrayList<>();
                    for (AllChanelDataModel.ChannelMasterLstBean row : channelList) {
                        // A row matches when any of six fields contains the query, ignoring case,
                        // and it is added once even if several fields match. For example, the
                        // query "hd" keeps a row whose SDORHD is "HD", and also one whose channel
                        // name contains "Hd".
                        if (row.getChannelName().toLowerCase().contains(Key.toLowerCase())
                                || row.getBroadCaster().toLowerCase().contains(Key.toLowerCase())
                                || row.getSDORHD().toLowerCase().contains(Key.toLowerCase())
                                || row.getCategoryName().toLowerCase().contains(Key.toLowerCase())
                                || row.getReportedLanguage().toLowerCase().contains(Key.toLowerCase())
                                || row.getMRP().toLowerCase().contains(Key.toLowerCase())) {
                            lstFiltered.add(row);
                        }
                    }
                    // The new list is the result. channelList is left untouched, so clearing the
                    // query brings every row back.
                    result = lstFiltered;
                }


                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread. notifyDataSetChanged gives no per-row changes, so every
                // visible row is rebound from the new list.
                channelListFiltered = (ArrayList<AllChanelDataModel.ChannelMasterLstBean>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, category, price;

        MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            category = view.findViewById(R.id.category);
            price = view.findViewById(R.id.price);
        }
    }

    public ChannelAdapter(List<AllChanelDataModel.ChannelMasterLstBean> channelList) {
        this.channelList = channelList;
        this.channelListFiltered = channelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_channelitem, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AllChanelDataModel.ChannelMasterLstBean item = channelListFiltered.get(position);
        holder.name.setText(item.getChannelName());
        // For example, category "News" with SDORHD "HD" shows as "News(HD)".
        holder.category.setText(item.getCategoryName() + "(" + item.getSDORHD() + ")");
        // MRP is a String and is shown as given after the rupee sign, with no number formatting;
        // "150" shows as "₹ 150".
        holder.price.setText("₹ " + item.getMRP());
    }

    @Override
    public int getItemCount() {
        return channelListFiltered.size();
    }
}
