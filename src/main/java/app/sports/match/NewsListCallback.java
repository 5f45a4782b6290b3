package app.sports.match;

/**
 * The news list's row callback type: NewsListAdapter holds it and NewsItemClickListener casts it to
 * the hosting fragment's callback (app.sports2.NewsClickCallback).
 */
public interface NewsListCallback {
}
