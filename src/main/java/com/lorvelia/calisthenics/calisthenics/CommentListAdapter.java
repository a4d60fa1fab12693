/*
 * Shows a post's comments in a RecyclerView, one row per HistoryEntry, with the text from
 * getTitle, the author id from getDescription and a reformatted time from getDate.
 * onCreateViewHolder captures the Context that the rest of the adapter and the option listeners
 * rely on. onBindViewHolder fills a row, then asks Firestore for the author's Users document; when
 * it arrives, the callback stores name, age, country, exercise and a Storage image reference on
 * the holder and loads the picture. Tapping the picture opens showProfileDialog with whatever the
 * holder holds at that moment. Rows whose author id matches the signed-in user get an options
 * button, and its listener chain edits or deletes the comment through this adapter's fields.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentViewHolder>{
    /**
     * Shared with the option listeners, which change or remove entries in place and then call
     * notifyDataSetChanged; getItemCount treats null as an empty list.
     */
    public List<HistoryEntry> comments;
    /**
     * Null until the first onCreateViewHolder sets it from the parent view; dialogs, the
     * connectivity check, image loading and the option listeners all read it.
     */
    public Context context;
    private FirebaseAuth auth;
    /**
     * Names the Posts document whose Comments subcollection EditCommentClickListener writes to.
     */
    String postId;
    EditText commentInput;
    /**
     * Drawable ids parallel to countries: entry i is the flag for countries[i], so the order in
     * onBindViewHolder must follow the countries_array resource.
     */
    ArrayList<Integer> flagIds = new ArrayList<>();
    /**
     * Null until the first bind loads it from resources, so showProfileDialog can only run after a
     * row has been bound.
     */
    String[] countries;
    private StorageReference storageRef;
    /**
     * Also used by EditCommentClickListener to write edited comments.
     */
    FirebaseFirestore firestore;


    /**
     * Only stores its arguments and gets the Firebase instances; context stays null until a view
     * holder is created.
     */
    public CommentListAdapter(List<HistoryEntry> comments_list, EditText comment, String id){
        comments = comments_list;
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        commentInput = comment;
        postId = id;
    }
    /**
     * Builds a centered popup with no dim and a transparent background, fills it with the given
     * profile values and shows it. A touch outside closes it. The caller passes the holder's
     * current fields, so before the Users lookup returns these are empty strings and a null
     * imageRef.
     */
    private void showProfileDialog(final StorageReference imageRef, final String name, final String age, final String country, final String calisthenics) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.0f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.staff_profile_pop);
        dialog.setCanceledOnTouchOutside(true);
        CircleImageView image = (CircleImageView) dialog.findViewById(R.id.staff_profile);
        TextView staff_name = (TextView) dialog.findViewById(R.id.staff_name);
        TextView staff_age = (TextView) dialog.findViewById(R.id.staff_age);
        TextView staff_calisthenics = (TextView) dialog.findViewById(R.id.staff_exercise);
        final TextView staff_country = (TextView) dialog.findViewById(R.id.staff_country);
        ImageView flag = (ImageView) dialog.findViewById(R.id.imageView);

        staff_age.setText(age);
        // The exercise text is shown after one Unicode character and two spaces.
        staff_calisthenics.setText(new String(Character.toChars(0x2764)) + "  " + calisthenics);
        staff_country.setText(country);
        // Matches with contains, and the loop stops at an exact match, so "Niger" keeps its own
        // flag although "Nigeria" contains it. Otherwise the last matching entry sets the flag.
        // country must be non-null, because contains(null) throws.
        for (int i = 0; i < countries.length; i++) {
            // With the empty country a holder starts with, contains is true for every entry and
            // none equals it, so the last entry's flag ends up shown.
            if (countries[i].contains(country)) {
                int id = flagIds.get(i);
                flag.setImageResource(id);
                if (countries[i].equals(country)) {
                    break;
                }
            }
        }

        staff_name.setText(name);
        final RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.default_profilepic);
        final File myFile = imageRef != null ? new File(imageRef.getPath()) : null;
        // When connected, clearDiskCache runs on a separate thread so the call stays off the UI
        // thread; the loads below start at once without waiting for it.
        if(isNetworkAvailable()){
            Thread thread = new Thread() {
                @Override
                public void run() {
                    ServiceLocator.resolveService(context).clearDiskCache();
                }
            };
            thread.start();}
        // The first load uses the current time as its signature, so its cache key differs from any
        // earlier one and a stored copy is not reused; the second load uses the plain key.
        ServiceLocator.resolveAppService(context)
                .load(imageRef)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .signature(new ObjectKey(System.currentTimeMillis())))
                .into(image);
        ServiceLocator.resolveAppService(context)
                .load(imageRef)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(image);
        dialog.show();
    }
    /**
     * Needs context, so it can only run after onCreateViewHolder has set it.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Holds one row's views plus the author profile copied in by the Firestore callback; the
     * string fields start empty and imageRef null until that callback runs, and the profile click
     * reads them as they are.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder{
        private View itemView;
        private TextView usernameView, timeView;
        private TextView messageView;
        String age = "";
        String country = "";
        String name = "";
        String exercise = "";
        TextView optionsButton;
        StorageReference imageRef;
        private ImageView editButton, deleteButton;
        private CircleImageView profileImage;

        public CommentViewHolder(@NonNull View _itemView) {
            super(_itemView);
            itemView = _itemView;
            profileImage = itemView.findViewById(R.id.comment_image);
            usernameView = itemView.findViewById(R.id.comment_username);
            editButton = itemView.findViewById(R.id.edit_post);
            deleteButton = itemView.findViewById(R.id.delete_post);
            optionsButton = itemView.findViewById(R.id.textViewOptions);
            timeView = itemView.findViewById(R.id.comment_time);

        }

        /**
         * Looks up the message view on each call rather than in the constructor, then sets the
         * text.
         */
        public void setCommentMessage(String message) {
            messageView = itemView.findViewById(R.id.comment_message);
            messageView.setText(message);
        }
    }

    /**
     * Also records the parent's Context on the adapter; inflating with attachToRoot false leaves
     * attaching the row to the RecyclerView.
     */
    @NonNull
    @Override
    public CommentListAdapter.CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_list_item, parent, false);
        context = parent.getContext();
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, final int position) {
        // A non-recyclable holder is not reused for another position, so the Firestore callback
        // and the listeners, which capture this holder and position, write only into the row they
        // were made for.
        holder.setIsRecyclable(false);
        firestore = FirebaseFirestore.getInstance();
        storageRef = FirebaseStorage.getInstance().getReference();
        // Requires a signed-in user, as getUid is called on the result with no null check; both
        // currentUserId and user_id hold this id.
        final String currentUserId = auth.getCurrentUser().getUid();
        // getTitle holds the comment text, and getDescription, read below, holds the author's user
        // id.
        final String message = comments.get(position).getTitle();
        final String user_id = currentUserId;
        countries = context.getResources().getStringArray(R.array.countries_array);
        // Appended on every bind, so the list grows by the same run of ids each time;
        // showProfileDialog reads only indices below countries.length, which stay within the first
        // run and keep each flag aligned with its country.
        flagIds.add(R.drawable.afghanistan);
        flagIds.add(R.drawable.albania);
        flagIds.add(R.drawable.algeria);
        flagIds.add(R.drawable.andorra);
        flagIds.add(R.drawable.angola);
        flagIds.add(R.drawable.antigua_and_barbuda);
        flagIds.add(R.drawable.argentina);
        flagIds.add(R.drawable.armenia);
        flagIds.add(R.drawable.australia);
        flagIds.add(R.drawable.austria);
        flagIds.add(R.drawable.azerbaijan);
        flagIds.add(R.drawable.bahamas);
        flagIds.add(R.drawable.bahrain);
        flagIds.add(R.drawable.bangladesh);
        flagIds.add(R.drawable.barbados);
        flagIds.add(R.drawable.belarus);
        flagIds.add(R.drawable.belgium);
        flagIds.add(R.drawable.belize);
        flagIds.add(R.drawable.benin);
        flagIds.add(R.drawable.bhutan);
        flagIds.add(R.drawable.bolivia);
        flagIds.add(R.drawable.bosnia_an_herzegovina);
        flagIds.add(R.drawable.botswana);
        flagIds.add(R.drawable.brazil);
        flagIds.add(R.drawable.brunei);
        flagIds.add(R.drawable.bulgaria);
        flagIds.add(R.drawable.burkina_faso);
        flagIds.add(R.drawable.burundi);
        flagIds.add(R.drawable.cabo_verde);
        flagIds.add(R.drawable.cambodia);
        flagIds.add(R.drawable.cameroon);
        flagIds.add(R.drawable.canada);
        flagIds.add(R.drawable.central_african_republic);
        flagIds.add(R.drawable.chad);
        flagIds.add(R.drawable.chile);
        flagIds.add(R.drawable.china);
        flagIds.add(R.drawable.colombia);
        flagIds.add(R.drawable.comoros);
        flagIds.add(R.drawable.congo_democratic_republic_of_the);
        flagIds.add(R.drawable.congo_republic_of_the);
        flagIds.add(R.drawable.costa_rica);
        flagIds.add(R.drawable.cote_d_ivoire);
        flagIds.add(R.drawable.croatia);
        flagIds.add(R.drawable.cuba);
        flagIds.add(R.drawable.cyprus);
        flagIds.add(R.drawable.czechia);
        flagIds.add(R.drawable.denmark);
        flagIds.add(R.drawable.djibouti);
        flagIds.add(R.drawable.dominica);
        flagIds.add(R.drawable.dominican_republic);
        flagIds.add(R.drawable.ecuador);
        flagIds.add(R.drawable.egypt);
        flagIds.add(R.drawable.el_salvador);
        flagIds.add(R.drawable.equatorial_guinea);
        flagIds.add(R.drawable.eritrea);
        flagIds.add(R.drawable.estonia);
        flagIds.add(R.drawable.eswatini);
        flagIds.add(R.drawable.ethiopia);
        flagIds.add(R.drawable.fiji);
        flagIds.add(R.drawable.finland);
        flagIds.add(R.drawable.france);
        flagIds.add(R.drawable.gabon);
        flagIds.add(R.drawable.gambia);
        flagIds.add(R.drawable.georgia);
        flagIds.add(R.drawable.germany);
        flagIds.add(R.drawable.ghana);
        flagIds.add(R.drawable.greece);
        flagIds.add(R.drawable.grenada);
        flagIds.add(R.drawable.guatemala);
        flagIds.add(R.drawable.guinea);
        flagIds.add(R.drawable.guinea_bissau);
        flagIds.add(R.drawable.guyana);
        flagIds.add(R.drawable.haiti);
        flagIds.add(R.drawable.honduras);
        flagIds.add(R.drawable.hungary);
        flagIds.add(R.drawable.iceland);
        flagIds.add(R.drawable.india);
        flagIds.add(R.drawable.indonesia);
        flagIds.add(R.drawable.iran);
        flagIds.add(R.drawable.iraq);
        flagIds.add(R.drawable.ireland);
        flagIds.add(R.drawable.israel);
        flagIds.add(R.drawable.italy);
        flagIds.add(R.drawable.jamaica);
        flagIds.add(R.drawable.japan);
        flagIds.add(R.drawable.jordan);
        flagIds.add(R.drawable.kazakhstan);
        flagIds.add(R.drawable.kenya);
        flagIds.add(R.drawable.kiribati);
        flagIds.add(R.drawable.kosovo);
        flagIds.add(R.drawable.kuwait);
        flagIds.add(R.drawable.kyrgyzstan);
        flagIds.add(R.drawable.laos);
        flagIds.add(R.drawable.latvia);
        flagIds.add(R.drawable.lebanon);
        flagIds.add(R.drawable.lesotho);
        flagIds.add(R.drawable.liberia);
        flagIds.add(R.drawable.libya);
        flagIds.add(R.drawable.liechtenstein);
        flagIds.add(R.drawable.lithuania);
        flagIds.add(R.drawable.luxembourg);
        flagIds.add(R.drawable.madagascar);
        flagIds.add(R.drawable.malawi);
        flagIds.add(R.drawable.malaysia);
        flagIds.add(R.drawable.maldives);
        flagIds.add(R.drawable.mali);
        flagIds.add(R.drawable.malta);
        flagIds.add(R.drawable.marshal_islands);
        flagIds.add(R.drawable.mauritania);
        flagIds.add(R.drawable.mauritius);
        flagIds.add(R.drawable.mexico);
        flagIds.add(R.drawable.micronesia);
        flagIds.add(R.drawable.moldova);
        flagIds.add(R.drawable.monaco);
        flagIds.add(R.drawable.mongolia);
        flagIds.add(R.drawable.montenegro);
        flagIds.add(R.drawable.morocco);
        flagIds.add(R.drawable.mozambique);
        flagIds.add(R.drawable.myanmar);
        flagIds.add(R.drawable.namibia);
        flagIds.add(R.drawable.nauru);
        flagIds.add(R.drawable.nepal);
        flagIds.add(R.drawable.netherlands);
        flagIds.add(R.drawable.new_zealand);
        flagIds.add(R.drawable.nicaragua);
        flagIds.add(R.drawable.niger);
        flagIds.add(R.drawable.nigeria);
        flagIds.add(R.drawable.north_korea);
        flagIds.add(R.drawable.north_macedonia);
        flagIds.add(R.drawable.norway);
        flagIds.add(R.drawable.oman);
        flagIds.add(R.drawable.pakistan);
        flagIds.add(R.drawable.palau);
        flagIds.add(R.drawable.palestine);
        flagIds.add(R.drawable.panama);
        flagIds.add(R.drawable.papu_new_guinea);
        flagIds.add(R.drawable.paraguay);
        flagIds.add(R.drawable.peru);
        flagIds.add(R.drawable.philippines);
        flagIds.add(R.drawable.poland);
        flagIds.add(R.drawable.portugal);
        flagIds.add(R.drawable.qatar);
        flagIds.add(R.drawable.romania);
        flagIds.add(R.drawable.russia);
        flagIds.add(R.drawable.rwanda);
        flagIds.add(R.drawable.saint_kitts_and_nevis);
        flagIds.add(R.drawable.saint_lucia);
        flagIds.add(R.drawable.saint_vincent_and_the_grenadines);
        flagIds.add(R.drawable.samoa);
        flagIds.add(R.drawable.san_marino);
        flagIds.add(R.drawable.sao_tome_and_principe);
        flagIds.add(R.drawable.saudi_arabia);
        flagIds.add(R.drawable.senegal);
        flagIds.add(R.drawable.serbia);
        flagIds.add(R.drawable.seychelles);
        flagIds.add(R.drawable.sierra_leone);
        flagIds.add(R.drawable.singapore);
        flagIds.add(R.drawable.slovakia);
        flagIds.add(R.drawable.slovenia);
        flagIds.add(R.drawable.solomon_islands);
        flagIds.add(R.drawable.somalia);
        flagIds.add(R.drawable.south_africa);
        flagIds.add(R.drawable.south_korea);
        flagIds.add(R.drawable.south_sudan);
        flagIds.add(R.drawable.spain);
        flagIds.add(R.drawable.sri_lanka);
        flagIds.add(R.drawable.sudan);
        flagIds.add(R.drawable.suriname);
        flagIds.add(R.drawable.sweden);
        flagIds.add(R.drawable.switzerland);
        flagIds.add(R.drawable.syria);
        flagIds.add(R.drawable.taiwan);
        flagIds.add(R.drawable.tajikistan);
        flagIds.add(R.drawable.tanzania);
        flagIds.add(R.drawable.thailand);
        flagIds.add(R.drawable.timor_leste);
        flagIds.add(R.drawable.togo);
        flagIds.add(R.drawable.tonga);
        flagIds.add(R.drawable.trinidad_and_tobago);
        flagIds.add(R.drawable.tunisia);
        flagIds.add(R.drawable.turkey);
        flagIds.add(R.drawable.turkmenistan);
        flagIds.add(R.drawable.tuvalu);
        flagIds.add(R.drawable.uganda);
        flagIds.add(R.drawable.ukraine);
        flagIds.add(R.drawable.united_arab_emirates);
        flagIds.add(R.drawable.united_kingdom);
        flagIds.add(R.drawable.united_states_of_america);
        flagIds.add(R.drawable.uruguay);
        flagIds.add(R.drawable.uzbekistan);
        flagIds.add(R.drawable.vanuatu);
        flagIds.add(R.drawable.vatican_city);
        flagIds.add(R.drawable.venezuela);
        flagIds.add(R.drawable.vietnam);
        flagIds.add(R.drawable.yemen);
        flagIds.add(R.drawable.zambia);
        flagIds.add(R.drawable.zimbabwe);
        // Rows without a date keep the layout's default time text.
        if(comments.get(position).getDate() != null){
        // getDate's value is turned into text with toString and must read in this shape: weekday,
        // month, day, 24-hour time, zone, year. The output uses 12-hour time, so 14:05 prints as
        // 02:05 PM after the month, day and year.
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd,yyyy hh:mm a",Locale.ENGLISH);
            try {
                String source = comments.get(position).getDate().toString();
                Date date = inputFormat.parse(source);
                String result = outputFormat.format(date);
                Log.d("result",result);
                holder.timeView.setText(result);
            } catch (ParseException pe){
                Log.d("Exception", pe.getMessage());
            }

        }
        // The entry must have an author id, since equalsIgnoreCase is called on it. Options are
        // shown only when that id matches the signed-in user's id, ignoring case, so only a
        // comment's author can edit or delete it.
        if (comments.get(position).getDescription().equalsIgnoreCase(user_id)) {
            holder.optionsButton.setVisibility(View.VISIBLE);
        } else {
            holder.optionsButton.setVisibility(View.GONE);
        }
        holder.setCommentMessage(message);
        // The handler reads the holder's fields when tapped, not now, so it shows whatever the
        // Firestore callback has stored by then.
        holder.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {showProfileDialog(holder.imageRef, holder.name, holder.age, holder. country, holder.exercise);
            }
        });

        // Fetches the author's profile by id; the callback runs later and fills this same holder,
        // which stays tied to this position because it is not recyclable.
        firestore.collection("Users").document(comments.get(position).getDescription()).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {

                    // A missing Users document leaves the row without a name or picture.
                    if (task.getResult().exists()) {
                        // The picture path is built from the author id as profile_images/<id>.jpg
                        // under the Storage root, not from the image field.
                        holder.imageRef = storageRef.child("profile_images").child(comments.get(position).getDescription() + ".jpg");
                        String name = task.getResult().getString("name");
                        String image = task.getResult().getString("image");
                        String age = task.getResult().getString("age");
                        String country = task.getResult().getString("country");
                        String calisthenics = task.getResult().getString("calisthenics");
                        Log.e("name", task.getResult().getString("name"));
                        Log.e("image", task.getResult().getString("image"));
                        //Set the values
                        holder.name = name;
                        holder.age = age;
                        holder.country= country;
                        holder.exercise = calisthenics;
                        holder.usernameView.setText(name);
                        // new File throws on a null path, so the document needs an image field.
                        File myFile = new File(image);
                        RequestOptions requestOptions = new RequestOptions()
                                .placeholder(R.drawable.default_profilepic);
                        // Online: the disk cache is cleared on a separate thread and the picture
                        // is loaded twice, first with a time-based signature so a stored copy is
                        // not reused, then with the plain key. Offline: only the plain-key load
                        // runs, which can use a copy stored earlier.
                        if(isNetworkAvailable()){
                            Thread thread = new Thread() {
                                @Override
                                public void run() {
                                    ServiceLocator.resolveService(context).clearDiskCache();
                                }
                            };
                            thread.start();
                            ServiceLocator.resolveAppService(context)
                                    .load(holder.imageRef)
                                    .apply(new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .signature(new ObjectKey(System.currentTimeMillis())))
                                    .into(holder.profileImage);
                            ServiceLocator.resolveAppService(context)
                                    .load(holder.imageRef)
                                    .apply(new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                                    .into(holder.profileImage);}
                        else{ServiceLocator.resolveAppService(context)
                                .load(holder.imageRef)
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                                .into(holder.profileImage);

                        }
                    }
                } else {
                    // On failure, the error message is shown in a styled toast using the adapter's
                    // context.
                    String errorMessage = task.getException().getMessage();
                    com.muddzdev.styleabletoast.StyleableToast.makeText(context, "FIRESTORE Retrieve Error : " + errorMessage, Toast.LENGTH_LONG, R.style.mytoast3).show();
                }
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The listener receives the comment text, the signed-in user's id and the bind-time
        // position; the edit and delete listeners reach all of them, and the adapter, through this
        // object.
        holder.optionsButton.setOnClickListener(new CommentOptionsClickListener(CommentListAdapter.this, holder, message, user_id, position));
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getItemCount() {
        if (comments != null) {
            return comments.size();
        } else {
            return 0;
        }
    }

}
