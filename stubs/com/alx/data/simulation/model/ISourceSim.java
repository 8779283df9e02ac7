// Stand-in for the host's simulated facility that sells products and ships orders.
package com.alx.data.simulation.model;

import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.product.Product;
import com.alx.data.simulation.batch.SaleBatch;

import java.util.List;

public interface ISourceSim<D extends ISourceData> {

    D getData();

    /** The sale batches of the product, empty when it is not sold here. */
    List<SaleBatch> getBatches(Product product);

    void processOrder(IOrder order);

    void shipmentReturned(IShipment shipment);
}
