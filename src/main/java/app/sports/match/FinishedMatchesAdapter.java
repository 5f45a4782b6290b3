package app.sports.match;

import android.view.LayoutInflater;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.transitions.ActivityTransitions;
import app.model.FinishedMatchItem;
import settings.AppSettings;
import app.sports2.FinishedMatchClickListener;
import androidx.core.util.Preconditions;

import com.bumptech.glide.Glide;
import com.pelnovel.live_sports_tv.Activity.DetailsScoreActivity;
import com.pelnovel.live_sports_tv.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class FinishedMatchesAdapter extends RecyclerView.Adapter<FinishedMatchesAdapter.MatchViewHolder> {
    public Context context;
    public List<FinishedMatchItem> matchItemList;
    public MatchItemListener matchItemListener;

    public final class MatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout cardView;
        public CircleImageView logoImage;
        public RelativeLayout detailsContainer;
        public ImageView hideButton;
        public ImageView unhideButton;
        public MatchItemListener matchItemListener;
        public TextView matchTypeTv;
        public TextView previewTv;
        public TextView seriesNameTv;
        public TextView team1NameTv;
        public TextView team1ScoreTv;
        public ImageView team1Image;
        public TextView team2NameTv;
        public TextView team2ScoreTv;
        public ImageView team2Image;
        public TextView timeAndDateTv;
        public View view;
        public TextView venueTv;

        public MatchViewHolder(View view2, MatchItemListener matchItemListener2) {
            super(view2);
            this.matchItemListener = matchItemListener2;
            this.view = view2;
            this.seriesNameTv = (TextView) view2.findViewById(R.id.seriesNameDescTv);
            this.matchTypeTv = (TextView) view2.findViewById(R.id.matchTypeTv);
            this.timeAndDateTv = (TextView) view2.findViewById(R.id.timeAndDateTv);
            this.team1NameTv = (TextView) view2.findViewById(R.id.team1NameTv);
            this.team2NameTv = (TextView) view2.findViewById(R.id.team2NameTv);
            this.venueTv = (TextView) view2.findViewById(R.id.venueTv);
            this.team1Image = (ImageView) view2.findViewById(R.id.team1Image);
            this.team2Image = (ImageView) view2.findViewById(R.id.team2Image);
            this.team1ScoreTv = (TextView) view2.findViewById(R.id.team1Score);
            this.team2ScoreTv = (TextView) view2.findViewById(R.id.team2Score);
            this.previewTv = (TextView) view2.findViewById(R.id.textView4);
            this.cardView = (RelativeLayout) view2.findViewById(R.id.cardview_live);
            this.logoImage = (CircleImageView) view2.findViewById(R.id.mlogo);
            this.hideButton = (ImageView) view2.findViewById(R.id.hide);
            this.unhideButton = (ImageView) view2.findViewById(R.id.unhide);
            this.detailsContainer = (RelativeLayout) view2.findViewById(R.id.container);
            view2.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view2) {
            MatchItemListener matchItemListener2 = this.matchItemListener;
            if (matchItemListener2 != null) {
                FinishedMatchClickListener fm = (FinishedMatchClickListener) matchItemListener2;

                int position = this.getAdapterPosition();
                // A row tapped while the list is updating has no position yet.
                if (position == RecyclerView.NO_POSITION) return;

                FinishedMatchItem item = (FinishedMatchItem) fm.fragment.matches.get(position);
                String url = item.url;

                // derive the live and players pages from the scorecard address
                AppSettings.liveUrl = url.replace("scorecard", "live");
                AppSettings.playersUrl = url.replace("scorecard", "players");
                AppSettings.scorecardUrl = url;
                AppSettings.isLive = false;

                androidx.fragment.app.Fragment fragment = fm.fragment;
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.getContext(), DetailsScoreActivity.class));
                ActivityTransitions.animate(fragment.getContext());
            }
        }
    }

    public interface MatchItemListener {
    }

    public FinishedMatchesAdapter(List<FinishedMatchItem> list, Context context2, MatchItemListener matchItemListener2) {
        this.matchItemList = list;
        this.context = context2;
        this.matchItemListener = matchItemListener2;
    }

    @Override
    public final void onBindViewHolder(MatchViewHolder matchViewHolder, int position) {
        MatchViewHolder matchViewHolder1 = matchViewHolder;
        FinishedMatchItem matchItem = this.matchItemList.get(position);
        matchViewHolder1.seriesNameTv.setText(matchItem.seriesName);
        matchViewHolder1.seriesNameTv.setSelected(true);
        matchViewHolder1.matchTypeTv.setText(matchItem.matchType);
        Glide.with(this.context).load(matchItem.team1Image).placeholder(this.context.getDrawable(R.drawable.logo)).into(matchViewHolder1.logoImage);
        TextView textView = matchViewHolder1.timeAndDateTv;
        long date = Long.parseLong(matchItem.startTime) * 1000;
        int day = Integer.parseInt(new SimpleDateFormat("dd").format(new Date(date)));
        Preconditions.checkArgument(day >= 1 && day <= 31, "illegal day of month: " + day);
        String string = day < 11 || day > 13 ? day % 10 != 1 ? day % 10 != 2 ? day % 10 != 3 ? "" : "" : "" : "" : "";
        textView.setText(new StringBuilder().append(new SimpleDateFormat("dd").format(new Date(date))).append("'").append(string).append("").toString() + new SimpleDateFormat("MMM, yyyy").format(new Date(date)));
        matchViewHolder1.team1NameTv.setText(matchItem.team1Name);
        matchViewHolder1.team2NameTv.setText(matchItem.team2Name);
        Glide.with(this.context).load(matchItem.team1Image).placeholder(R.drawable.flag).into(matchViewHolder1.team1Image);
        Glide.with(this.context).load(matchItem.team2Image).placeholder(R.drawable.flag).into(matchViewHolder1.team2Image);
        matchViewHolder1.team1ScoreTv.setText(matchItem.team1Score);
        matchViewHolder1.team2ScoreTv.setText(matchItem.team2Score);
        matchViewHolder1.hideButton.setOnClickListener(new HideClickListener(matchViewHolder1));
        matchViewHolder1.unhideButton.setOnClickListener(new UnhideClickListener(matchViewHolder1));
        if (matchItem.status.equals("Starts Soon")) {
            matchViewHolder1.previewTv.setText("Preview");
            matchViewHolder1.previewTv.setTextColor(Color.parseColor(""));
            long time = Long.parseLong(matchItem.startTime) * 1000;
            String time2 = new SimpleDateFormat("").format(new Date(time));
            matchViewHolder1.venueTv.setText("Starts at: " + time2);
        } else {
            matchViewHolder1.previewTv.setText(matchItem.resultText);
            matchViewHolder1.venueTv.setText(matchItem.status);
        }
        if (matchItem.status.isEmpty() || matchItem.status.equals("null") || matchItem.status == null) {
            matchViewHolder1.venueTv.setText("Match Recently Finished");
            matchViewHolder1.cardView.setVisibility(View.GONE);
            return;
        }
        if (!matchItem.status.equals("Starts Soon"))
        matchViewHolder1.venueTv.setText(matchItem.status);
        matchViewHolder1.cardView.setVisibility(View.VISIBLE);
    }

    @Override
    public final MatchViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_match_item_view, viewGroup, false);
        this.context = viewGroup.getContext();
        return new MatchViewHolder(inflate, this.matchItemListener);
    }

    @Override
    public final int getItemCount() {
        return this.matchItemList.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
