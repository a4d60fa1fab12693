/*
 * Lets a signed-in user fill in and save a profile of name, age, country, calisthenics text and a
 * square picture, stored in Firestore and Firebase Storage. onCreateView fills the country
 * spinner, then reads the user's document from the Users collection to prefill the fields and load
 * the stored picture. Tapping the picture opens a 1:1 cropper whose result comes back through
 * onActivityResult, which puts the local Uri in imageUri and sets imageSelected. The save button
 * either uploads that file first and passes the upload task to saveUserProfile, or calls
 * saveUserProfile directly with the earlier image address. A successful write replaces this
 * fragment with DiaryMainFragment.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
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
import com.google.firebase.storage.UploadTask;
import com.muddzdev.styleabletoast.StyleableToast;
import com.lorvelia.calisthenics.calisthenics.adapter.CountryAdapter;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProfileSetupFragment extends Fragment {

    EditText nameEditText;
    EditText ageEditText;
    Button  saveButton;
    CircleImageView profileImage;
    /**
     * Holds either the image address read from the stored profile or, after a crop, the local
     * cropped file; saving is refused while it is null.
     */
    Uri imageUri = null;
    private FirebaseAuth auth;
    /**
     * Filled from the spinner on each save click and passed to saveUserProfile; the prefill code
     * uses its own local variable of the same name, not this field.
     */
    String country = "";
    EditText calisthenicsEditText;
    private FirebaseFirestore firestore;
    Spinner countrySpinner;
    ProgressBar progressBar;
    /**
     * Becomes true only after a successful crop, and decides whether a save uploads imageUri to
     * Storage first or reuses it as it is.
     */
    private boolean imageSelected = false;
    private StorageReference storageReference;
    String[] countries;
    /**
     * Uid of the current user, used as the Users document id and as the Storage file name, uid
     * plus .jpg.
     */
    private String userId = "";
    /**
     * Taken from the container in onCreateView and used for the image loads and the connectivity
     * check, so those calls depend on onCreateView having run.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View profileView = inflater.inflate(R.layout.fragment_setup, container, false);
        context = container.getContext();

        // Display names for the spinner; the saved country value is one of these strings, so saved
        // profiles are matched back to spinner positions through this array.
        countries = getResources().getStringArray(R.array.countries_array);

        ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Profile Set Up");

        // Flag drawables, listed alphabetically by country, go to CountryAdapter together with
        // countries; when a country is added to the array, add its flag at the matching position
        // so both lists keep the same length.
        ArrayList<Integer> flags = new ArrayList<>();
        flags.add(R.drawable.afghanistan);
        flags.add(R.drawable.albania);
        flags.add(R.drawable.algeria);
        flags.add(R.drawable.andorra);
        flags.add(R.drawable.angola);
        flags.add(R.drawable.antigua_and_barbuda);
        flags.add(R.drawable.argentina);
        flags.add(R.drawable.armenia);
        flags.add(R.drawable.australia);
        flags.add(R.drawable.austria);
        flags.add(R.drawable.azerbaijan);
        flags.add(R.drawable.bahamas);
        flags.add(R.drawable.bahrain);
        flags.add(R.drawable.bangladesh);
        flags.add(R.drawable.barbados);
        flags.add(R.drawable.belarus);
        flags.add(R.drawable.belgium);
        flags.add(R.drawable.belize);
        flags.add(R.drawable.benin);
        flags.add(R.drawable.bhutan);
        flags.add(R.drawable.bolivia);
        flags.add(R.drawable.bosnia_an_herzegovina);
        flags.add(R.drawable.botswana);
        flags.add(R.drawable.brazil);
        flags.add(R.drawable.brunei);
        flags.add(R.drawable.bulgaria);
        flags.add(R.drawable.burkina_faso);
        flags.add(R.drawable.burundi);
        flags.add(R.drawable.cabo_verde);
        flags.add(R.drawable.cambodia);
        flags.add(R.drawable.cameroon);
        flags.add(R.drawable.canada);
        flags.add(R.drawable.central_african_republic);
        flags.add(R.drawable.chad);
        flags.add(R.drawable.chile);
        flags.add(R.drawable.china);
        flags.add(R.drawable.colombia);
        flags.add(R.drawable.comoros);
        flags.add(R.drawable.congo_democratic_republic_of_the);
        flags.add(R.drawable.congo_republic_of_the);
        flags.add(R.drawable.costa_rica);
        flags.add(R.drawable.cote_d_ivoire);
        flags.add(R.drawable.croatia);
        flags.add(R.drawable.cuba);
        flags.add(R.drawable.cyprus);
        flags.add(R.drawable.czechia);
        flags.add(R.drawable.denmark);
        flags.add(R.drawable.djibouti);
        flags.add(R.drawable.dominica);
        flags.add(R.drawable.dominican_republic);
        flags.add(R.drawable.ecuador);
        flags.add(R.drawable.egypt);
        flags.add(R.drawable.el_salvador);
        flags.add(R.drawable.equatorial_guinea);
        flags.add(R.drawable.eritrea);
        flags.add(R.drawable.estonia);
        flags.add(R.drawable.eswatini);
        flags.add(R.drawable.ethiopia);
        flags.add(R.drawable.fiji);
        flags.add(R.drawable.finland);
        flags.add(R.drawable.france);
        flags.add(R.drawable.gabon);
        flags.add(R.drawable.gambia);
        flags.add(R.drawable.georgia);
        flags.add(R.drawable.germany);
        flags.add(R.drawable.ghana);
        flags.add(R.drawable.greece);
        flags.add(R.drawable.grenada);
        flags.add(R.drawable.guatemala);
        flags.add(R.drawable.guinea);
        flags.add(R.drawable.guinea_bissau);
        flags.add(R.drawable.guyana);
        flags.add(R.drawable.haiti);
        flags.add(R.drawable.honduras);
        flags.add(R.drawable.hungary);
        flags.add(R.drawable.iceland);
        flags.add(R.drawable.india);
        flags.add(R.drawable.indonesia);
        flags.add(R.drawable.iran);
        flags.add(R.drawable.iraq);
        flags.add(R.drawable.ireland);
        flags.add(R.drawable.israel);
        flags.add(R.drawable.italy);
        flags.add(R.drawable.jamaica);
        flags.add(R.drawable.japan);
        flags.add(R.drawable.jordan);
        flags.add(R.drawable.kazakhstan);
        flags.add(R.drawable.kenya);
        flags.add(R.drawable.kiribati);
        flags.add(R.drawable.kosovo);
        flags.add(R.drawable.kuwait);
        flags.add(R.drawable.kyrgyzstan);
        flags.add(R.drawable.laos);
        flags.add(R.drawable.latvia);
        flags.add(R.drawable.lebanon);
        flags.add(R.drawable.lesotho);
        flags.add(R.drawable.liberia);
        flags.add(R.drawable.libya);
        flags.add(R.drawable.liechtenstein);
        flags.add(R.drawable.lithuania);
        flags.add(R.drawable.luxembourg);
        flags.add(R.drawable.madagascar);
        flags.add(R.drawable.malawi);
        flags.add(R.drawable.malaysia);
        flags.add(R.drawable.maldives);
        flags.add(R.drawable.mali);
        flags.add(R.drawable.malta);
        flags.add(R.drawable.marshal_islands);
        flags.add(R.drawable.mauritania);
        flags.add(R.drawable.mauritius);
        flags.add(R.drawable.mexico);
        flags.add(R.drawable.micronesia);
        flags.add(R.drawable.moldova);
        flags.add(R.drawable.monaco);
        flags.add(R.drawable.mongolia);
        flags.add(R.drawable.montenegro);
        flags.add(R.drawable.morocco);
        flags.add(R.drawable.mozambique);
        flags.add(R.drawable.myanmar);
        flags.add(R.drawable.namibia);
        flags.add(R.drawable.nauru);
        flags.add(R.drawable.nepal);
        flags.add(R.drawable.netherlands);
        flags.add(R.drawable.new_zealand);
        flags.add(R.drawable.nicaragua);
        flags.add(R.drawable.niger);
        flags.add(R.drawable.nigeria);
        flags.add(R.drawable.north_korea);
        flags.add(R.drawable.north_macedonia);
        flags.add(R.drawable.norway);
        flags.add(R.drawable.oman);
        flags.add(R.drawable.pakistan);
        flags.add(R.drawable.palau);
        flags.add(R.drawable.palestine);
        flags.add(R.drawable.panama);
        flags.add(R.drawable.papu_new_guinea);
        flags.add(R.drawable.paraguay);
        flags.add(R.drawable.peru);
        flags.add(R.drawable.philippines);
        flags.add(R.drawable.poland);
        flags.add(R.drawable.portugal);
        flags.add(R.drawable.qatar);
        flags.add(R.drawable.romania);
        flags.add(R.drawable.russia);
        flags.add(R.drawable.rwanda);
        flags.add(R.drawable.saint_kitts_and_nevis);
        flags.add(R.drawable.saint_lucia);
        flags.add(R.drawable.saint_vincent_and_the_grenadines);
        flags.add(R.drawable.samoa);
        flags.add(R.drawable.san_marino);
        flags.add(R.drawable.sao_tome_and_principe);
        flags.add(R.drawable.saudi_arabia);
        flags.add(R.drawable.senegal);
        flags.add(R.drawable.serbia);
        flags.add(R.drawable.seychelles);
        flags.add(R.drawable.sierra_leone);
        flags.add(R.drawable.singapore);
        flags.add(R.drawable.slovakia);
        flags.add(R.drawable.slovenia);
        flags.add(R.drawable.solomon_islands);
        flags.add(R.drawable.somalia);
        flags.add(R.drawable.south_africa);
        flags.add(R.drawable.south_korea);
        flags.add(R.drawable.south_sudan);
        flags.add(R.drawable.spain);
        flags.add(R.drawable.sri_lanka);
        flags.add(R.drawable.sudan);
        flags.add(R.drawable.suriname);
        flags.add(R.drawable.sweden);
        flags.add(R.drawable.switzerland);
        flags.add(R.drawable.syria);
        flags.add(R.drawable.taiwan);
        flags.add(R.drawable.tajikistan);
        flags.add(R.drawable.tanzania);
        flags.add(R.drawable.thailand);
        flags.add(R.drawable.timor_leste);
        flags.add(R.drawable.togo);
        flags.add(R.drawable.tonga);
        flags.add(R.drawable.trinidad_and_tobago);
        flags.add(R.drawable.tunisia);
        flags.add(R.drawable.turkey);
        flags.add(R.drawable.turkmenistan);
        flags.add(R.drawable.tuvalu);
        flags.add(R.drawable.uganda);
        flags.add(R.drawable.ukraine);
        flags.add(R.drawable.united_arab_emirates);
        flags.add(R.drawable.united_kingdom);
        flags.add(R.drawable.united_states_of_america);
        flags.add(R.drawable.uruguay);
        flags.add(R.drawable.uzbekistan);
        flags.add(R.drawable.vanuatu);
        flags.add(R.drawable.vatican_city);
        flags.add(R.drawable.venezuela);
        flags.add(R.drawable.vietnam);
        flags.add(R.drawable.yemen);
        flags.add(R.drawable.zambia);
        flags.add(R.drawable.zimbabwe);


        // Both list lengths go to the error log at start-up, so a count mismatch between flags and
        // countries shows there.
        Log.e("flag",""+flags.size());
        Log.e("name",""+countries.length);
        profileImage = (CircleImageView) profileView.findViewById(R.id.setup_image);
        nameEditText = (EditText) profileView.findViewById(R.id.setup_name_edittext);
        saveButton = (Button) profileView.findViewById(R.id.setup_name_button);
        progressBar = (ProgressBar) profileView.findViewById(R.id.accountsetup_progressBar);
        ageEditText = (EditText) profileView.findViewById(R.id.setup_age_edittext);
        calisthenicsEditText = (EditText) profileView.findViewById(R.id.setup_calisthenics_edittext);
        countrySpinner = (Spinner) profileView.findViewById(R.id.spinner);

        // storageReference is the bucket root; profile images live under it at
        // profile_images/<uid>.jpg.
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        storageReference = FirebaseStorage.getInstance().getReference();

        CountryAdapter customAdapter=new CountryAdapter(getActivity(), flags, countries);
        countrySpinner.setAdapter(customAdapter);


        // Loading and all click listeners are set up only when auth.getCurrentUser() is non-null. Otherwise the
        // view is returned with no handlers attached.
        if (auth.getCurrentUser() != null) {

            userId = auth.getCurrentUser().getUid();
            // The progress bar shows and save stays disabled until the read below finishes, so a
            // save cannot start before the form is prefilled; onComplete undoes both after success
            // or failure.
            progressBar.setVisibility(View.VISIBLE);
            saveButton.setEnabled(false);

            // Reads the profile document once. When it does not exist, as for a first-time user,
            // the fields stay empty and imageUri stays null.
            firestore.collection("Users").document(userId).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(Task<DocumentSnapshot> task) {
                    if (task.isSuccessful()) {
                        if (task.getResult().exists()) {
                            // This is the same path the save flow uploads to, so the picture is
                            // loaded from Storage and not from the stored image string.
                            StorageReference gsReference = storageReference.child("profile_images").child(userId + ".jpg");

                            String name = task.getResult().getString("name");
                            String image = task.getResult().getString("image");
                            String age = task.getResult().getString("age");
                            String country = task.getResult().getString("country");
                            String calisthenics = task.getResult().getString("calisthenics");

                            calisthenicsEditText.setText(calisthenics);
                            Log.e("age country", ""+ age + "  "+ country+"  "+name);
                            // Keeping the stored address lets a save without a new crop pass
                            // validation and write the same image value back.
                            imageUri = Uri.parse(image);

                            ageEditText.setText(age);
                            nameEditText.setText(name);

                            // The saved value is the spinner's own item, so only the entry equal
                            // to it is selected.
                            for(int i = 0;i<countries.length;i++ ){
                                if(countries[i].equals(country)){
                                    countrySpinner.setSelection(i);
                                }
                            }

                            new File(image);

                            // With a connection, Glide's disk cache is cleared on a separate
                            // thread, because clearDiskCache must not run on the main thread. The
                            // load is keyed with the current time, so a newly uploaded picture is
                            // not hidden by a cached copy.
                            if (isNetworkAvailable()){
                                new Thread() {
                                    public void run() {
                                        Glide.get(context).clearDiskCache();
                                    }
                                }.start();

                                // The time-based signature forces a fresh load of the stored image
                                ServiceLocator.resolveAppService(context).load(gsReference)
                                        .apply((new RequestOptions())
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .signature(new ObjectKey(Long.valueOf(System.currentTimeMillis()))))
                                        .into(profileImage);
                            } else {

                                // Offline, the load has no extra signature, so a copy already in
                                // Glide's cache can still be shown.
                                ServiceLocator.resolveAppService(context).load(gsReference)
                                        .apply((new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.ALL))
                                        .into(profileImage);
                            }
                        }

                    } else {
                        // On a failed read the error message is shown, and the form stays editable
                        // but empty.
                        String error = task.getException().getMessage();
                        StyleableToast.makeText(getContext(), "FIReSTORe Retrieve error : " + error, Toast.LENGTH_LONG, R.style.mytoast3).show();

                    }
                    progressBar.setVisibility(View.INVISIBLE);
                    saveButton.setEnabled(true);
                }
            });

            // Validates the form, then saves in one of two ways depending on imageSelected.
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String name = nameEditText.getText().toString();
                    final String age = ageEditText.getText().toString();
                    // The country is read by the spinner's position in countries, so it is one of
                    // the array entries.
                    country = countries[countrySpinner.getSelectedItemPosition()];
                    final String calisthenics = calisthenicsEditText.getText().toString();

                    // Every text field must be non-empty and an image address must exist. Example:
                    // a new user who types all four fields but never crops a picture still has
                    // imageUri null, and gets only the Enter Fields toast.
                    if (!TextUtils.isEmpty(name) && imageUri != null && !TextUtils.isEmpty(age) && !TextUtils.isEmpty(country) && !TextUtils.isEmpty(calisthenics)) {

                        progressBar.setVisibility(View.VISIBLE);

                        // A freshly cropped picture is uploaded first so the stored image value
                        // can point to Storage; otherwise the earlier address is reused.
                        if (imageSelected) {
                            userId = auth.getCurrentUser().getUid();
                            final StorageReference imagePath = storageReference.child("profile_images").child(userId + ".jpg");

                            // Uploading to the same path overwrites the user's earlier picture.
                            // Only a successful upload goes on to saveUserProfile; on failure the
                            // progress bar is hidden and nothing is written.
                            imagePath.putFile(imageUri).addOnCompleteListener(new OnCompleteListener<UploadTask.TaskSnapshot>() {
                                @Override
                                public void onComplete(Task<UploadTask.TaskSnapshot> task) {

                                if (task.isSuccessful()) {
                                    saveUserProfile(task, name, age, country, calisthenics);
                                } else {
                                    String error = task.getException().getMessage();
                                    StyleableToast.makeText(getContext(), "Image error : " + error, Toast.LENGTH_LONG, R.style.mytoast3).show();
                                    progressBar.setVisibility(View.INVISIBLE);
                                }
                                }

                            });
                        } else {
                            // Passing null tells saveUserProfile to take the image value from
                            // imageUri.
                            saveUserProfile(null, name, age, country, calisthenics);
                        }
                    } else {
                       Toast.makeText(getContext(), "Enter Fields", Toast.LENGTH_LONG).show();
                    }
                }
            });

            // Picking a picture needs read access to storage before the cropper opens.
            profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // From API 23 the permission is checked at run time; 0 is
                    // PackageManager.PERMISSION_GRANTED, so any other value asks for it with
                    // request code 1 and does not open the cropper.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        } else {
                            openImageCropper();
                        }
                    } else {
                        openImageCropper();
                    }
                }
            });




        }
        return profileView;
    }

    /**
     * Writes the five profile fields to Users/<userId> and moves to DiaryMainFragment on success.
     * task is the finished upload, or null when no new picture was chosen.
     */
    private void saveUserProfile(Task<UploadTask.TaskSnapshot> task, String name, String age, String country, String calisthenics) {

        Uri downloadUri;

        // With an upload task the image value is its download URL; without one it is imageUri,
        // which then holds the address read earlier from Firestore.
        if(task!=null) {
            downloadUri = task.getResult().getDownloadUrl();
        } else {
            downloadUri = imageUri;
        }

        Map<String, String> userMap = new HashMap<>();
        userMap.put("name", name);
        userMap.put("age", age);
        userMap.put("country", country);
        userMap.put("image", downloadUri.toString());
        userMap.put("calisthenics", calisthenics);

        // set with no merge option replaces the whole document, so every field to be kept must be
        // in userMap.
        firestore.collection("Users").document(userId).set((Object) userMap).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {

                if (task.isSuccessful()) {
                    StyleableToast.makeText(getContext(), "Profile Updated ", Toast.LENGTH_LONG, R.style.mytoast3).show();
                    // On success the diary screen replaces this one, and the transaction is added
                    // to the back stack, so Back returns to the profile form.
                    androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container, new DiaryMainFragment());
                    transaction.addToBackStack(null);
                    transaction.commit();

                } else {
                    String error = task.getException().getMessage();
                    StyleableToast.makeText(getContext(), "FIReSTORe error : " + error, Toast.LENGTH_LONG, R.style.mytoast3).show();
                }
                // Runs after either outcome, so the progress bar is hidden after success or
                // failure.
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Opens the cropper with guidelines and a fixed 1:1 ratio, so the picture suits the round
     * image view. Starting it with this fragment sends the result to this fragment's
     * onActivityResult.
     */
    private void openImageCropper() {
        CropImage.ActivityBuilder builder = CropImage.activity();
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.setAspectRatio(1,1);
        builder.start(getContext(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 203 are handled; other request codes are ignored here.
        if (requestCode == 203) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {

                // The cropped file replaces the stored address and is shown at once with
                // setImageURI, before the loads below.
                imageUri = result.getUri();
                profileImage.setImageURI(imageUri);
                // Same connected and offline split as the prefill load, here for the local cropped
                // file.
                if (isNetworkAvailable()) {
                    new Thread() {
                        public void run() {
                            Glide.get(context).clearDiskCache();
                        }
                    }.start();

                    TranscodingRequestBuilder<Drawable> request = ServiceLocator.resolveAppService(context).load(imageUri);
                    request.signature(new ObjectKey(Long.valueOf(System.currentTimeMillis())));
                    request.apply((new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(profileImage);
                } else {

                    ServiceLocator.resolveAppService(context).load(imageUri)
                            .apply((new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(profileImage);
                }

                // Set only on RESULT_OK, so a cancelled or failed crop keeps the earlier choice,
                // and a following save does not upload.
                imageSelected = true;
            } else if (resultCode == 204) {
                Exception error = result.getError();
                StyleableToast.makeText(getContext(), "Crop error : " + (error != null ? error.getMessage() : ""), Toast.LENGTH_LONG, R.style.mytoast3).show();
            }
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        return isConnected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
}
