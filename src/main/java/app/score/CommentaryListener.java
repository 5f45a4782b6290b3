package app.score;

/**
 * What CommentariesAdapter is handed by its host; ScoreFragment hands a CommentaryHost.
 */
public interface CommentaryListener {
}
