// Stand-in for the host's simulated facility that receives shipments.
package com.alx.data.simulation.model;

import com.alx.data.basic.facility.IDestinationData;

public interface IDestinationSim<D extends IDestinationData> {

    ILocationSim getLocation();

    void processShipment(IShipment shipment);
}
