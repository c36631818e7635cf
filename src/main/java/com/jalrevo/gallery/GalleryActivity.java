package com.jalrevo.gallery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jalrevo.gallery.config.GalleryConfig;
import com.jalrevo.gallery.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker: the device's media files of the asked type (all types: documents too), newest
 * first, in a grid. A tap picks
 * or unpicks a file (in single mode it ends the picker); "完成" returns the picked files.
 */
public class GalleryActivity extends AppCompatActivity {

    private GalleryConfig config;
    private final List<LocalMedia> media = new ArrayList<>();
    private final ArrayList<LocalMedia> picked = new ArrayList<>();
    private TextView done;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        config = (GalleryConfig) getIntent().getSerializableExtra(GalleryPicker.EXTRA_CONFIG);
        if (config == null) {
            config = new GalleryConfig();
        }
        if (config.theme != 0) {
            setTheme(config.theme);
        }
        super.onCreate(savedInstanceState);
        setTitle("选择文件");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new TextView(this);
        done.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        done.setPadding(padding, padding, padding, padding);
        done.setOnClickListener(v -> finishWithPicked());
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, Math.max(1, config.columnCount)));
        adapter = new MediaAdapter();
        grid.setAdapter(adapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
        } else {
            Toast.makeText(this, "没有读取文件的权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadMedia() {
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + (config.mediaType == GalleryConfig.TYPE_IMAGE
                ? "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                : config.mediaType == GalleryConfig.TYPE_VIDEO ? "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : config.mediaType == GalleryConfig.TYPE_AUDIO ? "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
                : " IN (" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT + ")");
        String[] columns = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MIME_TYPE};
        Cursor cursor = getContentResolver().query(uri, columns, selection, null, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || (!config.showGif && "image/gif".equals(cursor.getString(2)))) {
                    continue;
                }
                LocalMedia m = new LocalMedia(path, typeOf(cursor.getInt(1)));
                media.add(m);
                if (config.selectedPaths.contains(path)) {
                    picked.add(m);
                }
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private static int typeOf(int storeType) {
        switch (storeType) {
            case MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO:
                return GalleryConfig.TYPE_VIDEO;
            case MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO:
                return GalleryConfig.TYPE_AUDIO;
            case MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT:
                return GalleryConfig.TYPE_ALL;
            default:
                return GalleryConfig.TYPE_IMAGE;
        }
    }

    private void toggle(LocalMedia m) {
        if (picked.remove(m)) {
            adapter.notifyDataSetChanged();
        } else if (config.selectionMode == GalleryConfig.SINGLE) {
            picked.clear();
            picked.add(m);
            finishWithPicked();
            return;
        } else if (picked.size() >= config.maxCount) {
            Toast.makeText(this, "最多选择" + config.maxCount + "个文件", Toast.LENGTH_SHORT).show();
        } else {
            picked.add(m);
            adapter.notifyDataSetChanged();
        }
        updateDone();
    }

    private void updateDone() {
        done.setText(picked.isEmpty() ? "完成" : "完成(" + picked.size() + "/" + config.maxCount + ")");
    }

    private void finishWithPicked() {
        if (picked.size() < config.minCount) {
            Toast.makeText(this, "请至少选择" + config.minCount + "个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(GalleryPicker.EXTRA_RESULT, picked));
        finish();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** A square cell: the image's thumbnail, or the file name of other media, and a pick mark. */
    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            int size = parent.getWidth() > 0 ? parent.getWidth() / Math.max(1, config.columnCount) : dp(90);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setPadding(dp(1), dp(1), dp(1), dp(1));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView label = new TextView(parent.getContext());
            label.setGravity(Gravity.CENTER);
            cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView mark = new TextView(parent.getContext());
            mark.setTextColor(Color.WHITE);
            mark.setPadding(dp(4), 0, dp(4), 0);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LocalMedia m = media.get(position);
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView label = (TextView) cell.getChildAt(1);
            TextView mark = (TextView) cell.getChildAt(2);
            if (m.getMediaType() == GalleryConfig.TYPE_IMAGE) {
                label.setText("");
                Glide.with(GalleryActivity.this).load(new File(m.getPath())).centerCrop().into(image);
            } else {
                Glide.clear(image);
                image.setImageDrawable(null);
                label.setText(new File(m.getPath()).getName());
            }
            int index = picked.indexOf(m);
            mark.setText(index < 0 ? "" : String.valueOf(index + 1));
            mark.setBackgroundColor(index < 0 ? Color.TRANSPARENT : Color.parseColor("#1E88E5"));
            cell.setOnClickListener(v -> toggle(m));
        }

        @Override
        public int getItemCount() {
            return media.size();
        }
    }
}
