package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.security.keystore.KeyGenParameterSpec;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
  public static DeletionRequest.Builder m() {
    return new DeletionRequest.Builder();
  }

  public static GetTopicsRequest.Builder m_2() {
    return new GetTopicsRequest.Builder();
  }

  public static KeyGenParameterSpec.Builder m(
      String keystoreAlias, int purposes) {
    return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
  }

  public static void m_3() {
  }

  /**
   * Writes outConfig, the field the decoder reports into, not the requested inPreferredConfig.
   */
  public static void m(BitmapFactory.Options options, Bitmap.Config outConfig) {
    options.outConfig = outConfig;
  }

  public static void m(
      BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
    options.inPreferredColorSpace = inPreferredColorSpace;
  }

  /**
   * Sets the output field outColorSpace, unlike the overload above, which sets the preferred input
   * colour space.
   */
  public static void m$1(BitmapFactory.Options options, ColorSpace outColorSpace) {
    options.outColorSpace = outColorSpace;
  }
}
