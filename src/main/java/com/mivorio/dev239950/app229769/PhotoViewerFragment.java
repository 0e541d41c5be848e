/*
 * Builds one viewer page from its arguments: the title and caption go into text views, and the
 * caption panel is shown or hidden from the gallery's panelShown. The photo comes from the
 * gallery's imageLoader. A bitmap it returns at once is shown right away; otherwise a
 * PhotoBitmapCallback delivers it later, and the page's PhotoPagerController shows the progress
 * indicator until setImageBitmapReset stops the load. Taps and long presses write back to
 * Gallery15346, so the fragment must be hosted by that activity.
 */
package com.mivorio.dev239950.app229769;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the viewer: the photo, with its title and caption in a sliding panel. A tap shows or
 * hides the panel, a long press sets the photo as the wallpaper.
 */
public final class PhotoViewerFragment extends Fragment
    implements View.OnClickListener, View.OnLongClickListener {

  PhotoPagerImageView image;
  private SlidingPanel panel;

  static PhotoViewerFragment newInstance(String path, String title, String caption,
      int visiblePosition, boolean panelShown) {
    // The values go in the arguments Bundle because the fragment manager keeps arguments when it
    // recreates the fragment.
    Bundle args = new Bundle();
    args.putString("path", path);
    args.putString("title", title);
    args.putString("caption", caption);
    args.putBoolean("panel_shown", panelShown);
    PhotoViewerFragment fragment = new PhotoViewerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Bundle args = getArguments();
    String path = args.getString("path");
    View view = inflater.inflate(R.layout.photo_page, container, false);
    ((TextView) view.findViewById(R.id.title)).setText(args.getString("title"));
    ((TextView) view.findViewById(R.id.caption)).setText(args.getString("caption"));
    panel = (SlidingPanel) view.findViewById(R.id.panel);
    panel.setVisibility(args.getBoolean("panel_shown") ? View.VISIBLE : View.GONE);

    image = (PhotoPagerImageView) view.findViewById(R.id.photo);
    image.setOnClickListener(this);
    image.setOnLongClickListener(this);
    // The container must be the PhotoViewPager, or this cast throws.
    image.controller = new PhotoPagerController((PhotoViewPager) container);
    image.controller.setImageView(image);
    // The tag holds the path while the photo is still to come. It is cleared as soon as a ready
    // bitmap is shown.
    image.setTag(path);
    BitmapDrawable drawable = ((Gallery15346) getActivity()).imageLoader.load(path,
        new PhotoBitmapCallback(image, path));
    // A non-null drawable is shown now. On null the callback will deliver the bitmap, so the
    // progress indicator starts.
    if (drawable != null) {
      image.setImageBitmapReset(drawable.getBitmap());
      image.setTag(null);
    } else {
      image.controller.startLoad();
    }
    return view;
  }

  /**
   * Storing the new state in the gallery makes pages built later open their panel the same way.
   */
  @Override
  public void onClick(View view) {
    ((Gallery15346) getActivity()).panelShown = panel.toggle();
  }

  @Override
  public boolean onLongClick(View view) {
    Gallery15346 gallery = (Gallery15346) getActivity();
    // Uses this page's asset path, the same one its photo was loaded from.
    gallery.wallpaperPending = ActivityHelper.setWallpaper(gallery, getArguments().getString("path"));
    return true;
  }
}
