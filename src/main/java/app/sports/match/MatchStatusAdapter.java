package app.sports.match;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.UpcomingMatch;
import androidx.core.util.Preconditions;

import com.bumptech.glide.Glide;
import com.pelnovel.live_sports_tv.Activity.MainActivity;
import com.pelnovel.live_sports_tv.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MatchStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public int liveType = 1;
    public List<UpcomingMatch> matchList;
    public int completedType = 3;
    public int scheduledType = 2;

    public final class CompletedViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView hideButton;
        public CircleImageView logoImage;
        public TextView seriesNameTv;

        public TextView team1NameTv;
        public ImageView team1Image;
        public TextView team2NameTv;
        public ImageView team2Image;

        public ImageView unhideButton;
        public TextView venueTv;

        public CompletedViewHolder(View view) {
            super(view);
            this.seriesNameTv = (TextView) view.findViewById(R.id.seriesNameDescTv);
            this.team1NameTv = (TextView) view.findViewById(R.id.team1NameTv);
            this.team2NameTv = (TextView) view.findViewById(R.id.team2NameTv);
            this.venueTv = (TextView) view.findViewById(R.id.venueTv);
            this.team1Image = (ImageView) view.findViewById(R.id.team1Image);
            this.team2Image = (ImageView) view.findViewById(R.id.team2Image);
            this.logoImage = (CircleImageView) view.findViewById(R.id.mlogo);
            this.hideButton = (ImageView) view.findViewById(R.id.hide);
            this.unhideButton = (ImageView) view.findViewById(R.id.unhide);
            this.container = (RelativeLayout) view.findViewById(R.id.container);
        }
    }

    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView hideButton;
        public CircleImageView logoImage;
        public TextView seriesNameTv;

        public TextView team1NameTv;
        public ImageView team1Image;
        public TextView team2NameTv;
        public ImageView team2Image;

        public ImageView unhideButton;
        public TextView venueTv;

        public LiveViewHolder(View view) {
            super(view);
            this.seriesNameTv = (TextView) view.findViewById(R.id.seriesNameDescTv);
            this.team1NameTv = (TextView) view.findViewById(R.id.team1NameTv);
            this.team2NameTv = (TextView) view.findViewById(R.id.team2NameTv);
            this.venueTv = (TextView) view.findViewById(R.id.venueTv);
            this.team1Image = (ImageView) view.findViewById(R.id.team1Image);
            this.team2Image = (ImageView) view.findViewById(R.id.team2Image);
            this.logoImage = (CircleImageView) view.findViewById(R.id.mlogo);
            this.hideButton = (ImageView) view.findViewById(R.id.hide);
            this.unhideButton = (ImageView) view.findViewById(R.id.unhide);
            this.container = (RelativeLayout) view.findViewById(R.id.container);
        }
    }

    public final class ScheduledViewHolder extends RecyclerView.ViewHolder {
        public TextView nameDescTv;
        public TextView team1NameTv;
        public ImageView team1Image;
        public TextView team2NameTv;
        public ImageView team2Image;
        public TextView timeAndDateTv;

        public TextView dateTv;

        public ScheduledViewHolder(View view) {
            super(view);
            this.nameDescTv = (TextView) view.findViewById(R.id.NameDescTv);
            this.timeAndDateTv = (TextView) view.findViewById(R.id.timeAndDateTv);
            this.team1NameTv = (TextView) view.findViewById(R.id.team1NameTv);
            this.team2NameTv = (TextView) view.findViewById(R.id.team2NameTv);
            this.team1Image = (ImageView) view.findViewById(R.id.team1Image);
            this.team2Image = (ImageView) view.findViewById(R.id.team2Image);
            TextView previewTv = (TextView) view.findViewById(R.id.textView4);
            this.dateTv = (TextView) view.findViewById(R.id.DateTv);
        }
    }

    public MatchStatusAdapter(List<UpcomingMatch> list, Context context2) {
        this.matchList = list;
        this.context = context2;
    }

    @Override
    public final int getItemViewType(int position) {
        if (this.matchList.get(position).status.contains("Live")) {
            return this.liveType;
        }
        if (this.matchList.get(position).status.contains("Completed")) {
            return this.completedType;
        }
        if (this.matchList.get(position).status.contains("Scheduled")) {
            return this.scheduledType;
        }
        return this.scheduledType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder holder2 = holder;
        UpcomingMatch upcomingMatchList = this.matchList.get(position);
        if (upcomingMatchList.status.contains("Live")) {
            LiveViewHolder settingsViewHolder = (LiveViewHolder) holder2;
            settingsViewHolder.venueTv.setText(upcomingMatchList.venue);
            settingsViewHolder.seriesNameTv.setText(upcomingMatchList.seriesName);
            Glide.with(this.context).load(upcomingMatchList.team1Image).placeholder(this.context.getDrawable(R.drawable.logo)).into(settingsViewHolder.logoImage);
            settingsViewHolder.team1NameTv.setText(upcomingMatchList.team1Name);
            settingsViewHolder.team2NameTv.setText(upcomingMatchList.team2Name);
            Glide.with(this.context).load(upcomingMatchList.team1Image).placeholder(R.drawable.flag).into(settingsViewHolder.team1Image);
            Glide.with(this.context).load(upcomingMatchList.team2Image).placeholder(R.drawable.flag).into(settingsViewHolder.team2Image);
            settingsViewHolder.hideButton.setOnClickListener(new LiveHideClickListener(settingsViewHolder));
            settingsViewHolder.unhideButton.setOnClickListener(new LiveUnhideClickListener(settingsViewHolder));
            settingsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent(MatchStatusAdapter.this.context, MainActivity.class);
                    intent.putExtra("livedata", "livetab");
                    MatchStatusAdapter.this.context.startActivity(intent);
                }
            });
        }
        if (upcomingMatchList.status.contains("Completed")) {
            CompletedViewHolder viewHolder2 = (CompletedViewHolder) holder2;
            viewHolder2.venueTv.setText(upcomingMatchList.venue);
            viewHolder2.seriesNameTv.setText(upcomingMatchList.seriesName);
            Glide.with(this.context).load(upcomingMatchList.team1Image).placeholder(this.context.getDrawable(R.drawable.logo)).into(viewHolder2.logoImage);
            viewHolder2.team1NameTv.setText(upcomingMatchList.team1Name);
            viewHolder2.team2NameTv.setText(upcomingMatchList.team2Name);

            Glide.with(this.context).load(upcomingMatchList.team1Image).placeholder(R.drawable.flag).into(viewHolder2.team1Image);
            Glide.with(this.context).load(upcomingMatchList.team2Image).placeholder(R.drawable.flag).into(viewHolder2.team2Image);
            viewHolder2.hideButton.setOnClickListener(new CompletedHideClickListener(viewHolder2));
            viewHolder2.unhideButton.setOnClickListener(new CompletedUnhideClickListener(viewHolder2));
            viewHolder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent(MatchStatusAdapter.this.context, MainActivity.class);
                    intent.putExtra("livedata", "finishtab");
                    MatchStatusAdapter.this.context.startActivity(intent);
                }
            });
        }
        if (holder2 instanceof ScheduledViewHolder) {
            ScheduledViewHolder viewHolder3 = (ScheduledViewHolder) holder2;
            viewHolder3.nameDescTv.setText(upcomingMatchList.matchDesc + " " + upcomingMatchList.seriesName);
            viewHolder3.dateTv.setText(upcomingMatchList.venue);
            TextView textView = viewHolder3.timeAndDateTv;
            StringBuilder sb = new StringBuilder("Start At \n");

            long j = Long.parseLong(upcomingMatchList.startTime) * 1000;
            int d = Integer.parseInt(new SimpleDateFormat("dd").format(new Date(j)));
            Preconditions.checkArgument(d >= 1 && d <= 31, "illegal day of month: " + d);

            if (d < 11 || d > 13) {
                int lastDigit = d % 10;
            }

            new SimpleDateFormat("dd").format(new Date(j));
            textView.setText(sb.append(new SimpleDateFormat("").format(new Date(j))).toString());
            viewHolder3.team1NameTv.setText(upcomingMatchList.team1Name);
            viewHolder3.team2NameTv.setText(upcomingMatchList.team2Name);
            Glide.with(this.context).load(upcomingMatchList.team1Image).placeholder(R.drawable.flag).into(viewHolder3.team1Image);
            Glide.with(this.context).load(upcomingMatchList.team2Image).placeholder(R.drawable.flag).into(viewHolder3.team2Image);
        }
        Log.d("ddd", upcomingMatchList.status + "\n" + upcomingMatchList.startTime);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == this.liveType) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.myliveres, viewGroup, false);
            return new LiveViewHolder(inflate);
        }
        if (i == this.completedType) {
            View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.finishreslay, viewGroup, false);
            return new CompletedViewHolder(inflate2);
        }
        if (i == this.scheduledType) {
            View inflate3 = LayoutInflater.from(this.context).inflate(R.layout.fixtures_item, viewGroup, false);
            return new ScheduledViewHolder(inflate3);
        }
        View inflate4 = LayoutInflater.from(this.context).inflate(R.layout.fixtures_item, viewGroup, false);
        return new ScheduledViewHolder(inflate4);
    }

    @Override
    public final int getItemCount() {
        return this.matchList.size();
    }
}
