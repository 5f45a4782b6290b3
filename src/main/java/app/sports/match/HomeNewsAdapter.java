/*
 * Shows up to eight news articles, drawing the first position from a larger featured layout and
 * every later one from a compact layout. getItemViewType returns the position itself, so
 * onCreateViewHolder builds the featured holder for type 0 and the compact holder for any other
 * type, and onBindViewHolder picks the cast with the same position test. Each bind trims the date
 * for display, loads the image with Glide and wires a tap that starts NewsViewActivity with a
 * shared-element transition and the article's url, image, date and intro as extras. The featured
 * row also has a link that starts MultipleActivity with type News.
 */
package app.sports.match;

import android.view.LayoutInflater;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.NewsArticle;

import com.pelnovel.live_sports_tv.Activity.MultipleActivity;
import com.pelnovel.live_sports_tv.Activity.NewsViewActivity;
import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

public final class HomeNewsAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by the parent's context whenever a holder is created; the tap handlers cast it to
     * Activity to build the transition.
     */
    public Context context;
    public ArrayList<NewsArticle> newsList;

    /**
     * Holder for position 0, built from news_item_home; it adds the 'more' link that the compact
     * holder lacks.
     */
    public final class FeaturedNewsHolder extends RecyclerView.ViewHolder {
        public LinearLayout moreLayout;
        public ImageView logoView;
        public TextView introTextView;
        public TextView timeTextView;

        public FeaturedNewsHolder(View view) {
            super(view);
            this.moreLayout = (LinearLayout) view.findViewById(R.id.more);
            logoView = (ImageView) view.findViewById(R.id.logo);
            this.introTextView = (TextView) view.findViewById(R.id.introTv);
            this.timeTextView = (TextView) view.findViewById(R.id.timeTv);
        }
    }

    public final class NewsHolder extends RecyclerView.ViewHolder {
        public ImageView newsImage;
        public TextView timeView;
        public TextView introView;

        public NewsHolder(View view) {
            super(view);
            newsImage = (ImageView) view.findViewById(R.id.newsTv);
            this.timeView = (TextView) view.findViewById(R.id.timeTv);
            this.introView = (TextView) view.findViewById(R.id.introTv);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.contentlay);
            RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.frist);
        }
    }

    public HomeNewsAdapter(Context context, ArrayList<NewsArticle> arrayList) {
        this.context = context;
        this.newsList = arrayList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Positions from eight upward are never bound, because getItemCount caps the count at
        // eight.
        NewsArticle newsItem = this.newsList.get(i);
        // The featured cast depends on getItemViewType giving 0 only for position 0, so
        // onCreateViewHolder made a FeaturedNewsHolder here.
        if (i == 0) {
            final FeaturedNewsHolder featuredNewsHolder = (FeaturedNewsHolder) holder;
            final String intro = newsItem.intro;
            final String date = newsItem.date;
            final String image = newsItem.image;
            final String url = newsItem.url;
            // Drops the last nine characters of the date, e.g. a 19-character date keeps its first
            // 10; a date shorter than nine characters throws StringIndexOutOfBoundsException.
            String time = date.substring(0, date.length() - 9);
            featuredNewsHolder.timeTextView.setText(time);
            featuredNewsHolder.introTextView.setText(intro);
            // Uses the adapter's context field, which onCreateViewHolder has set before any bind.
            Glide.with(context).load(image).centerCrop().into(featuredNewsHolder.logoView);
            featuredNewsHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The image and intro views become shared elements of the transition; the cast
                    // of context to Activity throws ClassCastException if the adapter was given
                    // any other kind of context.
                    View[] viewArr = new View[2];
                    viewArr[0] = featuredNewsHolder.logoView;
                    String logoTransitionName = "newslogo";
                    viewArr[1] = featuredNewsHolder.introTextView;
                    String introTransitionName = "";
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, new Pair<>(viewArr[0], logoTransitionName), new Pair<>(viewArr[1], introTransitionName));
                    // Passes the full date string, not the trimmed text shown in the row.
                    Intent intent = new Intent(context, NewsViewActivity.class);
                    intent.putExtra("news_url", url);
                    intent.putExtra("image", image);
                    intent.putExtra("date", date);
                    intent.putExtra("intro", intro);
                    context.startActivity(intent, options.toBundle());
                }
            });
            // Only the featured row carries this link to the wider news list.
            featuredNewsHolder.moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent(context, MultipleActivity.class);
                    intent.putExtra("type", "News");
                    context.startActivity(intent);
                }
            });
            // Returns here so the compact-row code below never runs against a featured holder.
            return;
        }
        final NewsHolder newsHolder = (NewsHolder) holder;
        final String intro = newsItem.intro;
        final String date = newsItem.date;
        final String image = newsItem.image;
        final String url = newsItem.url;
        String time = date.substring(0, date.length() - 9);
        newsHolder.timeView.setText(time);
        newsHolder.introView.setText(intro);
        // Glide is tied to the image view's own context here rather than to the adapter field.
        Glide.with(newsHolder.newsImage.getContext()).load(image).centerCrop().into(newsHolder.newsImage);
        newsHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                View[] viewArr = new View[2];
                viewArr[0] = newsHolder.newsImage;
                String logoTransitionName = "newslogo";
                viewArr[1] = newsHolder.introView;
                String introTransitionName = "";
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, new Pair<>(viewArr[0], logoTransitionName), new Pair<>(viewArr[1], introTransitionName));
                Intent intent = new Intent(context, NewsViewActivity.class);
                intent.putExtra("news_url", url);
                intent.putExtra("image", image);
                intent.putExtra("date", date);
                intent.putExtra("intro", intro);
                context.startActivity(intent, options.toBundle());
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type equals position, so 0 selects the featured layout and every other value the
        // compact one.
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_item_home, viewGroup, false);
            // Refreshed on every creation so the Glide calls and Activity casts in binding use the
            // hosting screen's context.
            this.context = viewGroup.getContext();
            return new FeaturedNewsHolder(inflate);
        }
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_item_view, viewGroup, false);
        this.context = viewGroup.getContext();
        return new NewsHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        // At most eight rows; a shorter list shows all it holds.
        return Math.min(this.newsList.size(), 8);
    }

    /**
     * Always returns the position itself, so each row has its own view type and recycled holders
     * are not shared between positions; only type 0 is treated specially.
     */
    @Override
    public final int getItemViewType(int i) {
        return i != 0 ? i : 0;
    }
}
