/*
 * Host fix for Robolectric, not app code: Robolectric's AssetManager.list() also returns the files
 * of nested folders ("男生/男生1.png" when listing "头像"), where Android returns only the direct
 * entries. This shadow drops the nested ones so that the asset pages list as they do on a device.
 */
package com.evraria.module_main;

import android.content.res.AssetManager;
import java.io.IOException;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

@Implements(AssetManager.class)
public class ShadowAssetList extends ShadowArscAssetManager14 {
  @Implementation(minSdk = 35)
  protected static String[] nativeList(long ptr, String path) throws IOException {
    String[] all = ShadowArscAssetManager14.nativeList(ptr, path);
    return all == null ? null : Arrays.stream(all).filter(n -> !n.contains("/")).toArray(String[]::new);
  }
}
