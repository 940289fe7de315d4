/*
 * Drives endless scrolling: on each scroll it copies the visible, total and first-visible counts
 * into the fragment, clears the fragment's loading flag once the item count has grown past the
 * last recorded total, and asks for the next page when the last items are on screen and more pages
 * exist.
 */
package app.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PageScrollListener extends RecyclerView.OnScrollListener {
    public final CategoryFragment paging;
    public final LinearLayoutManager layoutManager;

    public PageScrollListener(CategoryFragment paging, LinearLayoutManager layoutManager) {
        this.paging = paging;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        paging.visibleCount = recyclerView.getChildCount();
        paging.totalCount = layoutManager.getItemCount();
        paging.firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // Growth past previousTotal means the requested page has arrived, so another request may
        // follow.
        if (paging.loading && paging.totalCount > paging.previousTotal) {
            paging.loading = false;
            paging.previousTotal = paging.totalCount;
        }
        // Loads when total minus visible is not above the first visible position: with 20 items, 5
        // visible and first at 15, 20 - 5 = 15 is not above 15, so the page advances; with first
        // at 14 it returns.
        if (!paging.hasMore || paging.loading ||
                paging.totalCount - paging.visibleCount > paging.firstVisibleItem) {
            return;
        }
        paging.loading = true;
        paging.page++;
        paging.loadPage(true);
    }
}
