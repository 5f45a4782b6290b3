/*
 * Renders the paragraphs of one news article, one details_news_view row per paragraph, turning
 * each paragraph's HTML text into styled text. The row count is the full list size.
 */
package app.sports.match;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.NewsParagraph;

import com.pelnovel.live_sports_tv.R;

import java.util.List;

public final class NewsDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Assigned from a raw List, so an element that is not a NewsParagraph fails only when bound,
     * with a ClassCastException.
     */
    public List<NewsParagraph> items;

    public final class NewsViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView contentTextView;

        public NewsViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            contentTextView = (TextView) itemView.findViewById(R.id.detailsNewsTv);
        }
    }

    public NewsDetailsAdapter(List items) {
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NewsViewHolder viewHolder = (NewsViewHolder) holder;
        String html = items.get(i).text;
        // The flag-taking Html.fromHtml exists from Android N; compact mode separates block
        // elements with single line breaks. Older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.contentTextView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewHolder.contentTextView.setText(Html.fromHtml(html));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.details_news_view, viewGroup, false);
        return new NewsViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
