/*
 * Static helpers that each wrap one platform call: three build request or key-spec builders, and
 * three assign a field on a caller-supplied BitmapFactory.Options. No state is kept between calls.
 */
package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.security.keystore.KeyGenParameterSpec;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
  public static DeletionRequest.Builder newDeletionRequestBuilder() {
    return new DeletionRequest.Builder();
  }

  public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
    return new GetTopicsRequest.Builder();
  }

  public static KeyGenParameterSpec.Builder newKeyGenParameterSpecBuilder(
      String keystoreAlias, int purposes) {
    // The alias and purposes pass through unchanged; purposes are KeyProperties bit flags.
    return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
  }

  public static void noOp() {
  }

  public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config outConfig) {
    // Changes the given options in place; a null options argument throws NullPointerException.
    options.outConfig = outConfig;
  }

  public static void setInPreferredColorSpace(
      BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
    // This is only a preference, and the decoder reports the space it actually used in
    // outColorSpace.
    options.inPreferredColorSpace = inPreferredColorSpace;
  }

  /**
   * Sets the output field outColorSpace, unlike setInPreferredColorSpace above, which sets the
   * preferred input colour space.
   */
  public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace outColorSpace) {
    options.outColorSpace = outColorSpace;
  }
}
