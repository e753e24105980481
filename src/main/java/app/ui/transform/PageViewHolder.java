/*
 * RecyclerView holder that wraps a page view with no extra state. viewType is the constant 0.
 */
package app.ui.transform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public PageViewHolder(View view) {
        super(view);
    }
}
