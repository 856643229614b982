/*
 * Stand-in for EasyPhotos' album screen (see EasyPhotos.java): a list of the image or video files in the
 * public Pictures, DCIM and Movies folders, newest first. Each tap picks one file; when as many as the
 * count are picked, the screen returns them under EasyPhotos.RESULT_PHOTOS. Back returns nothing.
 */
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Walks the folders' files directly and types each by its file name's extension, unlike the
 * library, which reads the device's media store; tapping a row again adds the same file again,
 * where the library toggles the selection.
 */
public class EasyPhotosActivity extends Activity {
    public static ImageEngine imageEngine;
    private final List<Photo> files = new ArrayList<>();
    private final ArrayList<Photo> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean images = getIntent().getBooleanExtra("images", true);
        boolean videos = getIntent().getBooleanExtra("videos", false);
        final int count = getIntent().getIntExtra("count", 1);
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_MOVIES}) {
            collect(Environment.getExternalStoragePublicDirectory(dir), images, videos);
        }
        files.sort((a, b) -> Long.compare(new File(b.path).lastModified(), new File(a.path).lastModified()));

        ListView list = new ListView(this);
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Object getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(EasyPhotosActivity.this);
                int size = (int) (72 * getResources().getDisplayMetrics().density);
                ImageView thumb = new ImageView(EasyPhotosActivity.this);
                TextView name = new TextView(EasyPhotosActivity.this);
                row.addView(thumb, new LinearLayout.LayoutParams(size, size));
                row.addView(name);
                name.setText(files.get(position).name);
                if (imageEngine != null) {
                    imageEngine.loadPhoto(EasyPhotosActivity.this, files.get(position).uri, thumb);
                }
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                picked.add(files.get(position));
                if (picked.size() >= count) {
                    setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
                    finish();
                }
            }
        });
        setContentView(list);
    }

    private void collect(File dir, boolean images, boolean videos) {
        File[] entries = dir == null ? null : dir.listFiles();
        if (entries == null) {
            return;
        }
        for (File f : entries) {
            if (f.isDirectory()) {
                collect(f, images, videos);
                continue;
            }
            String type = URLConnection.guessContentTypeFromName(f.getName().toLowerCase());
            if (type != null && (images && type.startsWith("image/") || videos && type.startsWith("video/"))) {
                files.add(new Photo(f.getName(), Uri.fromFile(f), f.getAbsolutePath(), type));
            }
        }
    }
}
