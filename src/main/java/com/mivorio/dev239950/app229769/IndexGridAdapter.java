package com.mivorio.dev239950.app229769;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Grid of index thumbnails loaded asynchronously from assets.
 */
public final class IndexGridAdapter extends BaseAdapter {

  final Gallery15346_Index index;
  private Context context;
  private final LayoutInflater inflater;
  private ImageLoader imageLoader = null;
  String[] fileNames;
  int photoIndexFilesId = R.array.Gallery15346_photo_index_files;
  Resources resources;

  public IndexGridAdapter(Gallery15346_Index index, Context context) {
    this.index = index;
    resources = index.getResources();
    this.context = context;
    inflater = LayoutInflater.from(context);
    imageLoader = ImageLoader.create(context);

    fileNames = resources.getStringArray(photoIndexFilesId);
  }

  @Override
  public final int getCount() {
    return fileNames.length;
  }

  @Override
  public final Object getItem(int arg0) {
    return null;
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View cv, ViewGroup parent) {
    if (position < 0) {
      return null;
    }

    // Views are recycled, so the holder is kept as the view tag.
    ThumbnailHolder wrapper;

    if (cv == null) {
      if (inflater == null)
        return null;
      else
        cv = inflater.inflate(R.layout.index_grid_entry, parent, false);
      if (cv == null) {
        return null;
      } else {
        wrapper = new ThumbnailHolder();
        wrapper.image = (ImageView)cv.findViewById(R.id.thumbnail);
        // Both sides use thumbnailSize, so thumbnails are square.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(index.thumbnailSize, index.thumbnailSize);
        wrapper.image.setLayoutParams(params);
        cv.setTag(wrapper);
      }
    } else {
      wrapper = (ThumbnailHolder)cv.getTag();
    }
    if (wrapper != null && wrapper.image != null) {
      String path = "Gallery15346/gallery_229769_239950_15346/" + fileNames[position];
      WeakImageCallback callback = new WeakImageCallback(wrapper.image, path);

      // The image view's tag records the path it expects, so a late callback for a recycled view
      // is ignored.
      wrapper.image.setTag(path);
      BitmapDrawable bd = imageLoader.load(path, callback);
      if (bd != null) {
        wrapper.image.setImageDrawable(bd);
        // Clearing the tag on a cache hit stops any older pending callback from overwriting it.
        wrapper.image.setTag(null);
      }
    }
    return cv;
  }
}
