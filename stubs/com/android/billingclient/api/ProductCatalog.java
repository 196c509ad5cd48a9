// Part of the Play Billing stand-in (no such class in the real billing library): reads the product
// catalog data file, stubs/data/billing_catalog.json (a JSON object with a "products" array of
// product entries in the Play answer's shape: productId, type, title, name, description,
// subscriptionOfferDetails[basePlanId, offerId, offerIdToken, pricingPhases[...]]). The system
// property "billing.catalog" may name another file; a relative path is taken from the working
// directory (the project root under Maven).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class ProductCatalog {
    static final String DEFAULT_PATH = "stubs/data/billing_catalog.json";

    private ProductCatalog() {
    }

    static ProductDetails find(String productId, String productType) throws IOException, JSONException {
        File file = new File(System.getProperty("billing.catalog", DEFAULT_PATH));
        JSONObject catalog = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        JSONArray products = catalog.getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            if (product.getString("productId").equals(productId) && product.getString("type").equals(productType)) {
                return new ProductDetails(product.toString());
            }
        }
        return null;
    }
}
