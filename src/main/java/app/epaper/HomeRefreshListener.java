package app.epaper;

import android.wl.paidlib.helper.Helper;
import android.paidlib.activity.HomeActivity;
import android.wl.paidlib.activitydesgin.grid.HomeCollectionActivity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh handler. The spinner always stops. The collection reloads only when a network
 * is available, through the screen that owns the page (HomeActivity, or HomeCollectionActivity in
 * the grid design).
 */
public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EpaperHomeFragment fragment;
    public final SwipeRefreshLayout refreshLayout;

    public HomeRefreshListener(EpaperHomeFragment epaperHomeFragment, SwipeRefreshLayout swipeRefreshLayout) {
        this.fragment = epaperHomeFragment;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void onRefresh() {
        if (Helper.isNetworkAvailable(this.fragment.activity)) {
            this.refreshLayout.setRefreshing(false);
            if (this.fragment.dataHelper instanceof HomeCollectionActivity) {
                ((HomeCollectionActivity) this.fragment.dataHelper).loadCollection();
            } else {
                ((HomeActivity) this.fragment.dataHelper).loadCollection(false);
            }
            return;
        }
        this.refreshLayout.setRefreshing(false);
    }
}
