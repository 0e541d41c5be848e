/*
 * Shows the photos one per page, starting at the page the launching intent passes as
 * "index_position", and keeps the action bar title and the share intent in step with the selected
 * page. Each selection goes through showPage, which records the position, reads the title at that
 * index and re-points the share item. The share provider exists only once the options menu is
 * built, so updateShareIntent runs from both showPage and onCreateOptionsMenu, whichever comes
 * last. onResume registers the wallpaper receiver and resumes the ad networks; onPause undoes
 * both.
 */
package com.mivorio.dev239950.app229769;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The photo viewer: pages through the photos, with the visible photo's title in the action bar.
 */
public final class Gallery15346 extends SherlockFragmentActivity implements EnabledCallback {

  /**
   * Index into both the photo titles array and the photo files array, so those arrays must have
   * the same length and order.
   */
  int visiblePosition;
  /**
   * Whether the caption panels are shown; a page made later starts the same way.
   */
  boolean panelShown = true;
  /**
   * Set from ActivityHelper.setWallpaper's result when a page's long press asks for the wallpaper.
   */
  boolean wallpaperPending;
  ImageLoader imageLoader;
  private PhotoPagerAdapter adapter;
  private ShareActionProvider shareProvider;
  /**
   * Created once with this activity and reused for every resume and pause pair.
   */
  private final WallpaperReceiver wallpaperReceiver = new WallpaperReceiver(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AnalyticsTracker.getInstance().init(this);
    setContentView(R.layout.gallery);
    ActivityHelper.setupActionBar(getSupportActionBar(), true);
    imageLoader = ImageLoader.create(this);
    // Falls back to the first photo when the intent carries no position.
    visiblePosition = getIntent().getIntExtra("index_position", 0);
    adapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
    PhotoViewPager pager = (PhotoViewPager) findViewById(R.id.pager);
    pager.setAdapter(adapter);
    pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        showPage(position);
      }
    });
    pager.setCurrentItem(visiblePosition);
    // The listener is not guaranteed to fire for the initial page (page 0 is already current), so
    // the first title and share intent are set directly.
    showPage(visiblePosition);
    ActivityHelper.requestAd(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Registered only while resumed; the unregister in onPause must stay paired with this, because
    // unregistering a receiver that is not registered throws.
    registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    AdNetworkSelector.resumeNetworks();
    AnalyticsTracker.getInstance().setScreen("Gallery15346");
  }

  @Override
  protected void onPause() {
    unregisterReceiver(wallpaperReceiver);
    AdNetworkSelector.pauseNetworks();
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    AdNetworkSelector.destroyNetworks();
    super.onDestroy();
  }

  /**
   * position must be a valid index into the titles array, or the lookup throws
   * ArrayIndexOutOfBoundsException.
   */
  private void showPage(int position) {
    visiblePosition = position;
    String[] titles = getResources().getStringArray(R.array.Gallery15346_photo_titles);
    ActivityHelper.setActionBarTitle(getSupportActionBar(), titles[position]);
    updateShareIntent();
  }

  /**
   * Points the share item at the visible photo.
   */
  private void updateShareIntent() {
    // Null until onCreateOptionsMenu has run; that method calls this again to catch up.
    if (shareProvider != null) {
      String[] photos = getResources().getStringArray(R.array.Gallery15346_photo_files);
      Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png");
      intent.putExtra(Intent.EXTRA_STREAM,
          PhotoProvider.uriFor("Gallery15346/gallery_229769_239950_15346/" + photos[visiblePosition]));
      // Lets the receiving app read the content URI through PhotoProvider.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      shareProvider.setShareIntent(intent);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getSupportMenuInflater().inflate(R.menu.gallery_options_menu, menu);
    shareProvider = new ShareActionProvider(this);
    // This activity answers the enabled check through isEnabled.
    shareProvider.enabledCallback = this;
    menu.findItem(R.id.share).setActionProvider(shareProvider);
    updateShareIntent();
    ActivityHelper.inflateOptionsMenu(getSupportMenuInflater(), menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The helper gets the item first; anything it does not handle goes to the default handling.
    return ActivityHelper.onOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    // Every dialog id gets the about dialog.
    return ActivityHelper.createAboutDialog(this);
  }

  /**
   * Sharing is enabled while the visible photo's page is there.
   */
  @Override
  public boolean isEnabled() {
    return getPhotoViewerFragment() != null;
  }

  void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  PhotoViewerFragment getPhotoViewerFragment() {
    // The adapter must only hold PhotoViewerFragment pages, or this cast throws
    // ClassCastException.
    return (PhotoViewerFragment) adapter.getFragmentAt(visiblePosition);
  }
}
