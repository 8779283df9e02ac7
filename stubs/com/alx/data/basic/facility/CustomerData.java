// Stand-in for the host's customer data: name, icon colour and the custom type class the host created.
package com.alx.data.basic.facility;

import java.awt.Color;

public class CustomerData implements IDestinationData {

    private final String name;
    private final Color icon;
    private final Class<?> customTypeClass;

    public CustomerData(String name, Color icon, Class<?> customTypeClass) {
        this.name = name;
        this.icon = icon;
        this.customTypeClass = customTypeClass;
    }

    public String getName() {
        return name;
    }

    public Color getIcon() {
        return icon;
    }

    public Class<?> getCustomTypeClass() {
        return customTypeClass;
    }
}
