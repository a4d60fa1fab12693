/*
 * Binds each BlogPost to a RecyclerView row and connects that row to Firestore, Firebase Storage
 * and the app's other screens. onCreateViewHolder captures the context and Firebase handles that
 * binding and every click handler later use. Each bind fills text, media and author info, then
 * attaches live listeners for the like count, the comment count and the current user's like. Those
 * registrations are kept per post id, so a later bind of the same post detaches the old ones
 * first. Taps open the post editor, the comments screen, or a profile dialog built from author
 * data cached on the holder. Delete runs through DeletePostClickListener, DeleteConfirmListener
 * and DeleteResultCallback, which removes the post from posts.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.muddzdev.styleabletoast.StyleableToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.BlogViewHolder>{

    /**
     * Shared with the delete chain: DeleteConfirmListener reads post ids from it by position and
     * DeleteResultCallback removes entries from it, so its indices must line up with adapter
     * positions.
     */
    public List<BlogPost> posts;
    /**
     * Taken from the parent view in onCreateViewHolder, not from the constructor's activity, so it
     * is null until the first holder is created; DeletePostClickListener builds its confirmation
     * dialog from it.
     */
    public Context context;
    private StorageReference storageRef;
    private FirebaseAuth auth;
    /**
     * Assigned together with auth and storageRef in onCreateViewHolder; onBindViewHolder and
     * DeleteConfirmListener rely on that having happened first.
     */
    FirebaseFirestore db;
    /**
     * Country names from R.array.countries_array; showProfileDialog takes the index of a matching
     * name and uses it to pick a drawable from flagResIds.
     */
    String[] countries;
    /**
     * Flag drawables by position, filled in onBindViewHolder; entry i must be the flag for
     * countries[i].
     */
    ArrayList<Integer> flagResIds = new ArrayList<>();
    Activity activity;
    int videoPosition;
    /**
     * Snapshot listener registrations grouped by post id, so a rebind of a post can detach the
     * listeners from its earlier bind before attaching new ones.
     */
    private final Map<String, List<ListenerRegistration>> listenerRegistrations = new HashMap<>();

    /**
     * Keeps the caller's list itself, so changes made to it later, including removals by
     * DeleteResultCallback, are what getItemCount and binding see.
     */
    public BlogAdapter(Activity activity, List<BlogPost> posts){
        this.posts = posts;
        this.activity = activity;
    }

    @Override
    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blog_list_item, parent, false);
        // Refreshed on each holder creation; all later Firebase, Glide and dialog calls in this
        // adapter go through these handles.
        context = parent.getContext();
        db = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();
        storageRef = FirebaseStorage.getInstance().getReference();

        return new BlogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BlogViewHolder holder, final int position) {
        // Keeps this holder out of RecyclerView's shared pool, so it is not handed to another
        // position; image and video views are only ever made visible in this class and never
        // hidden again.
        holder.setIsRecyclable(false);

        // The loaded names pair index for index with the flagResIds entries added below;
        // inserting, removing or reordering an entry in one list without the other shifts every
        // flag after that point.
        countries = context.getResources().getStringArray(R.array.countries_array);
        flagResIds.add(R.drawable.afghanistan);
        flagResIds.add(R.drawable.albania);
        flagResIds.add(R.drawable.algeria);
        flagResIds.add(R.drawable.andorra);
        flagResIds.add(R.drawable.angola);
        flagResIds.add(R.drawable.antigua_and_barbuda);
        flagResIds.add(R.drawable.argentina);
        flagResIds.add(R.drawable.armenia);
        flagResIds.add(R.drawable.australia);
        flagResIds.add(R.drawable.austria);
        flagResIds.add(R.drawable.azerbaijan);
        flagResIds.add(R.drawable.bahamas);
        flagResIds.add(R.drawable.bahrain);
        flagResIds.add(R.drawable.bangladesh);
        flagResIds.add(R.drawable.barbados);
        flagResIds.add(R.drawable.belarus);
        flagResIds.add(R.drawable.belgium);
        flagResIds.add(R.drawable.belize);
        flagResIds.add(R.drawable.benin);
        flagResIds.add(R.drawable.bhutan);
        flagResIds.add(R.drawable.bolivia);
        flagResIds.add(R.drawable.bosnia_an_herzegovina);
        flagResIds.add(R.drawable.botswana);
        flagResIds.add(R.drawable.brazil);
        flagResIds.add(R.drawable.brunei);
        flagResIds.add(R.drawable.bulgaria);
        flagResIds.add(R.drawable.burkina_faso);
        flagResIds.add(R.drawable.burundi);
        flagResIds.add(R.drawable.cabo_verde);
        flagResIds.add(R.drawable.cambodia);
        flagResIds.add(R.drawable.cameroon);
        flagResIds.add(R.drawable.canada);
        flagResIds.add(R.drawable.central_african_republic);
        flagResIds.add(R.drawable.chad);
        flagResIds.add(R.drawable.chile);
        flagResIds.add(R.drawable.china);
        flagResIds.add(R.drawable.colombia);
        flagResIds.add(R.drawable.comoros);
        flagResIds.add(R.drawable.congo_democratic_republic_of_the);
        flagResIds.add(R.drawable.congo_republic_of_the);
        flagResIds.add(R.drawable.costa_rica);
        flagResIds.add(R.drawable.cote_d_ivoire);
        flagResIds.add(R.drawable.croatia);
        flagResIds.add(R.drawable.cuba);
        flagResIds.add(R.drawable.cyprus);
        flagResIds.add(R.drawable.czechia);
        flagResIds.add(R.drawable.denmark);
        flagResIds.add(R.drawable.djibouti);
        flagResIds.add(R.drawable.dominica);
        flagResIds.add(R.drawable.dominican_republic);
        flagResIds.add(R.drawable.ecuador);
        flagResIds.add(R.drawable.egypt);
        flagResIds.add(R.drawable.el_salvador);
        flagResIds.add(R.drawable.equatorial_guinea);
        flagResIds.add(R.drawable.eritrea);
        flagResIds.add(R.drawable.estonia);
        flagResIds.add(R.drawable.eswatini);
        flagResIds.add(R.drawable.ethiopia);
        flagResIds.add(R.drawable.fiji);
        flagResIds.add(R.drawable.finland);
        flagResIds.add(R.drawable.france);
        flagResIds.add(R.drawable.gabon);
        flagResIds.add(R.drawable.gambia);
        flagResIds.add(R.drawable.georgia);
        flagResIds.add(R.drawable.germany);
        flagResIds.add(R.drawable.ghana);
        flagResIds.add(R.drawable.greece);
        flagResIds.add(R.drawable.grenada);
        flagResIds.add(R.drawable.guatemala);
        flagResIds.add(R.drawable.guinea);
        flagResIds.add(R.drawable.guinea_bissau);
        flagResIds.add(R.drawable.guyana);
        flagResIds.add(R.drawable.haiti);
        flagResIds.add(R.drawable.honduras);
        flagResIds.add(R.drawable.hungary);
        flagResIds.add(R.drawable.iceland);
        flagResIds.add(R.drawable.india);
        flagResIds.add(R.drawable.indonesia);
        flagResIds.add(R.drawable.iran);
        flagResIds.add(R.drawable.iraq);
        flagResIds.add(R.drawable.ireland);
        flagResIds.add(R.drawable.israel);
        flagResIds.add(R.drawable.italy);
        flagResIds.add(R.drawable.jamaica);
        flagResIds.add(R.drawable.japan);
        flagResIds.add(R.drawable.jordan);
        flagResIds.add(R.drawable.kazakhstan);
        flagResIds.add(R.drawable.kenya);
        flagResIds.add(R.drawable.kiribati);
        flagResIds.add(R.drawable.kosovo);
        flagResIds.add(R.drawable.kuwait);
        flagResIds.add(R.drawable.kyrgyzstan);
        flagResIds.add(R.drawable.laos);
        flagResIds.add(R.drawable.latvia);
        flagResIds.add(R.drawable.lebanon);
        flagResIds.add(R.drawable.lesotho);
        flagResIds.add(R.drawable.liberia);
        flagResIds.add(R.drawable.libya);
        flagResIds.add(R.drawable.liechtenstein);
        flagResIds.add(R.drawable.lithuania);
        flagResIds.add(R.drawable.luxembourg);
        flagResIds.add(R.drawable.madagascar);
        flagResIds.add(R.drawable.malawi);
        flagResIds.add(R.drawable.malaysia);
        flagResIds.add(R.drawable.maldives);
        flagResIds.add(R.drawable.mali);
        flagResIds.add(R.drawable.malta);
        flagResIds.add(R.drawable.marshal_islands);
        flagResIds.add(R.drawable.mauritania);
        flagResIds.add(R.drawable.mauritius);
        flagResIds.add(R.drawable.mexico);
        flagResIds.add(R.drawable.micronesia);
        flagResIds.add(R.drawable.moldova);
        flagResIds.add(R.drawable.monaco);
        flagResIds.add(R.drawable.mongolia);
        flagResIds.add(R.drawable.montenegro);
        flagResIds.add(R.drawable.morocco);
        flagResIds.add(R.drawable.mozambique);
        flagResIds.add(R.drawable.myanmar);
        flagResIds.add(R.drawable.namibia);
        flagResIds.add(R.drawable.nauru);
        flagResIds.add(R.drawable.nepal);
        flagResIds.add(R.drawable.netherlands);
        flagResIds.add(R.drawable.new_zealand);
        flagResIds.add(R.drawable.nicaragua);
        flagResIds.add(R.drawable.niger);
        flagResIds.add(R.drawable.nigeria);
        flagResIds.add(R.drawable.north_korea);
        flagResIds.add(R.drawable.north_macedonia);
        flagResIds.add(R.drawable.norway);
        flagResIds.add(R.drawable.oman);
        flagResIds.add(R.drawable.pakistan);
        flagResIds.add(R.drawable.palau);
        flagResIds.add(R.drawable.palestine);
        flagResIds.add(R.drawable.panama);
        flagResIds.add(R.drawable.papu_new_guinea);
        flagResIds.add(R.drawable.paraguay);
        flagResIds.add(R.drawable.peru);
        flagResIds.add(R.drawable.philippines);
        flagResIds.add(R.drawable.poland);
        flagResIds.add(R.drawable.portugal);
        flagResIds.add(R.drawable.qatar);
        flagResIds.add(R.drawable.romania);
        flagResIds.add(R.drawable.russia);
        flagResIds.add(R.drawable.rwanda);
        flagResIds.add(R.drawable.saint_kitts_and_nevis);
        flagResIds.add(R.drawable.saint_lucia);
        flagResIds.add(R.drawable.saint_vincent_and_the_grenadines);
        flagResIds.add(R.drawable.samoa);
        flagResIds.add(R.drawable.san_marino);
        flagResIds.add(R.drawable.sao_tome_and_principe);
        flagResIds.add(R.drawable.saudi_arabia);
        flagResIds.add(R.drawable.senegal);
        flagResIds.add(R.drawable.serbia);
        flagResIds.add(R.drawable.seychelles);
        flagResIds.add(R.drawable.sierra_leone);
        flagResIds.add(R.drawable.singapore);
        flagResIds.add(R.drawable.slovakia);
        flagResIds.add(R.drawable.slovenia);
        flagResIds.add(R.drawable.solomon_islands);
        flagResIds.add(R.drawable.somalia);
        flagResIds.add(R.drawable.south_africa);
        flagResIds.add(R.drawable.south_korea);
        flagResIds.add(R.drawable.south_sudan);
        flagResIds.add(R.drawable.spain);
        flagResIds.add(R.drawable.sri_lanka);
        flagResIds.add(R.drawable.sudan);
        flagResIds.add(R.drawable.suriname);
        flagResIds.add(R.drawable.sweden);
        flagResIds.add(R.drawable.switzerland);
        flagResIds.add(R.drawable.syria);
        flagResIds.add(R.drawable.taiwan);
        flagResIds.add(R.drawable.tajikistan);
        flagResIds.add(R.drawable.tanzania);
        flagResIds.add(R.drawable.thailand);
        flagResIds.add(R.drawable.timor_leste);
        flagResIds.add(R.drawable.togo);
        flagResIds.add(R.drawable.tonga);
        flagResIds.add(R.drawable.trinidad_and_tobago);
        flagResIds.add(R.drawable.tunisia);
        flagResIds.add(R.drawable.turkey);
        flagResIds.add(R.drawable.turkmenistan);
        flagResIds.add(R.drawable.tuvalu);
        flagResIds.add(R.drawable.uganda);
        flagResIds.add(R.drawable.ukraine);
        flagResIds.add(R.drawable.united_arab_emirates);
        flagResIds.add(R.drawable.united_kingdom);
        flagResIds.add(R.drawable.united_states_of_america);
        flagResIds.add(R.drawable.uruguay);
        flagResIds.add(R.drawable.uzbekistan);
        flagResIds.add(R.drawable.vanuatu);
        flagResIds.add(R.drawable.vatican_city);
        flagResIds.add(R.drawable.venezuela);
        flagResIds.add(R.drawable.vietnam);
        flagResIds.add(R.drawable.yemen);
        flagResIds.add(R.drawable.zambia);
        flagResIds.add(R.drawable.zimbabwe);
        Log.e("click","in adapter");
        // Listeners left from an earlier bind of the same post are detached before new ones are
        // registered; otherwise each rebind would add another set of listeners updating the rows.
        final String postId = posts.get(position).postId;
        List<ListenerRegistration> oldRegistrations = listenerRegistrations.remove(postId);
        if (oldRegistrations != null) {
            for (ListenerRegistration registration : oldRegistrations) {
                registration.remove();
            }
        }
        // The list goes into the map before it is filled, so the registrations added further down
        // end up recorded under this post id.
        final List<ListenerRegistration> registrations = new ArrayList<>();
        listenerRegistrations.put(postId, registrations);
        // Requires a signed-in user, since a null getCurrentUser() throws here. The uid decides
        // whether owner controls show and names the user's own document in the post's Likes
        // collection.
        final String currentUserId = auth.getCurrentUser().getUid();
        final String description = posts.get(position).getDescription();
        holder.setDescription(description);
        // The thumbnail link is used for image posts and is also passed on to the editor.
        final String contentUrl = posts.get(position).getContentUrl();
        final String thumbUri = posts.get(position).getThumbUri();
        Log.d("BlogRecyclerAdapter","content_url: "+contentUrl);
        Log.d("BlogRecyclerAdapter","thumbUri: "+thumbUri);

        // Media is chosen by substring: a URL containing "image" anywhere, for instance in a
        // storage folder name, loads as a picture, any other non-null URL plays as video, and a
        // null URL shows neither.
        if(contentUrl != null) {

            if(contentUrl.contains("image")){

                holder.setImage(contentUrl,thumbUri);
            }else {
                holder.setVideo(Uri.parse(contentUrl));
            }
        }
        // The owner check ignores case; a post whose author id matches the current uid shows edit
        // and delete, other posts hide both with GONE so they take no space.
        if(posts.get(position).getUserId().equalsIgnoreCase(currentUserId)) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.editButton.setVisibility(View.VISIBLE);

        }else{
            holder.editButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
        }
        // The editor receives this post's id, description, content URL and thumbnail under the
        // keys post_id, post_dec, content_url and image_thumb.
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("post_id",posts.get(position).postId);
                bundle.putString("post_dec",description);
                bundle.putString("content_url",contentUrl);
                bundle.putString("image_thumb",thumbUri);
                Fragment fragment = new NewPostFragment();
                fragment.setArguments(bundle);
                // Needs context to be an AppCompatActivity, or the cast throws ClassCastException;
                // addToBackStack lets Back return from the editor to this list.
                FragmentTransaction fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                fragmentManager.replace(R.id.fragment_container, fragment);
                fragmentManager.addToBackStack(null);
                fragmentManager.commit();
            }
        });
        // Reads the holder's cached author fields at tap time, so a tap before the Users read
        // below completes shows empty strings and a null image reference.
        holder.userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProfileDialog(holder.imageRef,holder.userName,holder.userAge,holder.userCountry,holder.userExercise);
            }
        });
        // The position is fixed at bind time; the delete chain later deletes and removes the post
        // at that index.
        holder.deleteButton.setOnClickListener(new DeletePostClickListener(this,position));
        // One-time read of the author's Users document. When it succeeds and the document exists,
        // it fills the holder's cached profile fields and the name text; a missing document leaves
        // the author area as laid out, and a failed read shows the error message in a toast.
        db.collection("Users")
            .document(posts.get(position).getUserId()).get()
            .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                    if(task.isSuccessful()){
                        if(task.getResult().exists()){
                            // Profile pictures are addressed as profile_images/<userId>.jpg in
                            // Storage, so the reference is built from the author id rather than
                            // from the document's image field.
                            holder.imageRef = storageRef.child("profile_images")
                                    .child(posts.get(position)
                                            .getUserId()+".jpg");
                            String userName = task.getResult().getString("name");
                            String userImage = task.getResult().getString("image");
                            holder.userName = task.getResult().getString("name");
                            String image = task.getResult().getString("image");
                            // getString gives null for a missing field and throws for a value
                            // stored with another type.
                            holder.userAge = task.getResult().getString("age");
                            holder.userCountry = task.getResult().getString("country");
                            holder.userExercise = task.getResult().getString("calisthenics");
                            holder.userNameText.setText(userName);
                            RequestOptions placeHolderOption = new RequestOptions();
                            placeHolderOption.placeholder(R.drawable.default_profilepic);

                                // Online, a signature set to the current time gives every load a
                                // new cache key, so Glide fetches the picture again instead of
                                // reusing a cached copy; offline, the load has no signature and
                                // the cached copy can be served.
                                if(isNetworkAvailable()) {
                                    // the image cache is cleared off the main thread
                                    Thread t0 = new Thread() {
                                    @Override
                                    public void run() {
                                        ServiceLocator.resolveService(context).clearDiskCache();
                                    }
                                };
                                    t0.start();
                                    ServiceLocator.resolveAppService(context).load(holder.imageRef)
                                            .apply(new RequestOptions()
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .signature(new ObjectKey(System.currentTimeMillis())))
                                            .into(holder.userImage);

                                }else{
                                    ServiceLocator.resolveAppService(context).load(holder.imageRef)
                                            .apply(new RequestOptions()
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                                            .into(holder.userImage);

                                }
                        }
                    }else{
                        String error = task.getException().getMessage();
                        StyleableToast.makeText(context,"Error : "+error,
                                0,R.style.mytoast3).show();

                    }
                }
            });

        // Formats the post time as abbreviated weekday, day, abbreviated month, four-digit year
        // and 24-hour time; a null timestamp throws here.
        long milliseconds = posts.get(position).getTimestamp().getTime();
        String dateString = "EEE, d MMM yyyy HH:mm";
        CharSequence date = DateFormat.format(dateString, new Date(milliseconds)).toString();
        holder.setDate(date.toString());
        //get likes
        registrations.add(db.collection("Posts/"+postId+"/Likes")
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(
                            @Nullable QuerySnapshot queryDocumentSnapshots,
                            @Nullable FirebaseFirestoreException e) {
                        // On a listener error the count keeps its last value. Otherwise the count
                        // is the number of documents in Likes, one per liking user, so three
                        // documents show "3 Likes".
                        if(e!= null){
                            return;
                        }
                        if(!queryDocumentSnapshots.isEmpty()){
                            int count = queryDocumentSnapshots.size();
                            holder.setLikeCount(count);
                        }else{
                            holder.setLikeCount(0);
                        }
                    }
                }));
        //get comments
        registrations.add(db.collection("Posts/"+postId+"/Comments")
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(
                            @Nullable QuerySnapshot queryDocumentSnapshots,
                            @Nullable FirebaseFirestoreException p) {
                        // Errors are logged and the comment count keeps its last value; otherwise
                        // the count is the number of documents in the post's Comments collection,
                        // with an empty collection showing 0.
                        if(p != null){
                            Log.e("firebase qu", p.toString());
                            return;
                        }
                        if(!queryDocumentSnapshots.isEmpty()){
                            int count = queryDocumentSnapshots.size();
                            holder.setCommentCount(count);
                        }else{
                            holder.setCommentCount(0);
                        }

                    }
                }));


        // Watches only the current user's document in Likes; its existence is what marks the post
        // as liked by this user and turns the heart red.
        registrations.add(db.collection("Posts/"+postId+"/Likes")
                .document(currentUserId)
                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                        if(e!= null){
                            return;
                        }
                        // Context.getDrawable exists from API 21, so on older devices this
                        // listener leaves the heart icon as the layout set it.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                            if(documentSnapshot.exists()){
                                holder.likeButton.setImageDrawable(context.getDrawable(R.drawable.ic_favorite_red_24dp));
                            }else{
                                holder.likeButton.setImageDrawable(context.getDrawable(R.drawable.ic_favorite_black_24dp));
                            }
                        }
                    }
                }));

        // Toggles by a fresh one-time read of the user's like document rather than by the icon's
        // state: no document means like, an existing one means unlike. The icon changes before the
        // write, and the listener above sets it again from the stored state.
        holder.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                db.collection("Posts/"+postId+"/Likes")
                        .document(currentUserId)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                // A failed read changes neither the icon nor the stored like.
                                if(!task.isSuccessful()){
                                    return;
                                }
                                if(!task.getResult().exists()){
                                    Map<String,Object> timestampMap = new HashMap<>();
                                    // The server fills in the timestamp when it applies the write,
                                    // so the device clock does not affect it.
                                    timestampMap.put("timestamp",FieldValue.serverTimestamp());
                                    holder.likeButton.setImageDrawable(context.getDrawable(R.drawable.ic_favorite_red_24dp));
                                    db.collection("Posts/"+postId+"/Likes")
                                            .document(currentUserId)
                                            .set(timestampMap);
                                }else{
                                    holder.likeButton.setImageDrawable(context.getDrawable(R.drawable.ic_favorite_black_24dp));
                                    db.collection("Posts/"+postId+"/Likes")
                                            .document(currentUserId)
                                            .delete();
                                }
                            }
                        });
            }
        });
        // Opens CommentsActivity for this post, passing its id in the extra blog_post_id.
        holder.commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent commentIntent = new Intent(context, CommentsActivity.class);
                commentIntent.putExtra("blog_post_id",postId);
                context.startActivity(commentIntent);

            }
        });
    }
    /**
     * Builds and shows a profile card from the values passed in, which come from the holder's
     * cached author fields. The dialog has no title, sits centered with no dimming behind it, has
     * a transparent window background so the layout's own shape shows, and closes on a touch
     * outside it.
     */
    private  void showProfileDialog(StorageReference imageRef,String name,
                                    String age,
                                    String country,
                                    String exercise){
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0f;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.staff_profile_pop);
        dialog.setCanceledOnTouchOutside(true);
        CircleImageView profileImage = (CircleImageView)dialog.findViewById(R.id.staff_profile);
        TextView staffName = (TextView)dialog.findViewById(R.id.staff_name);
        TextView staffAge = (TextView)dialog.findViewById(R.id.staff_age);
        TextView staffExe = (TextView)dialog.findViewById(R.id.staff_exercise);
        TextView staffCountry = (TextView)dialog.findViewById(R.id.staff_country);
        ImageView flag = (ImageView)dialog.findViewById(R.id.imageView);
        staffAge.setText(age);

        staffExe.setText(new String(Character.toChars(0x2764)) + "  " + exercise);
        staffCountry.setText(country);
        // Matching uses contains(), and the loop stops at an exact match. Otherwise the last entry
        // containing the country text decides the flag. With no match, the layout's default image
        // stays.
        for(int i = 0; i < countries.length; i++) {
            // An empty country, the holder's default before the Users read finishes, is contained
            // in every entry, so the last entry's flag is set; a null country throws from
            // contains. Index i must also exist in flagResIds.
            if (countries[i].contains(country)) {
                flag.setImageResource(flagResIds.get(i));
                if (countries[i].equals(country)) {
                    break;
                }
            }
        }
        staffName.setText(name);
        ///load profile image
        RequestOptions placeHolderOption = new RequestOptions();
        placeHolderOption.placeholder(R.drawable.default_profilepic);

        if(isNetworkAvailable()) {
            // the image cache is cleared off the main thread
            Thread t0 = new Thread() {
                @Override
                public void run() {
                    ServiceLocator.resolveService(context).clearDiskCache();
                }
            };
            t0.start();
        }
        ServiceLocator.resolveAppService(context).load(imageRef)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .signature(new ObjectKey(System.currentTimeMillis())))
                .into(profileImage);
        ServiceLocator.resolveAppService(context).load(imageRef)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(profileImage);

        dialog.show();


    }
    /**
     * True when an active network exists and reports itself connected; with no active network it
     * returns false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Counts straight from posts, so removals by DeleteResultCallback show up once
     * notifyDataSetChanged runs.
     */
    @Override
    public int getItemCount() {
        return posts.size();
    }


    /**
     * Holds one row's views plus author data cached by the Users read, which the profile dialog
     * reads on an avatar tap. Views that bind-time wiring touches are found in the constructor;
     * the others are looked up in their setters when first set.
     */
    public class BlogViewHolder extends RecyclerView.ViewHolder{

        private View itemView;
        private TextView descriptionText;
        private TextView commentCountText;
        private TextView likeCountText;
        private ImageView likeButton,commentButton,deleteButton,editButton;
        private ImageView blogImage;
        private VideoView videoView;
        private TextView dateText;
        private TextView userNameText;
        private CircleImageView userImage;
        /**
         * Filled when the author's Users document arrives; until then imageRef is null and the
         * strings are empty.
         */
        StorageReference imageRef;
        String userName = "";
        String userAge = "";
        String userCountry = "";
        String userExercise = "";
        public BlogViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            likeButton = (ImageView) this.itemView.findViewById(R.id.blog_like_btn);
            commentButton = (ImageView) this.itemView.findViewById(R.id.blog_comment_icon);
            deleteButton = (ImageView) this.itemView.findViewById(R.id.delete_post);
            editButton = (ImageView) this.itemView.findViewById(R.id.edit_post);
            userImage = (CircleImageView) this.itemView.findViewById(R.id.blog_user_image);
            userNameText = (TextView) this.itemView.findViewById(R.id.blog_user_name);
        }

        /**
         * Shows the video view and starts playback as soon as the URI is set; touches then pause
         * or resume it.
         */
        public void setVideo(Uri videoUri){
            videoView = (VideoView)itemView.findViewById(R.id.blog_video);
            videoView.setVisibility(View.VISIBLE);
            videoView.setBackgroundColor(0);
            videoView.setVideoURI(videoUri);
            videoView.start();
            // a touch toggles between pause and play
            videoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Pausing first stores the current playback position in the adapter's
                    // videoPosition field. Returning false leaves the event unconsumed, so the
                    // view's other touch handling still runs.
                    if (videoView.isPlaying()) {
                        videoPosition = videoView.getCurrentPosition();
                        videoView.pause();
                    } else {
                        videoView.start();

                    }
                    return false;
                }
            });
        }
        public void setDescription(String desc){
            descriptionText = (TextView) itemView.findViewById(R.id.blog_desc);
            descriptionText.setText(desc);
        }
        /**
         * Shows a placeholder while loading; the thumbnail request runs alongside the full one and
         * is displayed until the full picture is ready.
         */
        public void setImage(String downloadURi,String thumbUri){
            blogImage = (ImageView) itemView.findViewById(R.id.blog_image);
            blogImage.setVisibility(View.VISIBLE);
            RequestOptions requestOption = new RequestOptions();
            requestOption.placeholder(R.drawable.image_placeholder);
            Glide.with(context)
                    .applyDefaultRequestOptions(requestOption)
                    .load(downloadURi)
                    .thumbnail(Glide.with(context)
                            .load(thumbUri))
                    .into(blogImage);
        }
        public void setDate(String date){
            dateText = (TextView) itemView.findViewById(R.id.blog_user_date);
            dateText.setText(date);
        }


        public void setCommentCount(int count) {
            commentCountText = (TextView) itemView.findViewById(R.id.blog_comment_count);
            // The text is the count followed by " Comments", so a count of 2 shows "2 Comments".
            commentCountText.setText(count + " Comments");
            Log.e("comment count",count + " Comments");

        }
        public void setLikeCount(int count) {
            likeCountText = (TextView) itemView.findViewById(R.id.blog_like_count);
            likeCountText.setText(count + " Likes");
        }
    }

}
