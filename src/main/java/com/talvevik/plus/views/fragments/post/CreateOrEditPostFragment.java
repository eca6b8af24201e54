/*
 * Lets the user write a new community post or edit an existing one, with text, @-mentions of
 * friends, attached images and a friends-only switch, and sends the result through
 * CommunityFeedViewModel. onCreate reads the mode from the arguments, and onViewCreated wires the
 * shared listeners before createPost or editPost installs the Post button handler and the
 * observers for that mode. Typing a word that starts with '@' starts a friend search whose results
 * fill a bottom sheet. Picking a friend rewrites the text as red HTML spans and records the friend
 * in tagList, which mentionFriend later turns into the submitted description. Picked images are
 * uploaded first, and their returned URLs collect in imgList.
 */
package com.talvevik.plus.views.fragments.post;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.SearchFriendsListAdapter;
import com.talvevik.plus.databinding.FragmentCreatePostBinding;
import com.talvevik.plus.provider.models.Mention;
import com.talvevik.plus.provider.models.ReqMentions;
import com.talvevik.plus.provider.models.searchFriends.ResultItem;
import com.talvevik.plus.utils.Constants;
import com.talvevik.plus.utils.CustomDialogFragment;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.CommunityFeedViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.SpartanCommunityFragmentWithViewPager;
import com.talvevik.plus.views.fragments.PostDetailFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as its own listener for three callbacks: OK and cancel from CustomDialogFragment, image
 * removal from PostImagePager, and a friend tapped in SearchFriendsListAdapter.
 */
public class CreateOrEditPostFragment extends Fragment implements CustomDialogFragment.DialogListener, PostImagePager.RemoveImageListener, SearchFriendsListAdapter.ItemSelectListener {

    /**
     * Compared with imgList.size() when the add-image button is pressed. A pick starts only while
     * the size is below this value, so with 4 images already attached, counting ones loaded from
     * an edited post, the button shows the limit message instead.
     */
    public static int UPLOAD_IMG_LIMIT = 4;
    /**
     * Request code given to the picker activity; onActivityResult handles only results that carry
     * this code.
     */
    private static final int REQUEST_CODE = 12;
    private static final int REQUEST_CROP_ICON = 13;
    private static final String TAG = "CreatePostFragment";
    /**
     * Holds lengthAfter from the most recent onTextChanged, the number of characters that change
     * put in. After a whole setText that equals the new text's length, which is why the rewrites
     * below pass it to setSelection to put the cursor at the end.
     */
    int descPosition;
    /**
     * One Mention per friend chosen from the search sheet, in the order chosen.
     * setColorToTagFriends and setDescription use it to recolour names, and mentionFriend uses it
     * to rebuild mentions at submit time.
     */
    ArrayList<Mention> tagList;
    /**
     * Rebuilt from tagList and the current text by mentionFriend on every Post click; only the
     * edit request sends it.
     */
    ArrayList<ReqMentions> mentions;
    /**
     * URLs of the attached images: those of a loaded post plus every URL returned by an upload.
     * The same list object is handed to PostImagePager and put into the request and analytics
     * maps.
     */
    ArrayList<String> imgList;
    /**
     * Created only once the friend search delivers a non-empty list.
     */
    SearchFriendsListAdapter searchFriendsListAdapter;
    BottomSheetBehavior<FrameLayout> standardBottomSheetBehavior;
    /**
     * Description text assembled by mentionFriend, with '@' restored before each tagged name; it
     * stays null until the first Post click.
     */
    StringBuilder comment;
    /**
     * True for a new post and false for editing postId. It is read once in onCreate and picks both
     * the setup path and whether the toolbar shows its Delete action.
     */
    boolean isCreatePost;
    FragmentCreatePostBinding fragmentCreatePostBinding;
    private CommunityFeedViewModel mViewModel;
    /**
     * Analytics values captured on a create click and read back when the new post id arrives.
     */
    HashMap<String, Object> propertiesCreate = new HashMap<>();
    /**
     * Analytics values for an edit: the old message and images are filled when the post loads, and
     * the new ones on each save click.
     */
    HashMap<String, Object> propertiesEdit = new HashMap<>();
    private String postId;

    /**
     * Builds an instance that carries the mode flag and the post id in its arguments; onCreate
     * reads both back under the same keys.
     */
    public static CreateOrEditPostFragment getInstance(boolean isCreatePost, String id) {
        CreateOrEditPostFragment createPostFragment = new CreateOrEditPostFragment();
        Bundle args = new Bundle();
        args.putBoolean("isCreatePost", isCreatePost);
        args.putString("post_id", id);
        createPostFragment.setArguments(args);
        Log.d("editPostTestID", id);
        return createPostFragment;
    }

