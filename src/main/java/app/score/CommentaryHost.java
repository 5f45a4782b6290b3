/*
 * Exposes a ScoreFragment to CommentariesAdapter, which needs this exact type as its listener.
 */
package app.score;

public final class CommentaryHost implements CommentaryListener {
    public final ScoreFragment fragment;

    public CommentaryHost(ScoreFragment fragment) {
        this.fragment = fragment;
    }
}
