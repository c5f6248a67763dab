/*
 * Starts two independent fetches at once, each on its own ApiClient thread, and gives each
 * RecyclerView an adapter only when that list's answer reaches the main thread. The lists can
 * therefore fill in either order, and a failed request leaves the other list working. Until its
 * answer arrives, a list has no adapter at all.
 */
package com.galledex.android;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.galledex.android.adapter.BroadcastAdapter;
import com.galledex.android.adapter.CategoryAdapter;
import com.galledex.android.datamodel.AllBroadCastModel;
import com.galledex.android.datamodel.AllCategoryWiseModel;

/**
 * First screen: the broadcasters and the channel categories that the API returns. Tapping a row
 * opens AllChannelActivity through the adapters.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Final so that the callbacks, which run later on the main thread, can still reach these
        // views.
        final RecyclerView broadcasters = findViewById(R.id.broadcasters);
        final RecyclerView categories = findViewById(R.id.categories);

        ApiClient.get(this, "/api/TVChannel/getAllBroadCaster", AllBroadCastModel.class, new ApiClient.Callback<AllBroadCastModel>() {
            @Override
            public void onResult(AllBroadCastModel result) {
                // Passes the activity into the adapter so that a tapped row can start the next
                // screen.
                broadcasters.setAdapter(new BroadcastAdapter(result.getBroadCastList(), MainActivity.this));
            }
        });
        ApiClient.get(this, "/api/TVChannel/getAllCategory", AllCategoryWiseModel.class, new ApiClient.Callback<AllCategoryWiseModel>() {
            @Override
            public void onResult(AllCategoryWiseModel result) {
                categories.setAdapter(new CategoryAdapter(result.getTVCategoryLst(), MainActivity.this));
            }
        });
    }
}
