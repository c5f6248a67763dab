/*
 * Shows broadcasters in a RecyclerView, one row_channelitem row each, with only the broadcaster
 * name filled in. Tapping a row starts AllChannelActivity with an "API" extra that holds a
 * relative request path whose query carries that broadcaster's id. The constructor's list is used
 * as given, not copied, so its size sets the row count.
 */
package com.galledex.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galledex.android.AllChannelActivity;
import com.galledex.android.R;
import com.galledex.android.datamodel.AllBroadCastModel;

import java.util.List;

public class BroadcastAdapter extends RecyclerView.Adapter<BroadcastAdapter.MyViewHolder> {
    private List<AllBroadCastModel.BroadCastListBean> broadcastList;
    private Context mContext;


    /**
     * Finds each row's views once per inflated row. Category and price are looked up even though
     * this list hides them, because the row layout is the same one ChannelAdapter fills.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, category, price;
        LinearLayout mlayoutmain;
        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            category = view.findViewById(R.id.category);
            price = view.findViewById(R.id.price);
            mlayoutmain = view.findViewById(R.id.layoutmain);

        }
    }


    public BroadcastAdapter(List<AllBroadCastModel.BroadCastListBean> broadcastList, Context mContext) {

        this.broadcastList = broadcastList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_channelitem, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final AllBroadCastModel.BroadCastListBean item = broadcastList.get(position);
        holder.name.setText(item.getBroadCaster());

        // This list has no data for these two fields, and GONE makes them take no space in the
        // row.
        holder.category.setVisibility(View.GONE);
        holder.price.setVisibility(View.GONE);

        // Setting the listener on every bind replaces the one left from the row's earlier use
        // after recycling.
        holder.mlayoutmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, AllChannelActivity.class);
                // Reads the item again through the position captured at bind time. For example,
                // broadcaster id 7 gives
                // "/api/TVChannel/getChannelMasterByBroadCastId?BroadCastId=7".
                intent.putExtra("API","/api/TVChannel/getChannelMasterByBroadCastId?BroadCastId="+broadcastList.get(position).getBroadCasterid());

                // The activity is launched from mContext, so the caller must pass a context that
                // can start activities, such as the hosting Activity.
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return broadcastList.size();
    }
}
