/*
 * Assigns a FrameBinding to a HereAndNowActivity's binding field, overwriting any previous one.
 */
package com.belnoro.feature.hereandnow;

import com.belnoro.binding.FrameBinding;

public final class HereAndNowInjector {
  public static void injectBinding(HereAndNowActivity instance, FrameBinding binding) {
    instance.binding = binding;
  }
}
