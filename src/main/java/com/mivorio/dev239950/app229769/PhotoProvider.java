package com.mivorio.dev239950.app229769;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Lets the app a photo is shared with read it: content://AUTHORITY/asset-path.
 */
public final class PhotoProvider extends ContentProvider {

  /**
   * Must match the authority the provider is registered under, or URIs built by uriFor resolve
   * nowhere.
   */
  static final String AUTHORITY = "com.mivorio.dev239950.app229769.photos";

  static Uri uriFor(String assetPath) {
    return Uri.parse("content://" + AUTHORITY + "/" + assetPath);
  }

  @Override
  public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
    try {
      // substring(1) drops the path's leading slash: "/Gallery15346/x.png" opens asset
      // "Gallery15346/x.png". openFd needs the asset to be stored uncompressed; an IOException is
      // reported as FileNotFoundException.
      return getContext().getAssets().openFd(uri.getPath().substring(1));
    } catch (IOException e) {
      throw new FileNotFoundException(uri.toString());
    }
  }

  @Override
  public String getType(Uri uri) {
    // Every URI is reported as PNG, the same type the share intent declares.
    return "image/png";
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return 0;
  }
}
