// Stand-in for the host's data of a facility that receives shipments.
package com.alx.data.basic.facility;

public interface IDestinationData {
}
