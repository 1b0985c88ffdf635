/*
 * A screen that copies the launch Intent's category id and name into Constant and hosts one
 * CategoryListFragment filling the whole content area.
 */
package com.fenvelia.animerevival;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.example.fragment.CategoryListFragment;
import com.example.util.Constant;

/**
 * Shows the category named by the Intent's extras cat_id and category_name.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.CATEGORY_ID = getIntent().getStringExtra("cat_id");
        Constant.CATEGORY_TITLE = getIntent().getStringExtra("category_name");
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate; the Constant fields are still rewritten each time.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new CategoryListFragment()).commit();
        }
    }

    public void setToolbarTitle(String title) {
        getActionBar().setTitle(title);
    }
}
