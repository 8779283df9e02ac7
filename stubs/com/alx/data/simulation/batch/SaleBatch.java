// Stand-in for the host's sale batch: a shop sells a product in whole batches of this size.
package com.alx.data.simulation.batch;

import com.alx.data.basic.product.Product;

public record SaleBatch(Product product, double size) {
}
