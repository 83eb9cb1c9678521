/*
 * Binds a list of LocalEvent matches to RecyclerView rows inflated from upcoming_match_layout.
 * Each bind loads the two team logos with Glide, using a saved PNG when it is non-empty and the
 * event's logo URL otherwise. It shows scores and result text only for finished matches, and
 * writes the team names, league and a date-plus-time label. Clicks go through ItemClickListener to
 * the context, which acts as the OnItemClickListener. The adapter keeps the list it is given, so
 * the caller and the adapter share it.
 */
package app.injection.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.openad.DateFormatUtil;

import liveline.matchscores.cricketline.livescores.liveline.R;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalEvent;

/**
 * MatchAdapter to display matches
 */

public class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Indexed by adapter position when binding, when counting rows and when handling clicks.
     */
    public ArrayList<LocalEvent> events;
    public Context context;
    public OnItemClickListener listener;

    /**
     * The context must implement OnItemClickListener, or the cast throws ClassCastException. It is
     * also used for Glide and for the external files directory.
     */
    public MatchAdapter(ArrayList<LocalEvent> eventsData, Context context){
        this.events = eventsData;
        this.context = context;
        this.listener = (OnItemClickListener) context;
    }
    public interface OnItemClickListener{
        void onItemClick(LocalEvent event);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View matchView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.upcoming_match_layout, parent, false);
        return new MatchViewHolder(matchView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MatchViewHolder holder = (MatchViewHolder) viewHolder;
        // Set on every bind, so a recycled view reports the position it shows now rather than an
        // earlier one.
        holder.itemView.setOnClickListener(new ItemClickListener(this,position));
        LocalEvent event = events.get(position);

        // Path of the saved logo. For a home team key of 42, this is the app's external Cricket
        // files directory followed by /42.png.
        String homeTeam = context.getExternalFilesDir("Cricket").toString()
                +"/" + event.getHome_team_key().toString() + ".png";
        File file = new File(homeTeam);

        //home team logo, from the saved file when it is not empty, else from its URL
        RequestBuilder<Drawable> homeLogoRequest;
        // length() is 0 both for a missing file and for an empty one, so either case loads the
        // logo from the URL.
        if (file.length() != 0L) {
            homeLogoRequest = Glide.with(context).load(Uri.fromFile(file));
        } else {
            homeLogoRequest = Glide.with(context).load(event.getEvent_home_team_logo());
        }
        // The launcher drawable shows while the logo loads and again if the load fails.
        homeLogoRequest.placeholder(R.drawable.ic_launcher_foreground)
                .error(R.drawable.ic_launcher_foreground).into(holder.teamLogoOne);

        String awayTeam = context.getExternalFilesDir("Cricket").toString()
                +"/" + event.getAway_team_key().toString() + ".png";
        File awayFile = new File(awayTeam);

        //away team logo, from the saved file when it is not empty, else from its URL
        RequestBuilder<Drawable> awayLogoRequest;
        if (awayFile.length() != 0L) {
            awayLogoRequest = Glide.with(context).load(Uri.fromFile(awayFile));
        } else {
            awayLogoRequest = Glide.with(context).load(event.getEvent_away_team_logo());
        }
        awayLogoRequest.placeholder(R.drawable.ic_launcher_foreground)
                .error(R.drawable.ic_launcher_foreground).into(holder.teamLogoTwo);

        // Every branch sets the visibility of the score views because rows are recycled; otherwise
        // a row that last showed a finished match would keep its scores. Only the exact,
        // case-sensitive status Finished shows them. A null status or any other value hides them.
        if(events.get(position).getEvent_status() !=null){
            if(events.get(position).getEvent_status().equals("Finished")){
                holder.teamScoreOne.setVisibility(View.VISIBLE);
                holder.teamScoreTwo.setVisibility(View.VISIBLE);
                holder.finalResult.setVisibility(View.VISIBLE);
                holder.teamScoreOne.setText(events.get(position).getEvent_home_final_result());
                holder.teamScoreTwo.setText(events.get(position).getEvent_away_final_result());
                holder.finalResult.setText(events.get(position).getEvent_status_info());
            }else {
                holder.teamScoreOne.setVisibility(View.GONE);
                holder.teamScoreTwo.setVisibility(View.GONE);
                holder.finalResult.setVisibility(View.GONE);
            }
        }else {
            holder.teamScoreOne.setVisibility(View.GONE);
            holder.teamScoreTwo.setVisibility(View.GONE);
            holder.finalResult.setVisibility(View.GONE);
        }

        // The label joins the stop date and the time formatted by DateFormatUtil, with a space
        // between them. A null stop date makes format() throw.
        String time = events.get(position).getEvent_time();
        Date dateStop = events.get(position).getEvent_date_stop();
        String formattedTime = DateFormatUtil.formatTime(time);

        // Gives the day and the full month name in the default locale; for example, 5 March
        // becomes 05 March.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM");
        String matchTime = simpleDateFormat.format(dateStop);

        holder.teamNameOne.setText(events.get(position).getEvent_home_team());
        holder.teamNameTwo.setText(events.get(position).getEvent_away_team());
        holder.matchTime.setText(matchTime +" "+ formattedTime);
        holder.matchInfo.setText(events.get(position).getLeague_name());

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return events.size();
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding only sets their
     * contents.
     */
    public static class MatchViewHolder extends RecyclerView.ViewHolder {

        public ImageView teamLogoOne;
        public  ImageView teamLogoTwo;
        public TextView teamNameOne;
        public TextView teamNameTwo;
        public TextView matchTime;
        public TextView teamScoreOne;
        public TextView teamScoreTwo;
        public TextView matchInfo;
        public TextView finalResult;


        /**
         * Every id must exist in upcoming_match_layout. A missing id leaves its field null, and
         * binding then fails when it uses that field.
         */
        public MatchViewHolder(View itemView) {
            super(itemView);
            teamLogoOne =  itemView.findViewById(R.id.team_logo_one);
            teamLogoTwo =  itemView.findViewById(R.id.team_logo_two);
            teamNameOne = itemView.findViewById(R.id.team_name_one);
            teamNameTwo = itemView.findViewById(R.id.team_name_two);
            matchTime = itemView.findViewById(R.id.time_of_match);
            teamScoreOne = itemView.findViewById(R.id.team_score_one);
            teamScoreTwo = itemView.findViewById(R.id.team_score_two);
            matchInfo = itemView.findViewById(R.id.match_info);
            finalResult = itemView.findViewById(R.id.final_result);
        }
    }

}
