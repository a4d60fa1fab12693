/*
 * Binds a list of ExerciseItem values to card views in a RecyclerView and opens an exercise screen
 * when a card is tapped. onCreateViewHolder inflates a card, the holder's constructor looks up its
 * views once and attaches the click handler, and onBindViewHolder fills those views from the item
 * at the given position. The screen opened depends only on the card's adapter position, not on the
 * item, so the list order must follow the holder's fixed position-to-screen mapping.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ExerciseAdapter extends RecyclerView.Adapter<ExerciseAdapter.ExerciseViewHolder> {

    /**
     * The list passed in is kept by reference, not copied. Changes made to it elsewhere need a
     * notify call on this adapter before the RecyclerView shows them.
     */
    public ArrayList<ExerciseItem> items;

    public ExerciseAdapter(ArrayList<ExerciseItem> items){

        this.items = items;
    }


    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Define holder
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercises_cardview_item, parent, false);
        // The card is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        return new ExerciseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {

        // Positions 0 through 9 get the rounded background and smaller text: title 13.5sp,
        // subtitle 11sp and button 10sp. With no else branch, later positions keep whatever
        // styling their view already has, including styling left from an earlier bind at 0 to 9.
        if(position == 0 || position == 1 || position == 2 || position == 3 || position == 4 || position == 5 || position == 6 || position == 7 || position == 8 || position == 9 ) {
            holder.title.setBackgroundResource(R.drawable.rounded_corner_cardview);
            holder.title.setTextSize(13.5f);
            holder.subtitle.setTextSize(11);
            holder.button.setTextSize(10);
        }

        // This throws IndexOutOfBoundsException for a position outside items. getItemCount keeps
        // RecyclerView within that range.
        ExerciseItem cur = items.get(position);

        holder.image.setImageResource(cur.getImageResource());
        holder.title.setText(cur.getTitle());
        holder.subtitle.setText(cur.getSubtitle());
        holder.button.setText(cur.getButtonText());
        // Each item supplies four muscle image resources, and all four are set on every bind.
        holder.musclesWorked1.setImageResource(cur.getMusclesWorkedImage1());
        holder.musclesWorked2.setImageResource(cur.getMusclesWorkedImage2());
        holder.musclesWorked3.setImageResource(cur.getMusclesWorkedImage3());
        holder.musclesWorked4.setImageResource(cur.getMusclesWorkedImage4());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ExerciseViewHolder extends RecyclerView.ViewHolder{

        public ImageView image, musclesWorked1, musclesWorked2, musclesWorked3,  musclesWorked4;
        public TextView title, subtitle;
        public Button button;

        public ExerciseViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.cardImageView_exercises);
            title = itemView.findViewById(R.id.titleCardTextView_exercises);
            subtitle = itemView.findViewById(R.id.subtitle_exercises);
            button = itemView.findViewById(R.id.cardViewButton_exercises);
            musclesWorked1 = itemView.findViewById(R.id.exercise_musclesworked);
            musclesWorked2 = itemView.findViewById(R.id.exercise_musclesworked2);
            musclesWorked3 = itemView.findViewById(R.id.exercise_musclesworked3);
            musclesWorked4 = itemView.findViewById(R.id.exercise_musclesworked4);

            // setClipToOutline exists only from API 21, so older devices skip it and the image is
            // not clipped to its outline.
            if(Build.VERSION.SDK_INT >= 21) {
                image.setClipToOutline(true);
            }

            // The handler is attached once per holder, not on each bind. The target is worked out
            // at click time from getAdapterPosition, so it stays correct after the holder is
            // reused for another position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //Check position and set intent accordingly
                    Intent cur;
                    // The value of getAdapterPosition() picks the screen: 0 to 9 open pull-ups, dips, push-ups,
                    // core, legs, muscle-ups, human flag, levers, handstands and planche in that
                    // order. Any other value also opens Pullups_Exercise.
                    if(getAdapterPosition() == 0){
                        cur = new Intent(itemView.getContext(), Pullups_Exercise.class);
                    } else if (getAdapterPosition() == 1){
                        cur = new Intent(itemView.getContext(), Dips_Exercise.class);
                    }else if (getAdapterPosition() == 2){
                        cur = new Intent(itemView.getContext(), Pushups_Exercise.class);
                    }else if (getAdapterPosition() == 3){
                        cur = new Intent(itemView.getContext(), Core_Exercise.class);
                    }else if (getAdapterPosition() == 4){
                        cur = new Intent(itemView.getContext(), Legs_Exercise.class);
                    }else if (getAdapterPosition() == 5){
                        cur = new Intent(itemView.getContext(), Muscleups_Exercise.class);
                    }else if (getAdapterPosition() == 6){
                        cur = new Intent(itemView.getContext(), Humanflag_Exercise.class);
                    }else if (getAdapterPosition() == 7){
                        cur = new Intent(itemView.getContext(), Levers_Exercise.class);
                    }else if (getAdapterPosition() == 8){
                        cur = new Intent(itemView.getContext(), Handstands_Exercise.class);
                    }else if (getAdapterPosition() == 9){
                        cur = new Intent(itemView.getContext(), Planche_Exercise.class);
                    }else{
                        // This branch is reached for positions past 9 and for
                        // RecyclerView.NO_POSITION (-1), which getAdapterPosition returns while
                        // the holder has no current position.
                        cur = new Intent(itemView.getContext(), Pullups_Exercise.class);
                    }

                    //Launch activity
                    itemView.getContext().startActivity(cur);
                }
            });
        }
    }
}
