/*
 * Loads the videos of one category from a JSON API on a background task and shows them in a
 * two-column grid, with a text field to narrow the list by episode number. onCreateView builds the
 * views and starts the first fetch, and the filter and "all" buttons each start a new fetch with
 * or without the ep_search parameter. Each getCatList task shows the progress bar and hides the
 * grid while it downloads. Back on the main thread, it refills the shared mListItem and binds a
 * fresh adapter through displayData.
 */
package com.example.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.adapter.CatListAdapter;
import com.example.item.ItemLatest;
import com.example.util.Constant;
import com.example.util.ItemOffsetDecoration;
import com.example.util.JsonUtils;
import com.fenvelia.animerevival.MainActivity;
import com.fenvelia.animerevival.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the videos of the category in Constant.CATEGORY_ID, optionally narrowed by episode
 * number.
 */
public class CategoryListFragment extends Fragment {
    private ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * One list shared by every adapter this fragment creates; fetches clear and refill it in place
     * rather than replacing it.
     */
    ArrayList<ItemLatest> mListItem;
    CatListAdapter catListAdapter;
    Button btnAll,btnOK;
    EditText txtFilter;


    public CategoryListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_category, container, false);
        // A new empty list each time the view is built, so the grid starts empty until the first
        // fetch completes.
        mListItem = new ArrayList<>();
        ((MainActivity) requireActivity()).setToolbarTitle(Constant.CATEGORY_TITLE);

        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView = rootView.findViewById(R.id.rv_video);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new ItemOffsetDecoration(requireActivity(),
                R.dimen.item_offset));

        // Without a network the first load is skipped silently, and the grid stays empty with no
        // message.
        if (JsonUtils.isNetworkAvailable(requireActivity())) {
            new getCatList().execute("http://api.example/mobapp/api.php?cat_id=" + Constant.CATEGORY_ID);
        }


        btnOK = rootView.findViewById(R.id.btn_catfilter);
        btnAll = rootView.findViewById(R.id.btn_catAll);

        txtFilter = rootView.findViewById(R.id.cat_search);
        txtFilter.setHint("Enter Episode No. ");
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JsonUtils.isNetworkAvailable(requireActivity())) {
                    // Blank filter text starts no request and leaves the current list as it is.
                    if (!txtFilter.getText().toString().isEmpty()) {
                        // Uri.encode escapes the user's text so spaces or ampersands cannot break
                        // the query; for example "1 2" is sent as "1%202".
                        new getCatList().execute("http://api.example/mobapp/api.php?cat_id=" + Constant.CATEGORY_ID + "&ep_search=" + Uri.encode(txtFilter.getText().toString()));

                        recyclerView.removeAllViews();
                        // Rebinds the grid to the old list contents right away; the task's
                        // onPostExecute binds another adapter once the new data arrives.
                        catListAdapter = new CatListAdapter(getActivity(), mListItem);
                        recyclerView.setAdapter(catListAdapter);

                    }
                }
            }
        });

        btnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JsonUtils.isNetworkAvailable(requireActivity())) {
                    // Clears the field so it no longer shows a filter while the unfiltered list is
                    // being loaded.
                    txtFilter.setText("");
                    new getCatList().execute("http://api.example/mobapp/api.php?cat_id=" + Constant.CATEGORY_ID);
                    recyclerView.removeAllViews();
                    catListAdapter = new CatListAdapter(getActivity(), mListItem);
                    recyclerView.setAdapter(catListAdapter);
                }
            }
        });

        return rootView;
    }



    /**
     * Needs an attached activity for the adapter's context; when the fragment is detached, the
     * parsed items stay in mListItem but nothing is bound.
     */
    private void displayData(){
        if (getActivity() != null) {
            catListAdapter = new CatListAdapter(getActivity(), mListItem);
            recyclerView.setAdapter(catListAdapter);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class getCatList extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... params) {
            // params[0] is the full request URL built by the caller; the raw response text is
            // passed unchanged to onPostExecute.
            return JsonUtils.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // A null or empty response only shows a toast while attached; the list keeps its old
            // items and is made visible again.
            if (json != null && json.length() != 0) {
                try {
                    JSONObject mainJson = new JSONObject(json);
                    // A missing ALL_IN_ONE_VIDEO key throws before the clear below, so the
                    // previous items are kept and shown again.
                    JSONArray jsonArray = mainJson.getJSONArray("ALL_IN_ONE_VIDEO");
                    mListItem.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson = jsonArray.getJSONObject(i);
                        ItemLatest obj = new ItemLatest();
                        // Each getString throws if its key is absent, ending the loop. Items
                        // parsed before the failing entry remain in the list.
                        obj.setLatestId(objJson.getString("id"));
                        obj.setLatestCategoryName(objJson.getString("category_name"));
                        obj.setLatestCategoryId(objJson.getString("cat_id"));
                        obj.setLatestVideoUrl(objJson.getString("video_url"));
                        obj.setLatestVideoPlayId(objJson.getString("video_id"));
                        obj.setLatestVideoName(objJson.getString("video_title"));
                        obj.setLatestDuration(objJson.getString("video_duration"));
                        obj.setLatestDescription(objJson.getString("video_description"));
                        obj.setLatestVideoImgBig(objJson.getString("video_thumbnail_b"));
                        obj.setLatestVideoType(objJson.getString("video_type"));
                        obj.setLatestVideoRate(objJson.getString("rate_avg"));
                        obj.setLatestVideoView(objJson.getString("totel_viewer"));
                        mListItem.add(obj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs even after a JSONException, so the grid shows whatever the list holds at
                // that point.
                displayData();
            } else if (getActivity() != null) {
                showToast(getString(R.string.no_data));
            }
        }
    }

    /**
     * Uses getActivity for context, so callers check that the fragment is attached first, as
     * onPostExecute does.
     */
    public void showToast(final String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }
}
