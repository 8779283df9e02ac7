// Stand-in for the host's data of a facility that ships orders.
package com.alx.data.basic.facility;

public interface ISourceData {

    String getName();
}
