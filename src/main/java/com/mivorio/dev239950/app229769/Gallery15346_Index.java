/*
 * Shows the photos as a grid of thumbnails sized to a third of the screen width. A tap is handed
 * to IndexItemClickListener; a long press turns the grid position into the photo's asset path and
 * asks ActivityHelper to set it as the wallpaper. Like the viewer, it registers a wallpaper-change
 * receiver and resumes the ad networks in onResume, and reverses both in onPause.
 */
package com.mivorio.dev239950.app229769;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The launcher: a grid of photo thumbnails. A tap opens the photo, a long press sets it as the
 * wallpaper.
 */
public final class Gallery15346_Index extends SherlockActivity
    implements AdapterView.OnItemLongClickListener {

  int thumbnailSize;
  boolean wallpaperPending;
  private IndexGridAdapter indexGridAdapter;
  private final IndexWallpaperReceiver wallpaperReceiver = new IndexWallpaperReceiver(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AnalyticsTracker.getInstance().init(this);
    setContentView(R.layout.index);
    ActivityHelper.setupActionBar(getSupportActionBar(), true);
    // Three square thumbnails fill the width.
    thumbnailSize = getResources().getDisplayMetrics().widthPixels / 3;
    // Built before the grid is wired, so the grid has its adapter before any click can reach the
    // listeners.
    indexGridAdapter = new IndexGridAdapter(this, this);
    GridView grid = (GridView) findViewById(R.id.grid);
    grid.setAdapter(indexGridAdapter);
    grid.setOnItemClickListener(new IndexItemClickListener(this));
    grid.setOnItemLongClickListener(this);
    ActivityHelper.requestAd(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Paired with the unregister in onPause, since unregistering a receiver that is not registered
    // throws.
    registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    AdNetworkSelector.resumeNetworks();
    AnalyticsTracker.getInstance().setScreen("Gallery15346_Index");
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

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    String[] photos = getResources().getStringArray(R.array.Gallery15346_photo_files);
    // The grid position indexes photo_files directly, so the grid's order must match that array.
    // The result is kept in wallpaperPending.
    wallpaperPending = ActivityHelper.setWallpaper(this,
        "Gallery15346/gallery_229769_239950_15346/" + photos[position]);
    // Returning true consumes the long press, so the item click listener does not also fire.
    return true;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    ActivityHelper.inflateOptionsMenu(getSupportMenuInflater(), menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return ActivityHelper.onOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    // Every dialog id gets the about dialog.
    return ActivityHelper.createAboutDialog(this);
  }

  void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  IndexGridAdapter getIndexGridAdapter() {
    return indexGridAdapter;
  }
}
