/*
 * Loads the device's images on a background thread into a grid and keeps the ticked paths in one
 * list. That list is shared by the grid's check marks, the title, the preview dialog and the
 * camera result. onCreate reads the extras and any saved state, builds the grid and starts
 * loadImages. Taps then go to toggle, preview or openCamera, or in single mode straight to
 * finishWithResult. The selection and the pending camera URI survive recreation through
 * onSaveInstanceState, and every result the screen returns is built by finishWithResult.
 */
package com.dorrarex.taoxi_library.multi_image_selector;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.MisActivityDefaultBinding;
import com.dorrarex.taoxi_library.multi_image_selector.bean.Image;
import com.dorrarex.taoxi_library.multi_image_selector.view.SquareFrameLayout;
import com.dorrarex.taoxi_library.multi_image_selector.view.SquaredImageView;
import com.dorrarex.taoxi_library.util.LogUtil;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picks images from the device: the media store's images, newest first (or, where the media store
 * has none, the image files under the DCIM and Pictures folders), shown in a three-column grid.
 * The chosen paths go back to the caller as the string list extra "select_result".
 * Extras: show_camera (a first cell that takes a photo), max_select_count (zero or less is no
 * limit), select_count_mode (0 returns the first tapped image, 1 lets several be ticked),
 * default_list (paths ticked at start), distinct_list (images left out).
 */
