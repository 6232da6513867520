// Stand-in for Matisse's MimeType (Matisse is not served here): the kinds of file the chooser offers.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
  IMAGE("image/*");

  final String type;

  MimeType(String type) {
    this.type = type;
  }

  public static Set<MimeType> ofImage() {
    return EnumSet.of(IMAGE);
  }
}
