/*
 * Binds a list of TeamItem rows into RecyclerView rows inflated from ranking_team_item. The
 * adapter reads the list on every bind and on every count, so whoever changes the list must notify
 * the adapter afterwards. Each holder looks up its four text views once, and binding only sets
 * their text.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import model.TeamItem;

/**
 * The rows of a team ranking: position, team, points and rating. The fragments fill the list and
 * then notify the adapter.
 */
public class TeamsAdapter extends RecyclerView.Adapter<TeamsAdapter.TeamHolder> {
    /**
     * The same list object the caller passed in, not a copy, so the caller's later changes show up
     * here.
     */
    public ArrayList<TeamItem> teams;

    public TeamsAdapter(ArrayList<TeamItem> teams) {
        this.teams = teams;
    }

    @Override
    public TeamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_team_item, parent, false);
        return new TeamHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamHolder holder, int position) {
        TeamItem team = teams.get(position);
        // The rank comes from the row index, not from TeamItem: index 0 shows "1", so the list
        // must already be in ranking order.
        holder.position.setText(String.valueOf(position + 1));
        holder.team.setText(team.team);
        holder.point.setText(team.point);
        holder.rating.setText(team.rating);
    }

    @Override
    public int getItemCount() {
        // The size is read at call time, so rows added to the list appear only once the adapter is
        // notified.
        return teams.size();
    }

    public static class TeamHolder extends RecyclerView.ViewHolder {
        public final TextView position;
        public final TextView team;
        public final TextView point;
        public final TextView rating;

        public TeamHolder(View view) {
            super(view);
            position = view.findViewById(R.id.rankTeamPosition);
            team = view.findViewById(R.id.rankTeamName);
            point = view.findViewById(R.id.rankTeamPoint);
            rating = view.findViewById(R.id.rankTeamRating);
        }
    }
}