public class MultiImageSelectorActivity extends BaseActivity<MisActivityDefaultBinding> {
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_DISTINCT_LIST = "distinct_list";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    /**
     * Request code that onActivityResult matches to recognise the camera's reply.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final String TAG = "MultiImageSelector";
    private static final String STATE_CAMERA_URI = "camera_uri";
    private static final String STATE_SELECTED = "selected";

    private boolean showCamera;
    private int maxCount;
    private int mode;
    /**
     * Paths in the order they were ticked, returned as they stand; toggle's contains check keeps a
     * path from being added twice.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private final List<Image> images = new ArrayList<>();
    /**
     * Null when the caller passed no distinct list.
     */
    private List<Image> distinct;
    private GridAdapter adapter;
    /**
     * Media store row created before the camera starts. It is saved with the instance state
     * because the screen may be recreated while the camera app is in front.
     */
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mis_activity_default);
        Intent intent = getIntent();
        // These defaults match the builder's: camera cell on, nine images, multi mode.
        showCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        // On recreation the saved selection wins, so ticks made before recreation are kept and the
        // default list is not applied again.
        ArrayList<String> origin = savedInstanceState != null
                ? savedInstanceState.getStringArrayList(STATE_SELECTED)
                : intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
        }
        if (origin != null) {
            selected.addAll(origin);
        }
        // The builder puts an ArrayList of Image here; the result is null when the extra is
        // absent.
        distinct = (List<Image>) intent.getSerializableExtra(EXTRA_DISTINCT_LIST);
        // Only multi mode gets the right toolbar button; single mode returns on the first tap.
        if (mode == MODE_MULTI) {
            setRightOnClickListener(v -> finishWithResult());
        }
        updateTitle();

        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        bindingView.imageGrid.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The query runs asynchronously, so the grid shows only the camera cell until the images
        // arrive.
        loadImages();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, cameraUri);
        outState.putStringArrayList(STATE_SELECTED, selected);
    }

    private void loadImages() {
        // The query runs on an io thread, while images and the adapter are changed only on the
        // main thread.
        Observable.fromCallable(this::queryImages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    images.clear();
                    images.addAll(list);
                    if (distinct != null) {
                        // removeAll uses Image.equals, which compares paths ignoring case, so name
                        // and time play no part in what is removed.
                        images.removeAll(distinct);
                    }
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    // On failure the grid keeps whatever it held, and the user sees a message.
                    LogUtil.e(TAG, "" + throwable);
                    Toasty.normal(this, "无法读取图片").show();
                });
    }

    /**
     * The media store's images, newest first.
     */
    private List<Image> queryImages() {
        List<Image> list = new ArrayList<>();
        // The column order matters: index 0 is read as the path, 1 as the name and 2 as the date.
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose file is gone from disk are dropped, so no cell points at a missing
                // file.
                if (path != null && new File(path).exists()) {
                    list.add(new Image(path, cursor.getString(1), cursor.getLong(2)));
                }
            }
            cursor.close();
        }
        return list;
    }

    private void updateTitle() {
        // The title argument is blank when nothing is ticked, and the count otherwise.
        setToolBarTitle(getString(R.string.text_select_picture, selected.isEmpty() ? "" : selected.size() + ""));
        if (mode == MODE_MULTI) {
            // With 3 ticked and maxCount 9 the button reads (3/9); with maxCount 0 or less it
            // reads (3).
            setRightText(maxCount > 0 ? "完成(" + selected.size() + "/" + maxCount + ")" : "完成(" + selected.size() + ")");
        }
    }

    /**
     * Ticks or unticks a path; ticking past the limit only shows a message.
     */
    private void toggle(String path) {
        // Path strings are compared exactly here, case included, unlike Image.equals.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (maxCount > 0 && selected.size() >= maxCount) {
            Toasty.normal(this, getString(R.string.mis_msg_amount_limit)).show();
            return;
        } else {
            selected.add(path);
        }
        // The whole grid is redrawn, since any cell's check mark may have changed.
        adapter.notifyDataSetChanged();
        updateTitle();
    }

    /**
     * Opens the full-screen preview at the tapped image; what is ticked there replaces the
     * selection, and its upload button returns it.
     */
    private void preview(int position) {
        MultiImagePreDialog dialog = new MultiImagePreDialog();
        // The dialog gets the live image list but a copy of the selection, so nothing it ticks
        // reaches selected until the listener runs.
        dialog.setImageList(images);
        dialog.setSelectList(new ArrayList<>(selected));
        dialog.setCurrentPosition(position);
        dialog.setMaxCount(maxCount);
        // The listener replaces the selection wholesale; with isUpload set the screen ends at
        // once.
        dialog.setClickListener((list, isUpload) -> {
            selected.clear();
            selected.addAll(list);
            if (isUpload) {
                finishWithResult();
            } else {
                adapter.notifyDataSetChanged();
                updateTitle();
            }
        });
        dialog.show(getFragmentManager(), "preview");
    }

    private void finishWithResult() {
        Intent data = new Intent();
        // In multi mode the list may be empty, giving an empty result.
        data.putStringArrayListExtra(EXTRA_RESULT, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The photo is written straight into the media store, so no file needs sharing with the
     * camera app.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a camera app nothing is inserted and the user gets a message.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toasty.normal(this, "没有可用的相机").show();
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The row is created before capture; if the capture is cancelled, onActivityResult deletes
        // it again.
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (cameraUri == null) {
            Toasty.normal(this, "无法保存照片").show();
            return;
        }
        // EXTRA_OUTPUT makes the camera write its photo into that row.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and a reply with no pending row, are ignored.
        if (requestCode != REQUEST_CAMERA || cameraUri == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            // A cancelled capture deletes the empty row so no blank entry stays in the media
            // store.
            getContentResolver().delete(cameraUri, null, null);
            return;
        }
        // The new photo is added to what was already ticked and returned at once, unless the limit is already reached.
        Cursor cursor = getContentResolver().query(cameraUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        // The DATA column gives the file path, which the selection and the result are made of.
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                // In single mode the photo replaces any earlier selection.
                if (mode == MODE_SINGLE) {
                    selected.clear();
                } else if (maxCount > 0 && selected.size() >= maxCount) {
                    cursor.close();
                    Toasty.normal(this, getString(R.string.mis_msg_amount_limit)).show();
                    loadImages();
                    return;
                }
                selected.add(cursor.getString(0));
            }
            cursor.close();
        }
        // Also reached when the row cannot be read; the result is then the selection unchanged.
        finishWithResult();
    }

    /**
     * When showCamera is set, position 0 is the camera cell and image positions shift by one. For
     * example, position 4 shows images[3].
     */
    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int offset() {
            return showCamera ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return images.size() + offset();
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is the camera cell and type 1 an image cell.
            return position < offset() ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Cells are built in code. Child 0 is always the image and child 1 exists only on
            // image cells in multi mode; onBindViewHolder reads them by those indexes.
            SquareFrameLayout cell = new SquareFrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.setPadding(2, 2, 2, 2);
            SquaredImageView image = new SquaredImageView(parent.getContext());
            image.setScaleType(viewType == 0 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (viewType == 0) {
                image.setBackgroundColor(0xFF636363);
                image.setImageResource(android.R.drawable.ic_menu_camera);
            } else if (mode == MODE_MULTI) {
                ImageView check = new ImageView(parent.getContext());
                check.setPadding(12, 12, 12, 12);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
            }
            // The holder is an empty anonymous subclass because RecyclerView.ViewHolder is
            // abstract.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewGroup cell = (ViewGroup) holder.itemView;
            if (position < offset()) {
                cell.setOnClickListener(v -> openCamera());
                return;
            }
            int index = position - offset();
            // Listeners are set anew on each bind and capture this path, so a recycled cell never
            // acts on its previous image.
            String path = images.get(index).path;
            Glide.with(MultiImageSelectorActivity.this).load(new File(path))
                    .placeholder(R.drawable.mis_default_error).centerCrop()
                    .into((ImageView) cell.getChildAt(0));
            if (mode == MODE_SINGLE) {
                // In single mode a tap returns that image at once.
                cell.setOnClickListener(v -> {
                    selected.clear();
                    selected.add(path);
                    finishWithResult();
                });
                return;
            }
            ImageView check = (ImageView) cell.getChildAt(1);
            // The check mark is redrawn from selected on every bind.
            check.setImageResource(selected.contains(path) ? R.drawable.icon_xuanze_pre : R.drawable.icon_xuanze);
            check.setOnClickListener(v -> toggle(path));
            // The preview opens at the index into images, not the adapter position, to match the
            // list the dialog receives.
            cell.setOnClickListener(v -> preview(index));
        }
    }
}
