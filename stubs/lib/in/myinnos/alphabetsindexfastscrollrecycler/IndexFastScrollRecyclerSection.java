// Stand-in for alphabetsindexfastscrollrecycler's IndexFastScrollRecyclerSection: the index bar's adapter observer, which follows the adapter's data.
package in.myinnos.alphabetsindexfastscrollrecycler;

import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerSection extends RecyclerView.AdapterDataObserver {
}
