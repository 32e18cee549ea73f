// Stand-in for Google Analytics' HitBuilders (play-services-analytics, not served): builds hits as parameter maps.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
  public static class ScreenViewBuilder {
    private final Map<String, String> params = new HashMap<>();

    public ScreenViewBuilder setCampaignParamsFromUrl(String url) {
      params.put("campaignUrl", url);
      return this;
    }

    /**
     * The library gives each added product its own index in the hit. Here every product writes the
     * same pr1 keys, so a second product overwrites the first.
     */
    public ScreenViewBuilder addProduct(Product product) {
      if (product != null) params.putAll(product.toMap());
      return this;
    }

    public ScreenViewBuilder setProductAction(ProductAction action) {
      if (action != null) params.putAll(action.toMap());
      return this;
    }

    public Map<String, String> build() {
      return new HashMap<>(params);
    }
  }
}
