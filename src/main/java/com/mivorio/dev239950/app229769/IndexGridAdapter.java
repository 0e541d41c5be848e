/*
 * Feeds a grid of photo thumbnails whose file names come from a string array resource. getView
 * reuses or inflates an entry, sizes its image to the index's thumbnailSize, tags the image with
 * its asset path and asks ImageLoader for the bitmap. A cached bitmap is shown at once. Otherwise
 * WeakImageCallback fills the image later, but only if the tag still matches. That tag check keeps
 * a recycled entry from showing a thumbnail requested for an earlier position.
 */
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
  public final Object getItem(int position) {
    // Items are addressed by position alone; no item object is returned.
    return null;
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    if (position < 0) {
      return null;
    }

    ThumbnailHolder holder;

    if (convertView == null) {
      if (inflater == null)
        return null;
      else
        convertView = inflater.inflate(R.layout.index_grid_entry, parent, false);
      if (convertView == null) {
        return null;
      } else {
        holder = new ThumbnailHolder();
        holder.image = (ImageView)convertView.findViewById(R.id.thumbnail);
        // Width and height are both index.thumbnailSize, so every cell is square.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(index.thumbnailSize, index.thumbnailSize);
        holder.image.setLayoutParams(params);
        convertView.setTag(holder);
      }
    } else {
      holder = (ThumbnailHolder)convertView.getTag();
    }
    if (holder != null && holder.image != null) {
      String path = "Gallery15346/gallery_229769_239950_15346/" + fileNames[position];
      WeakImageCallback callback = new WeakImageCallback(holder.image, path);

      // The tag is set before load, so a callback that arrives later can check that this view
      // still wants this path.
      holder.image.setTag(path);
      BitmapDrawable bd = imageLoader.load(path, callback);
      if (bd != null) {
        holder.image.setImageDrawable(bd);
        // Clearing the tag makes any callback still queued for this view ignore it, so a late load
        // cannot replace the image shown here.
        holder.image.setTag(null);
      }
    }
    return convertView;
  }
}
