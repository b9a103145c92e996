package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One section of a SectionAdapter: an optional header row, getContentItemsTotal() item rows and an
 * optional footer row. The section provides each row's view and view holder and binds them.
 * Declared in Java so that subclasses may declare the view parameters nullable or not.
 */
public abstract class AdapterSection {
    private final AdapterSectionParameters parameters;

    public AdapterSection(AdapterSectionParameters parameters) {
        this.parameters = parameters;
    }

    public final boolean hasHeader() {
        return parameters.getHeaderViewWillBeProvided();
    }

    public final boolean hasFooter() {
        return parameters.getFooterViewWillBeProvided();
    }

    /** Number of item rows, header and footer not counted. */
    public abstract int getContentItemsTotal();

    /** Number of adapter rows of this section, header and footer included. */
    public final int getSectionItemsTotal() {
        return getContentItemsTotal() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    public abstract View getItemView(ViewGroup parent);

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public View getHeaderView(ViewGroup parent) {
        return new View(parent.getContext());
    }

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    public View getFooterView(ViewGroup parent) {
        return new View(parent.getContext());
    }

    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    }
}
