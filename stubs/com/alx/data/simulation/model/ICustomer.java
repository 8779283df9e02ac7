// Stand-in for the host's customer type contract: a customer is a destination that the host initialises.
package com.alx.data.simulation.model;

import com.alx.data.basic.facility.CustomerData;
import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.scenario.Scenario;

import java.util.Map;

public interface ICustomer extends IDestinationSim<CustomerData> {

    void setData(CustomerData customerData);

    CustomerData getData();

    @Override
    ILocationSim getLocation();

    void init(CustomerData customerData, Scenario scenario, Map<ISourceData, ISourceSim<?>> sourcesMap,
            Map<IDestinationData, IDestinationSim<?>> destinationsMap);

    /** Demand reports here an order that is neither delivered nor dropped at its due time. */
    void onOrderExpired(IOrder order);
}
