// Stand-in for com.zhihu.matisse.Matisse (not served here): instead of its own gallery screen it
// starts the system's content chooser for pictures, for a result under the given request code, and
// reads the chosen Uris back from the result Intent.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
  private final Activity activity;
  private String type = "*/*";
  private int maxSelectable = 1;

  private Matisse(Activity activity) {
    this.activity = activity;
  }

  public static Matisse from(Activity activity) {
    return new Matisse(activity);
  }

  public Matisse choose(Set<MimeType> mimeTypes) {
    type = mimeTypes.iterator().next().type;
    return this;
  }

  public Matisse maxSelectable(int maxSelectable) {
    this.maxSelectable = maxSelectable;
    return this;
  }

  public void forResult(int requestCode) {
    // The system chooser sets no upper count, so more Uris than maxSelectable can come back,
    // unlike Matisse, which caps the selection.
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
        .setType(type)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
    activity.startActivityForResult(intent, requestCode);
  }

  /** The chosen Uris: the ClipData items when several came back, else the data Uri. */
  public static List<Uri> obtainResult(Intent data) {
    List<Uri> uris = new ArrayList<>();
    ClipData clip = data.getClipData();
    if (clip != null) {
      for (int i = 0; i < clip.getItemCount(); i++) {
        uris.add(clip.getItemAt(i).getUri());
      }
    } else if (data.getData() != null) {
      uris.add(data.getData());
    }
    return uris;
  }
}