    /**
     * Builds an instance without post_id, so onCreate finds no id and leaves postId null.
     */
    public static Fragment getInstance(boolean isCreatePost) {
        CreateOrEditPostFragment createPostFragment = new CreateOrEditPostFragment();
        Bundle args = new Bundle();
        args.putBoolean("isCreatePost", isCreatePost);
        createPostFragment.setArguments(args);
        return createPostFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory-built view model is scoped to this fragment, so its LiveData and requests
        // belong to this screen alone.
        mViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(CommunityFeedViewModel.class);
        // The lists are created here and not in onViewCreated, so they belong to the fragment
        // instance and are already non-null before any listener or observer can touch them.
        imgList = new ArrayList<>();
        tagList = new ArrayList<>();
        mentions = new ArrayList<>();
        if (getArguments() != null) {
            try {
                // isCreatePost is read first. In create mode getString("post_id") returns null and
                // isEmpty throws, and the catch then skips only the postId assignment while the
                // mode flag stays set.
                isCreatePost = getArguments().getBoolean("isCreatePost");
                if (!getArguments().getString("post_id").isEmpty())
                    postId = getArguments().getString("post_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so a null container here would throw; the binding
        // is kept for all later view access.
        fragmentCreatePostBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_create_post, container, false);
        return fragmentCreatePostBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom sheet holds the friend search results; its state is driven by the friend list
        // observer below and by the close button.
        standardBottomSheetBehavior = BottomSheetBehavior.from(fragmentCreatePostBinding.standardBottomSheet);
        // Both checks request a missing storage permission when the screen starts. Their boolean
        // results are ignored, and image picking asks for its own permissions again in
        // imagePickAndCrop.
        isReadStoragePermissionGranted();
        isWriteStoragePermissionGranted();

        mViewModel.getImageLimitForPost();
        fragmentCreatePostBinding.progressBar.setVisibility(View.GONE);

        // The chosen branch sets the toolbar, the Post button's click handler and the observers
        // for its mode; editPost also starts loading the post.
        if (isCreatePost)
            createPost();
        else
            editPost();
        // Emptying the friend list makes the friend list observer collapse the sheet as well, and
        // the explicit collapse follows right after.
        fragmentCreatePostBinding.close.setOnClickListener(v -> {
            mViewModel.getFriendsList().setValue(new ArrayList<>());
            searchFriendsListAdapter.notifyDataSetChanged();
            standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });
        // Any collapse, including one from a drag, empties the friend list, so old results are
        // gone the next time the sheet opens.
        standardBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mViewModel.getFriendsList().setValue(new ArrayList<>());
                    searchFriendsListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        commentListener();
        // A non-empty result builds a fresh adapter and expands the sheet. An empty list, which
        // the close button, the collapse callback and itemSelected all post, collapses it.
        mViewModel.getFriendsList().observe(getViewLifecycleOwner(), friends -> {
            if (friends.size() > 0) {
                searchFriendsListAdapter = new SearchFriendsListAdapter(requireContext(), friends, Glide.with(requireActivity()), this, true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
                fragmentCreatePostBinding.recycleFriendlist.setLayoutManager(linearLayoutManager);
                fragmentCreatePostBinding.recycleFriendlist.setAdapter(searchFriendsListAdapter);
                searchFriendsListAdapter.notifyDataSetChanged();
                standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else
                standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);


        });

        // At or above UPLOAD_IMG_LIMIT the picker does not open, and the limit, formatted into the
        // message, is shown instead.
        fragmentCreatePostBinding.addImage.setOnClickListener(view1 -> {
            if (imgList.size() < UPLOAD_IMG_LIMIT)
                imagePickAndCrop();
            else {
                displayMsg(getString(R.string.uploadImgLimit, UPLOAD_IMG_LIMIT));

            }

        });

        // Leaving with an image attached or any text typed asks for confirmation first, and the
        // "Cancel Post" OK in onOkClicked then goes back. With nothing entered it goes back at
        // once.
        fragmentCreatePostBinding.cancelBtn.setOnClickListener(view1 -> {
            if (getActivity() == null) {
                return;
            }
            if (imgList.size() > 0 || !fragmentCreatePostBinding.postMsg.getText().toString().isEmpty()) {
                Log.d("CLick Action", "cancelBtn");
                confirmDialog();
            } else {
                Log.d("CLick Action", "cancelBtn");
                requireActivity().onBackPressed();
            }

        });
        // While the message field has focus, its parent is asked not to intercept touches, so
        // drags scroll the text inside the field rather than the view around it. Returning false
        // lets the field handle the event itself.
        fragmentCreatePostBinding.postMsg.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (fragmentCreatePostBinding.postMsg.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });


        // Any error shows the error dialog and takes the screen out of its loading state, so the
        // user can try again.
        mViewModel.getError().observe(getViewLifecycleOwner(), error -> {

            if (error == null)
                return;
            displayMsg(error);
            fragmentCreatePostBinding.loading.setVisibility(View.GONE);
            fragmentCreatePostBinding.nestedScroll.setVisibility(View.VISIBLE);
            fragmentCreatePostBinding.progressBar.setVisibility(View.GONE);
        });

        // A message arrives when a create or edit request has succeeded.
        // PostDetailFragment.IS_POST_EDITED is set to true, a toast shows the text, and the
        // fragment pops back.
        mViewModel.getMessage().observe(getViewLifecycleOwner(), message -> {
            if (message == null || fragmentCreatePostBinding == null) return;
            PostDetailFragment.IS_POST_EDITED = true;
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
            fragmentCreatePostBinding.loading.setVisibility(View.GONE);
            requireActivity().onBackPressed();
        });

    }

    /**
     * addTextChangedListener adds rather than replaces, so each call here registers one more
     * watcher. setColorToTagFriends and setDescription call it again after they rewrite the text,
     * and every registered watcher runs on later edits.
     */
    private void commentListener() {
        fragmentCreatePostBinding.postMsg.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence rawText, int start, int lengthBefore, int lengthAfter) {
                // For one typed character this is 1; for a setText it is the full new length.
                descPosition = lengthAfter;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Post button rule: three or more characters enable it, and fewer than three
                // disable it only when no image is attached. With 2 characters and one image, the
                // button keeps whatever state it had.
                if (s.length() >= 3) {
                    fragmentCreatePostBinding.BtPost.setAlpha(1);
                    fragmentCreatePostBinding.BtPost.setEnabled(true);
                } else if (s.length() < 3 && imgList.size() == 0) {
                    fragmentCreatePostBinding.BtPost.setEnabled(false);
                    fragmentCreatePostBinding.BtPost.setAlpha(0.3f);

                }
                // Only the first space-separated word that starts with '@' is searched, without
                // its '@': for "hi @an" the query is "an". Mentions already chosen no longer hold
                // an '@', since setColorToTagFriends replaces them, so the first '@' word left is
                // normally the one being typed.
                if (s.length() > 0 && s.toString().contains("@")) {
                    String[] words = s.toString().split(" ");
                    for (int i = 0; i < words.length; i++) {
                        try {
                            // Empty words from double spaces throw on charAt(0); the catch skips
                            // them and the scan goes on.
                            if (words[i].charAt(0) == '@') {
                                String query = words[i];
                                mViewModel.getSearchFriends(query.substring(1));
                                break;
                            }
                        } catch (Exception ignored) {
                        }
                    }

                }


            }
        });
    }

    private void imagePickAndCrop() {
        // Android 13 and later asks for the media read permissions in place of the storage ones.
        // On either path every requested permission must be granted before the picker options
        // show; otherwise a dialog points to the app settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withActivity(requireActivity())
                    .withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            Log.e("permission", "MultiplePermissionsReport: " + new Gson().toJson(report.getDeniedPermissionResponses()));
                            if (report.areAllPermissionsGranted()) {
                                showImagePickerOptions();
                            } else {
                                showSettingsDialog();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continuing the request lets the system permission dialog appear
                            // again instead of stopping at the rationale step.
                            token.continuePermissionRequest();
                        }
                    }).check();

        } else {
            Dexter.withActivity(requireActivity())
                    .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            Log.e("permission", "MultiplePermissionsReport: " + new Gson().toJson(report.getDeniedPermissionResponses()));
                            if (report.areAllPermissionsGranted()) {
                                showImagePickerOptions();
                            } else {
                                showSettingsDialog();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        }

    }

    /**
     * Shown when a needed permission was refused; its positive button opens this app's settings
     * page.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(getString(R.string.dialog_permission_title));
        builder.setMessage(getString(R.string.dialog_permission_message));
        builder.setPositiveButton(getString(R.string.go_to_settings), (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
        builder.show();

    }

    /**
     * Opens the system details page for this package. Its result, with code 101, reaches
     * onActivityResult but falls to the default branch there.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * The picker is told to open the gallery and lock a 1:1 crop, and its result returns to
     * onActivityResult under REQUEST_CODE.
     */
    private void launchGalleryIntent() {
        Intent intent = new Intent(requireActivity(), ImagePickerActivity.class);
        // selects the gallery as image source
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_GALLERY_IMAGE);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Shows the picker's source choices; choosing the gallery calls launchGalleryIntent.
     */
    private void showImagePickerOptions() {
        ImagePickerActivity.showImagePickerOptions(requireActivity(), new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
            }

            @Override
            public void onChooseGallerySelected() {
                launchGalleryIntent();
            }
        });

    }

    /**
     * Sets up create mode: the toolbar title, the button text, a page event for analytics, the
     * Post click handler and the create observers.
     */
    void createPost() {
        customize_toolbar(getString(R.string.create_Post));
        fragmentCreatePostBinding.BtPost.setText(getString(R.string.post));
        fragmentCreatePostBinding.nestedScroll.setVisibility(View.VISIBLE);
        fragmentCreatePostBinding.progressBar.setVisibility(View.GONE);
        Properties properties = new Properties();
        properties.putValue("name", getString(R.string.create_Post));
        properties.putValue("referrer", "Activity");
        properties.putValue("path", "Community/" + getString(R.string.create_Post));
        properties.putValue("title", getString(R.string.create_Post));
        SegmentTracking.page(requireContext(), properties);

        // On click the text is validated when it is not empty, and mentionFriend rebuilds comment.
        // The request carries the description, the friends-only flag and the images, but no
        // mentions list. The analytics map is filled only when the request is sent, and
        // observerCreatePost reads it when the new id arrives.
        fragmentCreatePostBinding.BtPost.setOnClickListener(view1 -> {
            String postMsg = fragmentCreatePostBinding.postMsg.getText().toString();
            boolean isMessageValid = true;
            // An empty message skips validation and counts as valid, so a post with only images
            // can be sent.
            if (postMsg != null && !postMsg.isEmpty())
                isMessageValid = isValide(postMsg);
            mentionFriend();
            HashMap<String, Object> params = new HashMap<>();
            params.put("description", comment.toString());
            params.put("isFriendsOnly", fragmentCreatePostBinding.isFriendonly.isChecked());
            params.put("images", imgList);
            if (isMessageValid) {
                mViewModel.createPost(params);
                propertiesCreate.put("post_message", fragmentCreatePostBinding.postMsg.getText().toString());
                propertiesCreate.put("post_images", imgList);
                propertiesCreate.put("for_friends", fragmentCreatePostBinding.isFriendonly.isChecked());
            } else
                displayMsg(getString(R.string.postmsgInvalide));

        });
        observerCreatePost();

    }

    boolean isValide(String myText) {

        String[] words = fragmentCreatePostBinding.postMsg.getText().toString().split(" ");
        for (int i = 0; i < words.length; i++) {
            Pattern emailPattern = Patterns.EMAIL_ADDRESS;
            Pattern urlPattern = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)");
            Matcher matcher = urlPattern.matcher(words[i]);

            if (emailPattern.matcher(words[i]).matches() || matcher.matches()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets up edit mode. It loads the post by postId, logs a page event, and installs a save
     * handler and the edit observers; the loaded post then fills the form through
     * observerEditPost.
     */
    void editPost() {
        customize_toolbar(getString(R.string.editpost));
        fragmentCreatePostBinding.BtPost.setText(getString(R.string.saveChanges));
        mViewModel.getPostDetail(postId, false);

        Properties properties = new Properties();
        properties.putValue("name", getString(R.string.editpost));
        properties.putValue("referrer", "Activity");
        properties.putValue("path", "Community Post/" + getString(R.string.editpost));
        properties.putValue("title", getString(R.string.editpost));
        SegmentTracking.page(requireContext(), properties);

        // Unlike create, the edit request also carries postId and the mentions rebuilt by
        // mentionFriend. The edit analytics event is sent right after the request goes out, not
        // when it returns, and pairs the new values with the old ones stored when the post loaded.
        // If those were never stored, String.valueOf turns the missing message into "null".
        fragmentCreatePostBinding.BtPost.setOnClickListener(view1 -> {
            String postMsg = fragmentCreatePostBinding.postMsg.getText().toString();
            boolean isMessageValid = true;
            if (postMsg != null && !postMsg.isEmpty())
                isMessageValid = isValide(postMsg);
            mentionFriend();
            HashMap<String, Object> params = new HashMap<>();
            params.put("postId", postId);
            params.put("description", comment.toString());
            params.put("mentions", mentions);
            params.put("isFriendsOnly", fragmentCreatePostBinding.isFriendonly.isChecked());
            params.put("images", imgList);
            propertiesEdit.put("new_post_message", fragmentCreatePostBinding.postMsg.getText().toString());
            propertiesEdit.put("new_post_images", imgList);
            if (isMessageValid) {
                mViewModel.editPost(params);
                String newPostMsg = String.valueOf(propertiesEdit.get("new_post_message"));
                ArrayList<String> newPostImages = (ArrayList<String>) propertiesEdit.get("new_post_images");
                String oldPostMsg = String.valueOf(propertiesEdit.get("old_post_message"));
                ArrayList<String> oldPostImages = (ArrayList<String>) propertiesEdit.get("old_post_images");
                SegmentTracking.editedPostSegment(getContext(), postId, newPostMsg, newPostImages, oldPostMsg, oldPostImages);
            } else
                displayMsg(getString(R.string.postmsgInvalide));

        });

        observerEditPost();

    }

    private void observerEditPost() {
        // Each delivery of post details ends loading, adds any returned images to imgList and
        // shows them in the pager, then fills the text and the friends-only switch.
        mViewModel.getPostDetails().observe(getViewLifecycleOwner(), postDetail -> {
            fragmentCreatePostBinding.loading.setVisibility(View.GONE);
            fragmentCreatePostBinding.nestedScroll.setVisibility(View.VISIBLE);
            fragmentCreatePostBinding.progressBar.setVisibility(View.GONE);
            fragmentCreatePostBinding.BtPost.setText(getString(R.string.saveChanges));
            if (postDetail != null && postDetail.getResult() != null && postDetail.getResult().getImages() != null && postDetail.getResult().getImages().size() > 0) {
                Log.e(TAG, "POST HAVE IMAGE");
                ArrayList<String> images = postDetail.getResult().getImages();
                // The images are appended rather than set, so they join any URLs already held in
                // imgList.
                imgList.addAll(images);

                propertiesEdit.put("post_id", postId);
                propertiesEdit.put("old_post_images", images);

                fragmentCreatePostBinding.frameCards.setVisibility(View.VISIBLE);
                // A new pager is built from the whole imgList each time and replaces the previous
                // one in frame_cards.
                getChildFragmentManager().beginTransaction().replace(R.id.frame_cards, PostImagePager.getInstance(imgList, this)).addToBackStack(null).commit();
                fragmentCreatePostBinding.BtPost.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
                fragmentCreatePostBinding.BtPost.setTextColor(getResources().getColor(R.color.colorWhite));
                fragmentCreatePostBinding.BtPost.setEnabled(true);
            } else {
                fragmentCreatePostBinding.frameCards.setVisibility(View.GONE);

            }
            // A null post or result stops here, after the image part, so the text and the switch
            // stay untouched.
            if (postDetail == null || postDetail.getResult() == null)
                return;
            if (postDetail.getResult().getDescription() != null) {
                Log.e(TAG, "POST HAVE CONTENT ONLY");
                setDescription(postDetail.getResult().getDescription());
            }

            // Stored even when the description is null, as the old value for the edit analytics
            // event.
            propertiesEdit.put("old_post_message", postDetail.getResult().getDescription());
            fragmentCreatePostBinding.isFriendonly.setChecked(postDetail.getResult().isFriendsOnly);

        });
        // Each upload response appends its URLs, rebuilds the pager, enables the Post button,
        // hides the loading views and clears the picker's cache. Unlike the create-mode observer,
        // an empty URL list still rebuilds the pager.
        mViewModel.getImageUrlList().observe(getViewLifecycleOwner(), response -> {

            if (response == null)
                return;
            for (String url : response.getUrls()) {
                imgList.add(url);
            }
            fragmentCreatePostBinding.frameCards.setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction().replace(R.id.frame_cards, PostImagePager.getInstance(imgList, this)).addToBackStack(null).commit();

            fragmentCreatePostBinding.BtPost.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
            fragmentCreatePostBinding.BtPost.setTextColor(getResources().getColor(R.color.colorWhite));
            fragmentCreatePostBinding.BtPost.setEnabled(true);
            fragmentCreatePostBinding.nestedScroll.setVisibility(View.VISIBLE);
            fragmentCreatePostBinding.progressBar.setVisibility(View.GONE);

            ImagePickerActivity.clearCache(requireActivity());

        });
    }

    private void observerCreatePost() {
        // A null id shows the loading state with the button text blanked. A non-null id is the
        // created post, reported with the message and images captured at click time and the
        // switch's current state.
        mViewModel.getPostid().observe(getViewLifecycleOwner(), newPostId -> {
            if (newPostId == null) {
                fragmentCreatePostBinding.BtPost.setText("");
                fragmentCreatePostBinding.loading.setVisibility(View.VISIBLE);
            } else {
                fragmentCreatePostBinding.BtPost.setText(getString(R.string.post));
                String newPostMsg = String.valueOf(propertiesCreate.get("post_message"));
                ArrayList<String> newPostImages = (ArrayList<String>) propertiesCreate.get("post_images");
                boolean forFriend = fragmentCreatePostBinding.isFriendonly.isChecked();
                SegmentTracking.createdPostSegment(getContext(), newPostId, newPostMsg, newPostImages, forFriend);
            }

        });
        // Returns early on a null response, a destroyed binding or an empty URL list; otherwise it
        // appends every URL and rebuilds the pager as edit mode does.
        mViewModel.getImageUrlList().observe(getViewLifecycleOwner(), response -> {
            if (response == null || fragmentCreatePostBinding == null || response.getUrls().size() == 0)
                return;
            for (String url : response.getUrls()) {
                imgList.add(url);
            }
            fragmentCreatePostBinding.frameCards.setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction().replace(R.id.frame_cards, PostImagePager.getInstance(imgList, this)).addToBackStack(null).commit();
            fragmentCreatePostBinding.BtPost.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
            fragmentCreatePostBinding.BtPost.setTextColor(getResources().getColor(R.color.colorWhite));
            fragmentCreatePostBinding.BtPost.setEnabled(true);
            ImagePickerActivity.clearCache(requireActivity());
        });
    }

    /**
     * On RESULT_OK the picked file's path is read from the "path" extra, and a file within the
     * size limit is sent as a multipart "files" part. The image appears only later, when the
     * upload's URL list arrives through getImageUrlList. Any exception, such as one from a null
     * intent or a null path, is logged and dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        Uri uri = null;
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            uri = bundle.getParcelable("path");
                        }
                        System.out.println("Image Path : " + uri);
                        String imagePath = getPath(uri);

                        File filePath = new File(imagePath);

                        // Images over MAX_IMAGE_SIZE, in the units UiUtils.calculateFileSize
                        // returns, are refused before any upload starts.
                        if (UiUtils.calculateFileSize(filePath) <= Constants.MAX_IMAGE_SIZE) {
                            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
                            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("files", filePath.getName(), requestFile);
                            System.out.println("Image Path : " + imagePath);
                            mViewModel.uploadImagestoS3(fileToUpload);
                            // The button is enabled as soon as the upload starts, before its URL
                            // comes back.
                            fragmentCreatePostBinding.BtPost.setAlpha(1);
                            fragmentCreatePostBinding.BtPost.setEnabled(true);
                        } else {
                            displayMsg(getString(R.string.max_img_size));
                        }

                    } else if (resultCode == Activity.RESULT_CANCELED) {


                        Log.e(TAG, "Selecting picture cancelled");
                    }
                } catch (Exception e) {

                    Log.e(TAG, "Exception in onActivityResult : " + e.getMessage());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resolves a content uri to a file path through the MediaStore DATA column of the first row.
     * An empty cursor or a missing column makes getString throw, and the catch in onActivityResult
     * absorbs it.
     */
    public String getPath(Uri uri) {
        Cursor cursor = requireActivity().getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            // fall back to the uri's own path
            return uri.getPath();
        }
        cursor.moveToFirst();
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        String imgPath = cursor.getString(column_index);
        cursor.close();
        return imgPath;
    }

    /**
     * Replaces whatever the activity's toolbar container holds with the post toolbar, and does
     * nothing when there is no activity or container. editPostTxt becomes a visible "Delete"
     * action only in edit mode. In create mode it stays GONE, so its click listener cannot be
     * tapped.
     */
    private void customize_toolbar(String title) {
        if (getActivity() == null) {
            return;
        }
        FrameLayout frameLayout = getActivity().findViewById(R.id.toolbar_container);
        if (frameLayout == null) {
            return;
        }
        frameLayout.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_post, frameLayout);
        frameLayout.findViewById(R.id.editPostTxt).setVisibility(View.GONE);
        frameLayout.findViewById(R.id.qus_icon).setVisibility(View.GONE);
        frameLayout.findViewById(R.id.imageView6).setVisibility(View.GONE);
        ((TextView) frameLayout.findViewById(R.id.toolbar_title)).setText(title);
        if (!isCreatePost) {
            frameLayout.findViewById(R.id.editPostTxt).setVisibility(View.VISIBLE);
            ((TextView) frameLayout.findViewById(R.id.editPostTxt)).setText("Delete");
        }

        frameLayout.findViewById(R.id.editPostTxt).setOnClickListener(view1 -> {
            deletePost();
        });

        // The back icon follows the same rule as the cancel button: it asks for confirmation when
        // anything has been entered and goes back directly otherwise.
        frameLayout.findViewById(R.id.left_icon_post).setOnClickListener(view -> {
            if (getActivity() == null) return;
            if (imgList.size() > 0 || !fragmentCreatePostBinding.postMsg.getText().toString().isEmpty()) {
                Log.d("CLick Action", "BackBtnAction");
                confirmDialog();
            } else {
                Log.d("CLick Action", "BackBtnAction");
                requireActivity().onBackPressed();
            }
        });
    }

    /**
     * On Android 6 and later it requests the permission when it is missing and returns false;
     * below that the permission counts as granted and it returns true. Request code 3 matches a
     * case in onRequestPermissionsResult.
     */
    public boolean isReadStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED)
            {
                Log.v(TAG, "Permission is granted1");
                return true;
            } else
            {
                Log.v(TAG, "Permission is revoked1");
                ActivityCompat.requestPermissions(requireActivity(), new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                return false;
            }
        } else
        {
            Log.v(TAG, "Permission is granted1");
            return true;
        }
    }

    /**
     * Works like the read check, for write access and with request code 2.
     */
    private boolean isWriteStoragePermissionGranted() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted2");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked2");
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted2");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both cases only log, and no other state depends on the outcome.
        switch (requestCode) {
            case 3:
                Log.d(TAG, "External storage1");
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
                }
                break;

            case 2:
                Log.d(TAG, "External storage2");

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
                }
                break;
        }
    }

    /**
     * Shows an "Error" dialog with a single Ok button. Only one dialog tagged "dialog" may exist,
     * so while one is showing the call returns and the message is dropped. The "Error" title
     * matches neither branch of onOkClicked, so OK starts no action here.
     */
    void displayMsg(String msg) {
        if (requireActivity().getSupportFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        CustomDialogFragment customDialogFragment = new CustomDialogFragment(this);
        Bundle args = new Bundle();
        args.putString("Message", msg);
        args.putString("Title",  "Error");
        args.putString("type", "CreateOrEditPost");
        args.putString("Ok", "Ok");
        customDialogFragment.setArguments(args);
        FragmentTransaction ft = ((AppCompatActivity) requireContext()).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) requireContext()).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        customDialogFragment.show(ft, "dialog");
    }

    /**
     * Acts on the dialog title. "Delete Post" from deletePost sends the delete request and
     * observes its outcome, and "Cancel Post" from confirmDialog goes back. Each Delete OK adds
     * another observer on getIsDeleted; on true the removal is tracked and a new
     * SpartanCommunityFragmentWithViewPager built with 0 replaces fragment_container.
     */
    @Override
    public void onOkClicked(String title, String screen, String message, String response) {

        if (title.equals("Delete Post")) {
            HashMap<String, String> params = new HashMap<>();
            params.put("postId", postId);
            mViewModel.deletePost(params);
            mViewModel.getIsDeleted().observe(getViewLifecycleOwner(), isDeleted -> {
                if (isDeleted) {
                    SegmentTracking.removedPostSegment(getContext(), postId);
                    requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SpartanCommunityFragmentWithViewPager(0)).commit();
                }
            });

        }
        if (title.equals("Cancel Post")) {
            requireActivity().onBackPressed();
        }

    }

    /**
     * Declining either dialog needs no action here.
     */
    @Override
    public void onCancelClicked(String msg) {
    }

    /**
     * Only asks for confirmation; the delete request goes out from onOkClicked once the user
     * confirms. The button labels are passed as argument keys with equal values.
     */
    void deletePost() {
        if (requireActivity().getSupportFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        CustomDialogFragment customDialogFragment = new CustomDialogFragment(this);
        Bundle args = new Bundle();
        args.putString("Message", getString(R.string.confirmDel));
        args.putString("Title", "Delete Post");
        args.putString("type", "CreateOrEditPost");
        args.putString("OK, DELETE", "OK, DELETE");
        args.putString("No, Keep Post", "No, Keep Post");
        customDialogFragment.setArguments(args);
        FragmentTransaction ft = ((AppCompatActivity) requireActivity()).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) requireActivity()).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        customDialogFragment.show(ft, "dialog");
    }

    /**
     * Follows the same dialog flow as deletePost but with the "Cancel Post" title, which
     * onOkClicked answers by going back.
     */
    void confirmDialog() {
        if (requireActivity().getSupportFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        CustomDialogFragment customDialogFragment = new CustomDialogFragment(this);
        Bundle args = new Bundle();
        args.putString("Message", getString(R.string.confirmDialog));
        args.putString("Title", "Cancel Post");
        args.putString("type", "CreateOrEditPost");
        args.putString("OK, CANCEL", "OK, CANCEL");
        args.putString("No, Keep Post", "No, Keep Post");
        customDialogFragment.setArguments(args);
        FragmentTransaction ft = ((AppCompatActivity) requireActivity()).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) requireActivity()).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        customDialogFragment.show(ft, "dialog");
    }

    @Override
    public void onClickRemoveImage(int position, int listSize) {

        // Hides the image area when listSize is 0, that is, no image is left.
        if (listSize == 0)
            fragmentCreatePostBinding.frameCards.setVisibility(View.GONE);
    }

    /**
     * Emptying the list collapses the sheet through the friend list observer, and the typed '@'
     * word is then swapped for the friend's name.
     */
    @Override
    public void itemSelected(ResultItem friend) {
        mViewModel.getFriendsList().setValue(new ArrayList<>());
        searchFriendsListAdapter.notifyDataSetChanged();
        setColorToTagFriends(friend);
    }

    /**
     * Replaces the '@' word being completed with a red HTML span holding the friend's display name
     * and records the friend in tagList. It then recolours every earlier tagged name and loads the
     * result back into the field. The text is HTML-escaped first so that the user's own characters
     * survive Html.fromHtml.
     */
    void setColorToTagFriends(ResultItem friend) {
        String postHtml = TextUtils.htmlEncode(fragmentCreatePostBinding.postMsg.getText().toString());
        try {
            // The character class [ @ ] holds a space and '@', so this block runs whenever the
            // text has either one.
            if (postHtml.matches(".*[ @ ].*") || (postHtml.length() == 1 && postHtml.equals("@"))) {
                // The loop walks '@' positions starting from the first. mentionEnd is the next
                // space after one, or -1 when the '@' word runs to the end; each successful branch
                // replaces once and breaks.
                int indexStart = postHtml.indexOf("@");
                int mentionEnd = 0;
                while (indexStart != -1 && mentionEnd != postHtml.length()) {
                    mentionEnd = postHtml.indexOf(" ", indexStart);
                    if (indexStart == 0) {
                        // An '@' at position 0 is replaced together with its trailing space, if
                        // there is one. String.replace swaps every copy of that literal, so
                        // identical text later in the post changes too.
                        postHtml = postHtml.replace(mentionEnd == -1 ? postHtml.substring(indexStart) : postHtml.substring(indexStart, mentionEnd + 1), "<font color='#BE2C27'> " + friend.getDisplayName() + "</font>");
                        tagList.add(new Mention(friend.getUserId(), "@" + friend.getDisplayName(), friend.getDisplayName()));
                        break;
                    } else if (mentionEnd == -1) {
                        String textBeforeMention = postHtml.substring(0, indexStart);
                        String typedMention = postHtml.substring(indexStart);
                        textBeforeMention += postHtml.substring(indexStart).replace(typedMention, "<font color='#BE2C27'> " + friend.getDisplayName() + "</font>");
                        postHtml = textBeforeMention;
                        tagList.add(new Mention(friend.getUserId(), "@" + friend.getDisplayName(), friend.getDisplayName()));
                        break;
                    } else {
                        // typedMention includes its trailing space and is placed in a regex with a
                        // space on each side, so the test passes only where the text has a space,
                        // typedMention and then another space; a bare "@ " also passes. For "hi @
                        // there", typedMention is "@ " and gets replaced in the suffix. When the
                        // test fails, the search moves to the next '@' after mentionEnd.
                        String typedMention = postHtml.substring(indexStart, mentionEnd + 1);
                        if (postHtml.matches(".*( " + typedMention + " ).*") || typedMention.equals("@ ") || typedMention.equals(" @")) {
                            Log.d("*****", "=" + typedMention);
                            if (typedMention.equals("@ ") || typedMention.equals(" @")) {
                                postHtml = postHtml.substring(0, indexStart) + postHtml.substring(indexStart).replace(typedMention, "<font color='#BE2C27'> " + friend.getDisplayName() + "</font>");
                                tagList.add(new Mention(friend.getUserId(), "@" + friend.getDisplayName(), friend.getDisplayName()));
                                break;

                            } else {
                                postHtml = postHtml.substring(0, indexStart) + postHtml.substring(indexStart).replace(typedMention, "<font color='#BE2C27'> " + friend.getDisplayName() + "</font>");
                                tagList.add(new Mention(friend.getUserId(), "@" + friend.getDisplayName(), friend.getDisplayName()));
                                break;
                            }

                        }
                    }
                    indexStart = postHtml.indexOf("@", mentionEnd);
                }
            }
            // toString drops the spans set by earlier calls, so every tagged name is wrapped in
            // red again here. This also matches the name just inserted and wraps it a second time
            // inside its own span.
            for (int i = 0; i < tagList.size(); i++)
                postHtml = postHtml.replace(TextUtils.htmlEncode(tagList.get(i).displayName), "<font color='#BE2C27'>" + TextUtils.htmlEncode(tagList.get(i).displayName) + " </font>");


            standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            fragmentCreatePostBinding.postMsg.setText("");
            // The field is cleared first, then filled by parsing postHtml as HTML, which makes the font
            // spans take effect.
            fragmentCreatePostBinding.postMsg.setText(Html.fromHtml(postHtml));
            // Adds one more watcher after the text is set, so that watcher does not see this
            // rewrite.
            commentListener();
            // The setText calls above ran the watchers already registered, leaving descPosition at
            // the new text's length, so the cursor lands at the end. Any exception in this method
            // ends it silently.
            fragmentCreatePostBinding.postMsg.setSelection(descPosition);

        } catch (Exception ignored) {
        }

    }

    void mentionFriend() {

        String words[] = fragmentCreatePostBinding.postMsg.getText().toString().split(" ");
        comment = new StringBuilder();
        mentions.clear();
        try
        {
            for (int i = 0; i < words.length; i++) {
                for (int j = 0; j < tagList.size(); j++) {
                String[] displayNameWords = tagList.get(j).displayName.split(" ");
                for (int k = 0; k < displayNameWords.length; k++) {
                    // contains is a substring test, and i moves forward inside the loop, so the
                    // name's words are matched over consecutive text words. When a name runs past
                    // the last word, reading words[i] throws and the catch keeps what was built:
                    // "hi Ann" with "Ann Berg" gives "hi @Ann ".
                    if (words[i].contains(displayNameWords[k]) && i < words.length) {
                        if (k == 0) {
                            comment.append("@" + words[i] + " ");
                            mentions.add(new ReqMentions(tagList.get(j).name, tagList.get(j).userId));

                        } else
                            comment.append(words[i] + " ");
                        i++;
                    }
                }
            }
            // After the tag loops, the word now at i, whether i moved or not, is copied, and the
            // outer i++ then moves past it. Empty text splits into one empty word, which gives a
            // comment of " ".
            if (i < words.length)

                comment.append(words[i] + " ");
        }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows a loaded description, escaped and then parsed as HTML, wrapping any name already in
     * tagList in the red span. When a post first loads, tagList is still empty, so the text is shown as is.
     */
    void setDescription(String str) {

        // Escapes first so that characters such as '<' in the stored text show literally after
        // Html.fromHtml, and tagged names are then looked up in escaped form. Only names written
        // with '@' are recoloured, and the '@' is dropped in the process.
        str = TextUtils.htmlEncode(str);
        for (int i = 0; i < tagList.size(); i++)
            str = str.replace("@" + TextUtils.htmlEncode(tagList.get(i).displayName), "<font color='#BE2C27'>" + TextUtils.htmlEncode(tagList.get(i).displayName) + " </font>");

        fragmentCreatePostBinding.postMsg.setText(Html.fromHtml(str));
        // Adds one more watcher, just as setColorToTagFriends does.
        commentListener();
        // The setText above updated descPosition to the new length through the watchers already
        // registered, so the cursor goes to the end of the loaded text.
        fragmentCreatePostBinding.postMsg.setSelection(descPosition);
    }

}
