package app.sports2;

import app.sports.match.NewsItemListener2;

/**
 * Ties item clicks in the news list to the fragment that owns it.
 */
public final class NewsClickCallback implements NewsItemListener2 {
    public final NewsFragment newsFragment;
    public NewsClickCallback(NewsFragment newsFragment) {
        this.newsFragment = newsFragment;
    }


}
