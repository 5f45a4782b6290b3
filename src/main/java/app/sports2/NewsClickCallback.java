/*
 * Holds the NewsFragment whose context NewsClickAction uses to start the article screen.
 */
package app.sports2;

import app.sports.match.NewsListCallback;

public final class NewsClickCallback implements NewsListCallback {
    public final NewsFragment newsFragment;
    public NewsClickCallback(NewsFragment newsFragment) {
        this.newsFragment = newsFragment;
    }


}
