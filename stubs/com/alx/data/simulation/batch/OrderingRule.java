// Stand-in for the host's ordering rule: the least and the most of a product that one order may ask for.
package com.alx.data.simulation.batch;

import com.alx.data.basic.product.Product;

public record OrderingRule(Product product, double min, double max) {
}
