/*
 * Starts with an empty ChannelAdapter so the list and the search box work before any answer
 * arrives. When ApiClient calls back on the main thread, a new adapter built from the answer
 * replaces the empty one, both in the field and in the RecyclerView. Every text change then
 * filters through whichever adapter the field holds at that moment.
 */
package com.galledex.android;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galledex.android.adapter.ChannelAdapter;
import com.galledex.android.datamodel.AllChanelDataModel;

import java.util.ArrayList;

/**
 * Channels of the API path in the "API" extra, searched through ChannelAdapter's filter as the
 * search box changes. The list stays empty until the answer arrives, or when the request fails.
 */
public class AllChannelActivity extends Activity {
    /**
     * Not final, because onResult reassigns it. The text watcher reads this field on each change
     * rather than keeping its own copy, so once the answer arrives the search filters the new
     * adapter.
     */
    private ChannelAdapter adapter = new ChannelAdapter(new ArrayList<AllChanelDataModel.ChannelMasterLstBean>());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_channel);
        final RecyclerView channels = findViewById(R.id.channels);
        channels.setAdapter(adapter);

        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Android's Filter computes matches on its own worker thread and publishes them on
                // the main thread, so the rows change only after this call has returned.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ApiClient.get(this, getIntent().getStringExtra("API"), AllChanelDataModel.class, new ApiClient.Callback<AllChanelDataModel>() {
            @Override
            public void onResult(AllChanelDataModel result) {
                // The field and the view's adapter are both replaced. Without the field update,
                // the search would keep filtering the old empty adapter while the list showed the
                // new one.
                adapter = new ChannelAdapter(result.getChannelMasterLst());
                channels.setAdapter(adapter);
            }
        });
    }
}
