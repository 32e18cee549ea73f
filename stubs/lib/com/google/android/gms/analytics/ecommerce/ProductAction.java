// Stand-in for Google Analytics' ecommerce ProductAction (play-services-analytics, not served).
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {
  private final Map<String, String> params = new HashMap<>();

  public ProductAction(String action) { params.put("pa", action); }

  public ProductAction setTransactionId(String id) { params.put("ti", id); return this; }

  public ProductAction setTransactionAffiliation(String affiliation) { params.put("ta", affiliation); return this; }

  public ProductAction setTransactionRevenue(double revenue) { params.put("tr", String.valueOf(revenue)); return this; }

  public ProductAction setCheckoutStep(int step) { params.put("cos", String.valueOf(step)); return this; }

  public ProductAction setTransactionCouponCode(String code) { params.put("tcc", code); return this; }

  public ProductAction setTransactionShipping(double shipping) { params.put("ts", String.valueOf(shipping)); return this; }

  public Map<String, String> toMap() { return params; }
}
