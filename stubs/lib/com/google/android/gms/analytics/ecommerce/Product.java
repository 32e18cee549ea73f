// Stand-in for Google Analytics' ecommerce Product (play-services-analytics, not served).
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {
  private final Map<String, String> params = new HashMap<>();

  /**
   * Keys are fixed to product index 1. The library numbers each product by its place in the hit.
   */
  public Product setId(String id) { params.put("pr1id", id); return this; }

  public Product setName(String name) { params.put("pr1nm", name); return this; }

  public Product setQuantity(int quantity) { params.put("pr1qt", String.valueOf(quantity)); return this; }

  public Product setPosition(int position) { params.put("pr1ps", String.valueOf(position)); return this; }

  public Product setPrice(double price) { params.put("pr1pr", String.valueOf(price)); return this; }

  public Map<String, String> toMap() { return params; }
}
