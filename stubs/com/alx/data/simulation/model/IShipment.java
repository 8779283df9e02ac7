// Stand-in for the host's shipment contract.
package com.alx.data.simulation.model;

import java.util.List;

public interface IShipment {

    ISourceSim<?> getShipper();

    /** Its orders addressed to the destination. */
    List<IOrder> getOrders(IDestinationSim<?> destination);
}
