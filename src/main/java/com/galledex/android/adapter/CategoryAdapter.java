/*
 * Shows TV categories in a RecyclerView, one row_channelitem row each, with only the category name
 * filled in. Tapping a row starts AllChannelActivity with an "API" extra that holds a request path
 * asking for channels of that category id. It works like BroadcastAdapter but reads category
 * beans.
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
import com.galledex.android.datamodel.AllCategoryWiseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Category Adapter
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {
    /**
     * The constructor overwrites this empty list with the caller's list, which is used as given,
     * not copied.
     */
    private List<AllCategoryWiseModel.TVCategoryLstBean> categoryList = new ArrayList<>();
    private Context mContext;

    /**
     * Caches the row's views. Category and price belong to the shared row layout and are hidden
     * for this list.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, category, price;
        LinearLayout mlayoutmain;

        MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            category = view.findViewById(R.id.category);
            price = view.findViewById(R.id.price);
            mlayoutmain = view.findViewById(R.id.layoutmain);
        }
    }


    public CategoryAdapter(List<AllCategoryWiseModel.TVCategoryLstBean> categoryList, Context mContext) {
        this.categoryList = categoryList;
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
        final AllCategoryWiseModel.TVCategoryLstBean item = categoryList.get(position);
        holder.name.setText(item.getCategoryName());

        // A category row has only a name to show, so the two extra fields are removed and take no
        // space.
        holder.category.setVisibility(View.GONE);
        holder.price.setVisibility(View.GONE);

        // Rebinding a recycled row replaces its old listener, so a tap always uses the position of
        // its latest bind.
        holder.mlayoutmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AllChannelActivity.class);
                // For example, category id 3 gives
                // "/api/TVChannel/getChannelMasterByCategoryId?CategoryId=3".
                intent.putExtra("API", "/api/TVChannel/getChannelMasterByCategoryId?CategoryId=" + categoryList.get(position).getCategoryId());

                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }
}
