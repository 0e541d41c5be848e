/*
 * Shows the gallery's photos as PhotoViewerFragment pages, reading paths, titles and captions by
 * position from parallel string array resources. instantiateItem keeps a weak reference to each
 * page it returns, keyed by position, so getFragmentAt can reach a live page without holding it in
 * memory. destroyItem clears that reference. Each new page also gets the gallery's visiblePosition
 * and panelShown values.
 */
package com.mivorio.dev239950.app229769;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {

  final Gallery15346 gallery;
  /**
   * Maps an Integer position to a WeakReference of its fragment; references are cleared, while
   * their entries stay in the map.
   */
  private Map fragmentRefs = new HashMap();

  public PhotoPagerAdapter(Gallery15346 gallery, FragmentManager fm) {
    super(fm);
    this.gallery = gallery;
  }

  public final Fragment getFragmentAt(int index) {
    // Null for a position that was never instantiated, has been destroyed, or whose page has been
    // collected.
    WeakReference ref = (WeakReference)fragmentRefs.get(index);
    Fragment fragment = null;
    if (ref != null) {
      fragment = (Fragment)ref.get();
    }
    return fragment;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    super.destroyItem(container, position, object);
    WeakReference ref = (WeakReference)fragmentRefs.get(position);
    if (ref != null) {
      ref.clear();
    }
  }

  @Override
  public final int getCount() {
    Resources resources = gallery.getResources();
    // The page count is the length of the paths array, so the titles and captions arrays must be
    // at least as long.
    return resources.getStringArray(R.array.Gallery15346_photo_files).length;
  }

  @Override
  public final Fragment getItem(int position) {
    Fragment fragment = null;
    Resources resources = gallery.getResources();
    if (resources != null) {
      String[] paths = resources.getStringArray(R.array.Gallery15346_photo_files);
      String[] titles = resources.getStringArray(R.array.Gallery15346_photo_titles);
      String[] captions = resources.getStringArray(R.array.Gallery15346_photo_captions);

      if (paths == null || titles == null || captions == null) {
        return fragment;
      }

      fragment = PhotoViewerFragment.newInstance("Gallery15346/gallery_229769_239950_15346/" + paths[position], titles[position], captions[position], gallery.visiblePosition, gallery.panelShown);
    }
    return fragment;
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    PhotoViewerFragment fragment = null;
    // The superclass can return a page it already holds without calling getItem, so the reference
    // is recorded here and not in getItem.
    Object obj = super.instantiateItem(container, position);
    if (obj != null) {
      fragment = (PhotoViewerFragment)obj;
      WeakReference ref = (WeakReference)fragmentRefs.get(position);
      if (ref != null) {
        // Any older reference at this position is cleared before it is replaced.
        ref.clear();
      }
      fragmentRefs.put(position, new WeakReference(fragment));
    }
    return obj;
  }
}
