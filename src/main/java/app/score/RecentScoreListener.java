package app.score;

/**
 * What RecentScoreAdapter is handed by its host; ScoreFragment hands an AdHostListener.
 */
public interface RecentScoreListener {
}
