/*
 * Gives every RecyclerView item the same margin on all four sides; the pixel size is read once
 * from a dimension resource.
 */
package com.example.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int mItemOffset;

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        mItemOffset = context.getResources().getDimensionPixelSize(itemOffsetId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Neighbouring items each add the offset, so the gap between items is twice the edge gap:
        // an offset of 4px gives 8px between columns and 4px at the border.
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
