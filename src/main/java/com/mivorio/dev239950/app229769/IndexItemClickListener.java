/*
 * Opens the Gallery15346 activity at the tapped grid position, passing the position as the
 * index_position extra.
 */
package com.mivorio.dev239950.app229769;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class IndexItemClickListener implements AdapterView.OnItemClickListener {

  final Gallery15346_Index index;

  IndexItemClickListener(Gallery15346_Index index) {
    this.index = index;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    Class klass = null;
    try {
      String className = "com.mivorio.dev239950.app229769.Gallery15346";
      // The class is looked up by name; if it cannot be found, the click does nothing.
      klass = Class.forName(className);

      Intent intent = new Intent(index, klass);
      // CLEAR_TOP reuses a gallery activity already in the task and closes the activities above
      // it.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("index_position", position);
      index.startActivity(intent);
    }
    catch (ClassNotFoundException e) {
    }
  }
}
