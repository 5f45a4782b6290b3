package app.sports.match;

/**
 * The news list's row callback type: NewsAdapter2 holds it and NewsItemClickListener casts it to
 * the hosting fragment's callback (app.sports2.NewsClickCallback).
 */
public interface NewsItemListener2 {
}
